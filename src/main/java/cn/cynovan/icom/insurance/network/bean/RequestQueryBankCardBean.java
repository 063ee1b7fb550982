/*
 * Request body for the bound bank card query, keyed by agent code.
 */
package cn.cynovan.icom.insurance.network.bean;

/**
 * 查询已绑定银行卡的请求参数。
 */
public class RequestQueryBankCardBean {
    private String agentCode;

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }
}
