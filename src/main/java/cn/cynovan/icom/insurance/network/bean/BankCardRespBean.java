/*
 * Serializable holder of four public strings, each also exposed through a plain getter and setter
 * with no validation or change notification.
 */
package cn.cynovan.icom.insurance.network.bean;

import java.io.Serializable;

public class BankCardRespBean implements Serializable {

    /**
     * Fields are public, so callers can skip the setters; both routes write the same field.
     */
    public String agentCode;
    public String bankNo;
    public String ebaoBankName;
    public String userIdcardName;

    public String getAgentCode() {
        return agentCode;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getEbaoBankName() {
        return ebaoBankName;
    }

    public String getUserIdcardName() {
        return userIdcardName;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setEbaoBankName(String ebaoBankName) {
        this.ebaoBankName = ebaoBankName;
    }

    public void setUserIdcardName(String userIdcardName) {
        this.userIdcardName = userIdcardName;
    }
}
