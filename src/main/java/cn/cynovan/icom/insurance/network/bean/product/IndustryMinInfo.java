/*
 * Describes one minor industry by code, name and risk factor, all held as Strings with no parsing.
 */
package cn.cynovan.icom.insurance.network.bean.product;

/**
* 行业小类列表信息
**/
public final class IndustryMinInfo {
    /**
    * 行业小类代码
    **/
    private String industryMinCode;
    /**
    * 行业小类描述
    **/
    private String industryMinName;
    /**
    * 行业风险因子
    **/
    private String riskfactor;

    public final String getIndustryMinCode() {
        return this.industryMinCode;
    }

    public final String getIndustryMinName() {
        return this.industryMinName;
    }

    /**
     * The risk factor is returned as text; any numeric use needs the caller to parse it and handle
     * null or bad input.
     */
    public final String getRiskfactor() {
        return this.riskfactor;
    }

    public final void setIndustryMinCode(String str) {
        this.industryMinCode = str;
    }

    public final void setIndustryMinName(String str) {
        this.industryMinName = str;
    }

    public final void setRiskfactor(String str) {
        this.riskfactor = str;
    }
}
