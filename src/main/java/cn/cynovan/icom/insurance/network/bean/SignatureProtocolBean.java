/*
 * Holds a code, an info text and a success flag, and prints all three in toString.
 */
package cn.cynovan.icom.insurance.network.bean;

public class SignatureProtocolBean {

    private String code;
    private String info;
    private boolean isSuccess;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    /**
     * Returns false until setSuccess(true) is called, because a boolean field defaults to false.
     */
    public boolean isSuccess() {
        return isSuccess;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * The setter name drops the "is" prefix but writes the isSuccess field that isSuccess() reads.
     */
    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    @Override
    public String toString() {
        return "SignatureProtocolBean{" +
                "code='" + code + '\'' +
                ", info='" + info + '\'' +
                ", isSuccess=" + isSuccess +
                '}';
    }
}
