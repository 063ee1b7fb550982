/*
 * Holds the bank code and bank name returned when a newly bound card number is checked; the fields
 * are plain strings, set and read with no conversion or null handling.
 */
package cn.cynovan.icom.insurance.network.bean;

import java.io.Serializable;

/**
 * 新绑定银行卡验证卡号返回实体
 */
public class BindBankCardCheckRespBean implements Serializable {
    private String ebaoBankCode;
    private String ebaoBankName;
    public String getEbaoBankCode() {
        return ebaoBankCode;
    }

    public String getEbaoBankName() {
        return ebaoBankName;
    }

    public void setEbaoBankCode(String ebaoBankCode) {
        this.ebaoBankCode = ebaoBankCode;
    }

    public void setEbaoBankName(String ebaoBankName) {
        this.ebaoBankName = ebaoBankName;
    }
}
