/*
 * Abstract TextWatcher that keeps the field name given at construction and makes beforeTextChanged
 * and onTextChanged no-ops. A subclass supplies only afterTextChanged and can read
 * currentFieldName to tell which field changed.
 */
package watcher;

import android.text.TextWatcher;

/**
 * 记住所属字段名的 TextWatcher；子类只需实现 afterTextChanged。
 */
public abstract class FieldTextWatcher implements TextWatcher {
    protected final String currentFieldName;

    public FieldTextWatcher(String currentFieldName) {
        this.currentFieldName = currentFieldName;
    }

    /** 字段名（有的调用方用它区分层级/类型）。 */
    public String getType() {
        // Returns the field name itself; no separate type is stored.
        return currentFieldName;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
