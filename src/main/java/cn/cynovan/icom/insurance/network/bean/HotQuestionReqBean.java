/*
 * Paging parameters for a question query. Both values are zero until set, and only the page number
 * can be read back.
 */
package cn.cynovan.icom.insurance.network.bean;

/**
 * 热门问题分页查询参数。
 */
public class HotQuestionReqBean {
    private int pageNo;
    private int pageSize;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
