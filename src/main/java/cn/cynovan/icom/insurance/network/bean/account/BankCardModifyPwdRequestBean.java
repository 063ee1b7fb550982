/*
 * Request body for changing a bank-card password: agent code, new password, its repeat in
 * bankPwdTrue and a sendCode. Setters only store values; nothing here checks that bankPwd matches
 * bankPwdTrue.
 */
package cn.cynovan.icom.insurance.network.bean.account;

public class BankCardModifyPwdRequestBean {

    private String agentCode;

    private String bankPwd;
    private String bankPwdTrue;
    private String sendCode;

    public String getAgentCode() {
        return agentCode;
    }

    public String getBankPwd() {
        return bankPwd;
    }

    public String getBankPwdTrue() {
        return bankPwdTrue;
    }
     public String getSendCode() {
        return sendCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public void setBankPwd(String bankPwd) {
        this.bankPwd = bankPwd;
    }

    public void setBankPwdTrue(String bankPwdTrue) {
        this.bankPwdTrue = bankPwdTrue;
    }

    public void setSendCode(String sendCode) {
        this.sendCode = sendCode;
    }


}
