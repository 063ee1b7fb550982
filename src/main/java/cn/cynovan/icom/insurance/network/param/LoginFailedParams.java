/*
 * Records a mobile number and agent code together with a preset failure message, all exposed
 * through final getters and setters.
 */
package cn.cynovan.icom.insurance.network.param;

public final class LoginFailedParams {
    private String mobile;

    private String agentCode;

    private String msg;

    public LoginFailedParams(String mobile, String agentCode) {
        this.mobile = mobile;
        this.agentCode = agentCode;
        // The only constructor always presets msg; only setMsg can change it afterwards.
        this.msg = "登录失败";
    }

    public final String getAgentCode() {
        return this.agentCode;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }
}
