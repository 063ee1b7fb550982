/*
 * Paged query for one member's training list, filtered by trainType.
 */
package cn.cynovan.icom.insurance.network.bean;

/**
 * 线下培训列表分页查询参数。
 */
public class RequestTrainingContentListBean {
    private String memberId;
    /**
     * Only pageNo has a getter; like pageSize it stays 0 unless set before sending.
     */
    private int pageNo;
    private int pageSize;
    private String trainType;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }
}
