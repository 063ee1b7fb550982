/*
 * Response for the agent-protocol picture, holding a success flag, the image data string and an
 * error object used on failure.
 */
package cn.cynovan.icom.insurance.network.bean;

import cn.cynovan.icom.insurance.network.response.ErrorObj;

/**
 * 代理协议图片：data 为 data URI（base64）。
 */
public class ProtocolPicResp {
    private boolean success;
    private String data;
    private ErrorObj error;

    public boolean isSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }

    public ErrorObj getError() {
        return error;
    }
}
