/*
 * BaseResponse implementation that accepts several response shapes. Success may arrive in either
 * the success or the isSuccess field. The message may come from message or info, and the status
 * code comes from a nested ErrorObj.
 */
package cn.cynovan.icom.insurance.network.response;

import android.text.TextUtils;

public class LzyResponse<T> implements BaseResponse<T> {

    private static final long serialVersionUID = 5213230387175987834L;

    private ErrorObj error;

    private String code;

    private String message;

    private String info;

    public T data;

    private boolean success;

    private boolean isSuccess;

    public T ReData;

    public boolean ReFlag;

    public String ReType;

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
        return message;
    }

    @Override
    public T getResponseData() {
        return data;
    }

    @Override
    public String getStatusCode() {
        // The status code is taken only from error, never from the code field. Without an error
        // object it is null; otherwise it is ErrorObj's code turned into text by String.valueOf.
        return error != null ? String.valueOf(error.getCode()) : null;
    }

    @Override
    public String getStatusMessage() {
        // Fallback order is a non-empty message, then a non-empty info, then the error's message,
        // else "". For example, message "" with info "timeout" returns "timeout". The error branch
        // returns whatever ErrorObj.getMessage gives.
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
        // True if either flag is true, so a payload that sends only isSuccess=true still counts as
        // success.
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
     * Writes both flags so they agree after the call. Passing false also clears a true that was
     * filled in during parsing.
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
