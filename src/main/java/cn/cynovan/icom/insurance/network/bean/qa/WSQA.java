/*
 * Wraps a service response as a code, an info message, a success flag and a data payload kept as
 * an unparsed String.
 */
package cn.cynovan.icom.insurance.network.bean.qa;

public final class WSQA {

    private String code;
    private String data;
    private String info;

    /**
     * Defaults to false until setSuccess is called.
     */
    private boolean isSuccess;

    public final String getCode() {
        return this.code;
    }

    public final String getData() {
        return this.data;
    }

    public final String getInfo() {
        return this.info;
    }

    public final boolean isSuccess() {
        return this.isSuccess;
    }

    public final void setCode(String str) {
        this.code = str;
    }

    public final void setData(String str) {
        this.data = str;
    }

    public final void setInfo(String str) {
        this.info = str;
    }

    public final void setSuccess(boolean z) {
        this.isSuccess = z;
    }
}
