/*
 * Caps an input field by weighted length: chars below 128 count 1 and all others count 2, and an
 * insertion is cut down to what still fits.
 */
package cn.cynovan.icom.insurance.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 按字符宽度限制输入长度：汉字等非 ASCII 字符算 2，其余算 1，总长不超过 maxLength。
 */
public class ChineseLengthFilter implements InputFilter {
    private final int maxLength;

    public ChineseLengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // kept is the weight of the text outside the replaced range. Example with maxLength 10:
        // dest "abc汉" weighs 5, so room is 5; typing "字字字" keeps two chars (weight 4) and cuts at
        // the third (6 > 5).
        int kept = length(dest, 0, dstart) + length(dest, dend, dest.length());
        int room = maxLength - kept;
        if (room <= 0) {
            return "";
        }
        int used = 0;
        for (int i = start; i < end; i++) {
            used += weight(source.charAt(i));
            if (used > room) {
                return source.subSequence(start, i);
            }
        }
        // 全部可放下
        return null;
    }

    private static int length(CharSequence text, int from, int to) {
        int len = 0;
        for (int i = from; i < to; i++) {
            len += weight(text.charAt(i));
        }
        return len;
    }

    private static int weight(char c) {
        // Each UTF-16 unit is weighed on its own, so a surrogate pair counts 4.
        return c < 128 ? 1 : 2;
    }
}
