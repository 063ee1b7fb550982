/*
 * Write-only request parameters: three strings filled in through setters, with no getters. Any
 * field left unset stays null.
 */
package cn.cynovan.icom.insurance.network.bean;

/**
 * 资格考试题目查询的请求参数。
 */
public class CerRequestBean {
    private String agentName;
    private String agentCode;
    private String ansingCodeType;

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public void setAnsingCodeType(String ansingCodeType) {
        this.ansingCodeType = ansingCodeType;
    }
}
