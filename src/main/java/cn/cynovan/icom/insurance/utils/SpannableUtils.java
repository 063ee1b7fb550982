/*
 * Builds one SpannableString from a list of text segments, each with its own optional size and
 * colour. The text is joined first; a second pass then walks the same segments with a running
 * offset and puts the size and colour spans on each segment's range.
 */
package cn.cynovan.icom.insurance.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;

public abstract class SpannableUtils {

    /**
     * Plain holder for one segment. A textSize or color of 0 means that style is left off in
     * buildSpannable, so a fully transparent colour (0) cannot be applied this way.
     */
    public static class SpanSegment {

        public SpanSegment(String str, int textSize, int color) {
            text = str;
            this.textSize = textSize;
            this.color = color;
        }

        public String getText() {
            return text;
        }

        public int getColor() {
            return color;
        }

        public int getTextSize() {
            return textSize;
        }


        public String text;

        public int textSize;

        public int color;
    }

    public static SpannableString buildSpannable(ArrayList<SpanSegment> segments) {
        // A null or empty list returns null, not an empty SpannableString.
        if (segments == null || segments.size() == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < segments.size(); i++) {
            String strS = segments.get(i).getText();
            if (strS != null) {
                sb.append(strS);
            }
        }
        SpannableString spannableString = new SpannableString(sb.toString());
        int startPos = 0;
        int endPos = 0;
        for (int i2 = 0; i2 < segments.size(); i2++) {
            SpanSegment spanSegment = segments.get(i2);
            String str = spanSegment.getText();
            int color = spanSegment.getColor();
            int textSize = spanSegment.getTextSize();
            // Null texts are skipped in both passes, which keeps the offsets in step with the
            // joined string. Example: "ab", null, "cde" gives ranges 0–2 and 2–5.
            if (str != null) {
                endPos += str.length();
                if (textSize != 0) {
                    // true makes textSize a dp value rather than pixels.
                    spannableString.setSpan(new AbsoluteSizeSpan(textSize, true), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (color != 0) {
                    spannableString.setSpan(new ForegroundColorSpan(color), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                startPos = endPos;
            }
        }
        return spannableString;
    }
}
