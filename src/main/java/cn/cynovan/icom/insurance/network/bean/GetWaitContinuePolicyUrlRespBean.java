/*
 * Read-only response with a success flag, the link string and an error object. The flag reads
 * false unless it was filled in.
 */
package cn.cynovan.icom.insurance.network.bean;

import cn.cynovan.icom.insurance.network.response.ErrorObj;

/**
 * 待续保保单的分享链接。
 */
public class GetWaitContinuePolicyUrlRespBean {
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
