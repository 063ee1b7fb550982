package cn.cynovan.icom.insurance.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * Accepts unsigned decimal input with at most decimalDigits (2) digits after the point.
 */
public class DecimalInputFilter extends DigitsKeyListener {
    private int decimalDigits = 2;

    // 保留2位小数
    public DecimalInputFilter() {
        // false disallows a sign; true allows a decimal point.
        super(false, true);

    }

    /**
     * @param source 新输入的字符串
     * @param start  新输入的字符串起始下标，一般为0
     * @param end    新输入的字符串终点下标
     * @param dest   输入之前文本框内容
     * @param dstart 原内容起始坐标
     * @param dend   原内容终点坐标
     * @return 输入内容
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {

        // DigitsKeyListener first drops disallowed characters. A non-null result replaces the
        // source range.
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);


        // if changed, replace the source

        if (out != null) {

            source = out;

            start = 0;

            end = out.length();

        }

        int len = end - start;

        // if deleting, source is empty

        // and deleting can't break anything

        if (len == 0) {

            return source;

        }

        // A leading point becomes "0.", so ".5" is typed as "0.5".
        if (source.toString().equals(".") && dstart == 0) {
            return "0.";
        }

        // 限制0只能在0后面加点
        if (!source.toString().equals(".") && dest.toString().equals("0")) {
            // When the field holds only "0", anything but a point is rejected, which stops "05".
            return "";
        }



        int dlen = dest.length();

        // Find the position of the decimal .

        for (int i = 0; i < dstart; i++) {

            // A point before the cursor means digits are being added to the fraction. Example:
            // with "1.2" and one digit inserted, 3 - 2 + 1 = 2 is allowed; a third digit is
            // rejected.
            if (dest.charAt(i) == '.') {

                // being here means, that a number has

                // been inserted after the dot

                // check if the amount of digits is right

                return (dlen - (i + 1) + len > decimalDigits) ?

                        "" :

                        new SpannableStringBuilder(source, start, end);

            }

        }

        for (int i = start; i < end; ++i) {

            // Inserting a point is rejected if more than 2 characters would then follow it,
            // counting text after dend plus inserted characters after the point.
            if (source.charAt(i) == '.') {

                // being here means, dot has been inserted

                // check if the amount of digits is right

                if ((dlen - dend) + (end - (i + 1)) >

                        decimalDigits) {

                    return "";

                } else {

                    break;

                }

            }

        }


        // if the dot is after the inserted part,

        // nothing can break

        return new SpannableStringBuilder(source, start, end);
    }
}
