/*
 * Unchecked exception carrying only a message, so callers need not declare or catch it.
 */
package errors;

/**
 * 服务端数据不符合预期时抛出（非受检异常）。
 */
public class DataException extends RuntimeException {

    public DataException(String message) {
        super(message);
    }
}
