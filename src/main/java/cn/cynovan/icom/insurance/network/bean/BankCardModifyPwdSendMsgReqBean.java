/*
 * Request body holding only the agent code; it has a setter but no getter.
 */
package cn.cynovan.icom.insurance.network.bean;

/**
 * 修改提现密码时发送短信验证码的请求参数。
 */
public class BankCardModifyPwdSendMsgReqBean {
    private String agentCode;

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }
}
