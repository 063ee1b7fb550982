package cn.cynovan.icom.insurance.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;

public abstract class SpannableUtils {

    public static class SpanSegment {

        public SpanSegment(String str, int i, int i2) {
            text = str;
            color = i;
            textSize = i2;
        }

        public String getText() {
            return text;
        }

        public int getTextSize() {
            return textSize;
        }

        public int getColor() {
            return color;
        }


        public String text;

        public int color;

        public int textSize;
    }

    public static SpannableString buildSpannable(ArrayList<SpanSegment> segments) {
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
            int textSize = spanSegment.getTextSize();
            int color = spanSegment.getColor();
            if (str != null) {
                endPos += str.length();
                if (color != 0) {
                    spannableString.setSpan(new AbsoluteSizeSpan(color, true), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (textSize != 0) {
                    spannableString.setSpan(new ForegroundColorSpan(textSize), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                startPos = endPos;
            }
        }
        return spannableString;
    }
}
