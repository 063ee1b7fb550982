/*
 * Paged query for per-courseware study details of one member, filtered by training content type.
 */
package cn.cynovan.icom.insurance.network.bean;

/**
 * 培训课件学习明细分页查询参数。
 */
public class RequestStudyDetailListBean {
    private String memberId;
    /**
     * pageNo is the only readable field, so callers can advance it between requests; both paging
     * fields are 0 until set.
     */
    private int pageNo;
    private int pageSize;
    private String trainContentTypeNo;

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

    public void setTrainContentTypeNo(String trainContentTypeNo) {
        this.trainContentTypeNo = trainContentTypeNo;
    }
}
