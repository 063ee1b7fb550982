/*
 * Request parameters for the product consultation sales summary query: an agent code, region,
 * province, company and sign-flag filters, a sort column and direction, and area and time
 * selectors. Every field except agentCode starts with a default, so a fresh instance already
 * carries a value for each of them, and the accessors only read or write.
 */
package cn.cynovan.icom.insurance.network.bean;

/**
 * 产品咨询销售汇总查询请求参数
 */

public class CPZLXSReqBean  {
    /**
     * The only field with no default; it stays null until setAgentCode is called.
     */
    private String agentCode;
    /**
     * Filters start as empty strings rather than null and stay non-null unless a setter is given
     * null.
     */
    private String select_region = "";
    private String select_province = "";
    private String select_company = "";
    private String select_sign_flag = "";
    /**
     * Without changes, results are requested sorted by sum_num in descending order.
     */
    private String sort_row = "sum_num";
    private String sort = "desc";
    /**
     * Default selector codes, kept as strings and sent unchanged unless their setters replace
     * them.
     */
    private String select_area = "1";
    private String select_time = "3";

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getSelect_region() {
        return select_region;
    }

    public String getSelect_province() {
        return select_province;
    }

    public String getSelect_company() {
        return select_company;
    }

    public String getSelect_sign_flag() {
        return select_sign_flag;
    }

    public String getSort_row() {
        return sort_row;
    }

    public String getSort() {
        return sort;
    }

    public String getSelect_area() {
        return select_area;
    }

    public String getSelect_time() {
        return select_time;
    }

    public void setSelect_region(String select_region) {
        this.select_region = select_region;
    }

    public void setSelect_province(String select_province) {
        this.select_province = select_province;
    }

    public void setSelect_company(String select_company) {
        this.select_company = select_company;
    }

    public void setSelect_sign_flag(String select_sign_flag) {
        this.select_sign_flag = select_sign_flag;
    }

    public void setSort_row(String sort_row) {
        this.sort_row = sort_row;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSelect_area(String select_area) {
        this.select_area = select_area;
    }

    public void setSelect_time(String select_time) {
        this.select_time = select_time;
    }
}
