/*
 * Response holder with a code, an info text, a success flag and a nested Data object carrying one
 * string. Both classes are Serializable, so a whole response can go through Java serialization.
 */
package cn.cynovan.icom.insurance.network.bean;

import java.io.Serializable;

public class PersonalFindBankRespBean implements Serializable {

    private String code;
    private String info;
    /**
     * The field is named isSuccess, but its accessors are isSuccess() and setSuccess(boolean); it
     * is false when never set.
     */
    private boolean isSuccess;
    private Data data;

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

    public static class Data implements Serializable {

        private String aec;

        public String getAec() {
            return aec;
        }

        public void setAec(String aec) {
            this.aec = aec;
        }
    }
}
