/*
 * Withdrawal request. password is expected to be encrypted before it is set, and money is sent as
 * a plain double amount.
 */
package cn.cynovan.icom.insurance.network.bean;

/**
 * 提现请求：金额、加密后的提现密码、代理人编码。
 */
public class RequestMyRichesWithDrawBean {
    private double money;
    private String password;
    private String agentCode;

    public void setMoney(double money) {
        this.money = money;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }
}
