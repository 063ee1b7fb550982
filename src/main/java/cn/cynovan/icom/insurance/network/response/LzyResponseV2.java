/*
 * Implements BaseResponse over the same fields as LzyResponse, without the Re-prefixed extras.
 * Here getMessage returns "" rather than null when the message is missing.
 */
package cn.cynovan.icom.insurance.network.response;

import android.text.TextUtils;

public class LzyResponseV2<T> implements BaseResponse<T> {

    private static final long serialVersionUID = 5213230387175987834L;

    private ErrorObj error;

    private String code;

    private String message;

    public T data;

    private boolean success;

    private boolean isSuccess;

    private String info;

    public String getCode() {
        return code;
    }

    public ErrorObj getError() {
        return error;
    }

    public String getInfo() {
        return info;
    }

    public String getMessage() {
        // A null or empty message becomes "", so callers can append it without a null check.
        if (TextUtils.isEmpty(message)) {
            return "";
        }
        return message;
    }

    @Override
    public T getResponseData() {
        return data;
    }

    @Override
    public String getStatusCode() {
        // Taken only from the ErrorObj, as text via String.valueOf. It is null when there is no
        // error object, even if the code field is set.
        return error != null ? String.valueOf(error.getCode()) : null;
    }

    @Override
    public String getStatusMessage() {
        // Same fallback chain as LzyResponse. With message and info both null and an error whose
        // message is "x", the result is "x"; with no error either, it is "".
        if (!TextUtils.isEmpty(message)) {
            return message;
        } else if (!TextUtils.isEmpty(info)) {
            return info;
        } else if (error != null) {
            return error.getMessage();
        }
        return "";
    }

    @Override
    public boolean isResponseSuccess() {
        // Either flag being true counts as success.
        return success || isSuccess;
    }

    public boolean isSuccess() {
        return success || isSuccess;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setError(ErrorObj error) {
        this.error = error;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Sets both flags together so isResponseSuccess reflects exactly this value.
     */
    public void setSuccess(boolean success) {
        this.success = success;
        this.isSuccess = success;
    }

    @Override
    public String toString() {
        return "LzyResponse{" +
                "error=" + error +
                ", success=" + success +
                ", data=" + data +
                '}';
    }
}
