/*
 * Mutable holder for the parameters of one request: an agent code plus selection, sort and area
 * strings. Each field is read and written through a plain getter/setter pair with no checks and no
 * change notification. Every field except agentCode starts with a default, so a caller only sets
 * what differs; agentCode stays null until setAgentCode is called.
 */
package cn.cynovan.icom.insurance.network.bean;

public class AscriptionReqBean {
    private String agentCode;
    /**
     * Selection fields default to the empty string rather than null, so an untouched instance
     * still returns a non-null value from each getter.
     */
    private String select_region = "";
    private String select_province = "";
    private String select_company = "";
    private String select_sign_flag = "";
    /**
     * Default ordering is prem_month in desc order; setSort_row and setSort change the two
     * independently.
     */
    private String sort_row = "prem_month";
    private String sort = "desc";
    private String select_area = "1";

    public String getAgentCode() {
        return agentCode;
    }

    public String getSelect_area() {
        return select_area;
    }

    public String getSelect_company() {
        return select_company;
    }

    public String getSelect_province() {
        return select_province;
    }

    /**
     * The accessor pair for select_region is named getSelect_regin/setSelect_regin; both still
     * read and write select_region.
     */
    public String getSelect_regin() {
        return select_region;
    }

    public String getSelect_sign_flag() {
        return select_sign_flag;
    }

    public String getSort() {
        return sort;
    }

    public String getSort_row() {
        return sort_row;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public void setSelect_area(String select_area) {
        this.select_area = select_area;
    }

    public void setSelect_company(String select_company) {
        this.select_company = select_company;
    }

    public void setSelect_province(String select_province) {
        this.select_province = select_province;
    }

    public void setSelect_regin(String select_regin) {
        this.select_region = select_regin;
    }

    public void setSelect_sign_flag(String select_sign_flag) {
        this.select_sign_flag = select_sign_flag;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSort_row(String sort_row) {
        this.sort_row = sort_row;
    }

}
