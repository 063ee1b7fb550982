/*
 * Generic response wrapper for the SCRM content-centre API.
 */
package cn.cynovan.icom.insurance.network.response;

import java.io.Serializable;

/**
 * SCRM 内容中心接口的返回：status 或 code 为 "200" 即成功
 */
public class ScrmResponse<T> implements Serializable {

    private String status;

    private String code;

    private String message;

    /**
     * Public with no getter, so callers read data directly; it stays null when the payload has
     * none.
     */
    public T data;

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
