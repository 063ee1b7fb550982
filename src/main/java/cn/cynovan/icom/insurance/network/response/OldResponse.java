/*
 * Envelope for the older response shape: an int code, a msg string and a generic data payload. It
 * has no success flag, and code stays 0 until it is set.
 */
package cn.cynovan.icom.insurance.network.response;

import java.io.Serializable;

/* 旧接口响应体 */
public final class OldResponse<T> implements Serializable {

    private int code;

    private T data;

    private String msg;

    public final int getCode() {
        return this.code;
    }

    public final T getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }
}
