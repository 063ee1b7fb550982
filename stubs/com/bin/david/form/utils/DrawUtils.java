package com.bin.david.form.utils;

import android.graphics.Paint;

/**
 * Stand-in for SmartTable's DrawUtils: text placement helpers.
 */
public class DrawUtils {

    /** Baseline y that centres one line of text drawn with paint on centerY. */
    public static float getTextCenterY(int centerY, Paint paint) {
        return centerY - (paint.descent() + paint.ascent()) / 2;
    }

    public static int getTextHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) (fm.descent - fm.ascent);
    }
}
