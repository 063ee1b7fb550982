/*
 * Response envelope that pairs a generic data payload with an ErrorInfo and a success flag.
 * Nothing ties the flag to whether an error is present, so callers read both.
 */
package cn.cynovan.icom.insurance.network.response;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

/* 响应体 */
public final class Result01<T> implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * The Companion holds no members; its public constructor only forwards to its private
     * no-argument constructor.
     */
    public static final Companion Companion = new Companion(null);

    private T data;

    private ErrorInfo error;

    /**
     * Defaults to false, so a response that never sets it reports failure through getSuccess.
     */
    private boolean success;

    public final T getData() {
        return this.data;
    }

    public final ErrorInfo getError() {
        return this.error;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final void setError(ErrorInfo error) {
        this.error = error;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
