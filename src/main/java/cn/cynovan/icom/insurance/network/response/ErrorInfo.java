/*
 * Error details held by Result01: code, message, type and value strings. Only code is guarded: it
 * starts as "" and its setter throws on null. The other three start null and accept null.
 */
package cn.cynovan.icom.insurance.network.response;

import kotlin.jvm.internal.Intrinsics;

/* 错误信息 */
public final class ErrorInfo {

    private String code = "";

    private String message;

    private String type;

    private String value;

    public final String getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * The Kotlin check throws on null, which keeps getCode from ever returning null.
     */
    public final void setCode(String code) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "<set-?>");;
        this.code = code;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
