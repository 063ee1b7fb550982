/*
 * Carries the agent code and bank card number sent to check a newly bound bank card; both are
 * plain strings with no validation and stay null until set.
 */
package cn.cynovan.icom.insurance.network.bean;

import java.io.Serializable;

/**
 * 新绑定银行卡验证卡号请求实体
 */
public class BindBankCardCheckReqBean implements Serializable{
    private String agentCode;
    private String bankNo;

    public String getAgentCode() {
        return agentCode;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }
}
