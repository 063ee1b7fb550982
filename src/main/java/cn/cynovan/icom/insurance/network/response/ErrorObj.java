/*
 * Error object carried in API responses.
 */
package cn.cynovan.icom.insurance.network.response;

import java.io.Serializable;

/**
 * 接口返回的 error 对象：{code, message, type, value}
 */
public class ErrorObj implements Serializable {

    private int code;

    private String message;

    private String type;

    /**
     * Typed as Object because its shape varies; it is the one field without a getter.
     */
    private Object value;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Leaves out value, so a log line shows only code, message and type.
     */
    @Override
    public String toString() {
        return "ErrorObj{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
