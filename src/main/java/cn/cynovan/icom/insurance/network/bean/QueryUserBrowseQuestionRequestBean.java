/*
 * Carries paging parameters and a user name for a request for the questions a user has browsed;
 * pageNo starts at 0 and pageSize at 10 unless set.
 */
package cn.cynovan.icom.insurance.network.bean;

public class QueryUserBrowseQuestionRequestBean {
    private int pageNo;
    private int pageSize = 10;
    private String browseUser;

    public String getBrowseUser() {
        return browseUser;
    }

    public void setBrowseUser(String browseUser) {
        this.browseUser = browseUser;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
