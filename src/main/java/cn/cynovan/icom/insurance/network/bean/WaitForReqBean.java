/*
 * Carries eleven query strings, covering a date, paging and several order and applicant filters,
 * and each starts as an empty string rather than null. Callers set only the fields they need, and
 * the rest keep their empty default. Getters therefore return empty strings for unset fields
 * unless a setter was given null. Page size and page number are strings too, so any numeric check
 * happens outside this class.
 */
package cn.cynovan.icom.insurance.network.bean;

public class WaitForReqBean {
    /**
     * Empty-string defaults mean an untouched field never reads as null; passing null to a setter
     * does replace the default.
     */
    private String queryDate = "";
    /**
     * Paging values are strings; e.g. asking for page 2 with 10 rows means setPageNo("2") and
     * setPageSize("10").
     */
    private String pageSize = "";
    private String pageNo = "";
    private String memberId =  "";
    private String productName = "";
    private String applicantName = "";
    private String applicantAddress = "";
    private String orderStatus =  "";
    private String orderSource = "";
    private String batchNumber =  "";
    private String orderTotal = "";

    public String getApplicantAddress() {
        return applicantAddress;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getProductName() {
        return productName;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setApplicantAddress(String applicantAddress) {
        this.applicantAddress = applicantAddress;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTotal(String orderTotal) {
        this.orderTotal = orderTotal;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }
}
