/*
 * Abstract TextWatcher that only hands its field name to FieldTextWatcher's constructor.
 */
package watcher;

/**
 * 录单页输入框用的字段 TextWatcher，同 FieldTextWatcher。
 */
public abstract class InputTextWatcher extends FieldTextWatcher {

    public InputTextWatcher(String currentFieldName) {
        super(currentFieldName);
    }
}
