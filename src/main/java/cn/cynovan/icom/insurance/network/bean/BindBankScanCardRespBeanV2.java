/*
 * Redefines the bank card scan response as a serializable bean with a string code, an info
 * message, a success flag and a Data payload holding bank number, code and name. Accessors only
 * read and write the fields.
 */
package cn.cynovan.icom.insurance.network.bean;

import java.io.Serializable;

/**
 * 重新定义绑定银行卡扫卡返回实体类
 */
public class BindBankScanCardRespBeanV2 implements Serializable{

    private String code;
    private Data data;
    private String info;
    /**
     * The field is named isSuccess while the accessors are isSuccess and setSuccess, so tools that
     * map by accessor name see a property called success.
     */
    private boolean isSuccess;

    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getInfo() {
        return info;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    /**
     * A non-static inner class keeps a reference to its enclosing bean, so serializing a Data also
     * writes that enclosing instance, which works here because the outer class is Serializable
     * too.
     */
    public class Data implements Serializable{
        private String bankNo;
        private String ebaoBankCode;
        private String ebaoBankName;

        public String getBankNo() {
            return bankNo;
        }

        public String getEbaoBankCode() {
            return ebaoBankCode;
        }

        public String getEbaoBankName() {
            return ebaoBankName;
        }

        public void setBankNo(String bankNo) {
            this.bankNo = bankNo;
        }

        public void setEbaoBankCode(String ebaoBankCode) {
            this.ebaoBankCode = ebaoBankCode;
        }

        public void setEbaoBankName(String ebaoBankName) {
            this.ebaoBankName = ebaoBankName;
        }
    }
}
