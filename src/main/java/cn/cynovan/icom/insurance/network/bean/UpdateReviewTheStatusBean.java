/*
 * Result of the final internship-review confirmation, holding a success flag and an error object.
 */
package cn.cynovan.icom.insurance.network.bean;

import cn.cynovan.icom.insurance.network.response.ErrorObj;

/**
 * 实习考核最终确认的结果。
 */
public class UpdateReviewTheStatusBean {
    private boolean success;
    private ErrorObj error;

    public boolean isSuccess() {
        return success;
    }

    public ErrorObj getError() {
        return error;
    }
}
