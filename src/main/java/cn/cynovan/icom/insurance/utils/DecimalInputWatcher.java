/*
 * Keeps an amount field within integerDigits before the point and decimalDigits after it, editing
 * the Editable after each change.
 */
package cn.cynovan.icom.insurance.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 金额输入格式：整数部分最多 integerDigits 位，小数部分最多 decimalDigits 位，不能以小数点开头。
 */
public class DecimalInputWatcher implements TextWatcher {
    private final int integerDigits;
    private final int decimalDigits;

    public DecimalInputWatcher(int integerDigits, int decimalDigits) {
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // Each branch makes one edit and returns; the edit runs afterTextChanged again, which then
        // checks the new text. Example with 6 and 2: ".5" becomes "0.5", "12.345" loses its last
        // digit, and "1234567.1" loses the seventh integer digit.
        if (text.startsWith(".")) {
            s.insert(0, "0");
            return;
        }
        int dot = text.indexOf('.');
        if (dot >= 0) {
            if (text.length() - dot - 1 > decimalDigits) {
                s.delete(dot + decimalDigits + 1, text.length());
                return;
            }
            if (dot > integerDigits) {
                // Removes the extra integer digits that sit just before the point.
                s.delete(integerDigits, dot);
            }
        } else if (text.length() > integerDigits) {
            s.delete(integerDigits, text.length());
        }
    }
}
