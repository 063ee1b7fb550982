/*
 * Request body for unbinding a bank card, keyed by agent code.
 */
package cn.cynovan.icom.insurance.network.bean;

/**
 * 解绑银行卡的请求参数（加密后上传）。
 */
public class RequestUnbindBankCardBean {
    private String agentCode;

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }
}
