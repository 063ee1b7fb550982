package cn.cynovan.icom.insurance.network.response;

import java.io.Serializable;

/**
 * Common contract for reading a server response: the payload, a status code, a status message and
 * a success flag. Callers can then treat LzyResponse and LzyResponseV2 the same way.
 */
public interface BaseResponse<T> extends Serializable {

    public abstract T getResponseData();

    public abstract String getStatusCode();

    public abstract String getStatusMessage();

    public abstract boolean isResponseSuccess();
}
