/*
 * Serializable response envelope with a code, a message, a success flag and a generic data
 * payload, plus tag, version and env strings. It does not implement BaseResponse, so callers read
 * it through its own getters. getMessage turns a missing message into an empty string.
 */
package cn.cynovan.icom.insurance.network.response;

import android.text.TextUtils;

import java.io.Serializable;

public class EnnResponse<T> implements Serializable {

    private static final long serialVersionUID = 5213230387175987834L;

    private String code;

    private String message;

    /**
     * data, tag, version and env are public and can be written directly as well as through their
     * setters. Only code, message and success are private.
     */
    public T data;

    public String tag;

    public String version;

    public String env;

    private boolean success;

    // public getter ------------------------------------------------------------------------------------

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getEnv() {
        return env;
    }

    public String getMessage() {
        // TextUtils.isEmpty treats both null and "" as empty, so a null message comes back as ""
        // and the result is never null.
        if (TextUtils.isEmpty(message)) {
            return "";
        }
        return message;
    }

    public String getTag() {
        return tag;
    }

    public String getVersion() {
        return version;
    }

    public boolean isSuccess() {
        return success;
    }

    // public setter ------------------------------------------------------------------------------------

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Unlike getMessage, this prints the raw field, so a null message appears as 'null'. data is
     * rendered through its own toString.
     */
    @Override
    public String toString() {
        return "EnnResponse{" +
                "code = " + code +
                ", message = '" + message + '\'' +
                ", data = " + data +
                ", tag = '" + tag + '\'' +
                ", version = '" + version + '\'' +
                ", env = '" + env + '\'' +
                ", success = '" + success + '\'' +
                '}';
    }

}
