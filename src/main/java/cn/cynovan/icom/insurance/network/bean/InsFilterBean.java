/*
 * Holds product filter criteria as strings. Most start empty, and pageNo starts as "1" with
 * pageSize as "1000", so an untouched instance asks for the first page of up to 1000 items.
 */
package cn.cynovan.icom.insurance.network.bean;

public class InsFilterBean {

    /**
     * Empty defaults mean a fresh instance never returns null from these getters unless a setter
     * stores null.
     */
    private String supplierCode = "";
    private String salespersonCode = "";
    private String organizationCode = "";
    private String categoryId = "";
    private String riskName = "";
    /**
     * Paging values are strings and are never parsed or range-checked here. setPageNo and
     * setPageSize replace them as given.
     */
    private String pageNo = "1";
    private String pageSize = "1000";
    /**
     * Starts as "1.0". No getter or setter in this class reads or writes it.
     */
    private String version = "1.0";

    public String getCategoryId() {
        return categoryId;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getRiskName() {
        return riskName;
    }

    public String getSalespersonCode() {
        return salespersonCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setRiskName(String riskName) {
        this.riskName = riskName;
    }

    public void setSalespersonCode(String salespersonCode) {
        this.salespersonCode = salespersonCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }
}
