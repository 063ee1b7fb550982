/*
 * Read-only response holding the message content as a plain string next to an error object.
 */
package cn.cynovan.icom.insurance.network.bean;

import cn.cynovan.icom.insurance.network.response.ErrorObj;

/**
 * 续保短信内容。
 */
public class GetMsgContentRespBean {
    private String data;
    private ErrorObj error;

    public String getData() {
        return data;
    }

    public ErrorObj getError() {
        return error;
    }
}
