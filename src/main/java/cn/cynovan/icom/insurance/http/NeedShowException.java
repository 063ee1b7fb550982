/*
 * Checked exception whose message is meant for the user; the converters throw it with the server's
 * message when a response envelope reports failure.
 */
package cn.cynovan.icom.insurance.http;

/**
 * 自定义异常，单纯的封装一层
 */
public class NeedShowException extends Exception {

    static final long serialVersionUID = -1848914673093143416L;

    public NeedShowException() {
    }

    public NeedShowException(String message) {
        super(message);
    }

    public NeedShowException(String message, Throwable cause) {
        super(message, cause);
    }

    public NeedShowException(Throwable cause) {
        super(cause);
    }
}
