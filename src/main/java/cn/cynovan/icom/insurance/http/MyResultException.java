/*
 * Checked exception that carries a message, a business code and an HTTP status code, all as
 * strings. The constructor is private, so instances come from Companion.wrapException. It stores
 * the message both as the exception message and in msg, then fills in both codes; the setters
 * allow later changes.
 */
package cn.cynovan.icom.insurance.http;

/**
 * 请求结果异常，携带 http 状态码与业务码
 */
public final class MyResultException extends Exception {
    public static final Companion Companion = new Companion();

    private String msg;
    private String code;
    private String httpCode;

    public final String getCode() {
        return this.code;
    }

    public final String getHttpCode() {
        return this.httpCode;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setCode(String str) {
        this.code = str;
    }

    public final void setHttpCode(String str) {
        this.httpCode = str;
    }

    public final void setMsg(String str) {
        this.msg = str;
    }

    private MyResultException(String message) {
        super(message);
        this.msg = message;
    }

    public static final class Companion {

        private Companion() {
        }

        // 错误转换对象
        public final MyResultException wrapException(String httpCode, String code, String msg) {
            MyResultException ex = new MyResultException(msg);
            ex.setHttpCode(httpCode);
            ex.setCode(code);
            return ex;
        }
    }
}
