/*
 * Request body keyed only by the agent code.
 */
package cn.cynovan.icom.insurance.network.bean;

/**
 * 钱包余额、账单、提现前校验的请求参数。
 */
public class RequestMyRichesBean {
    private String agentCode;

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }
}
