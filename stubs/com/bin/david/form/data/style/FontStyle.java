package com.bin.david.form.data.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;

/**
 * Stand-in for SmartTable's FontStyle: text size (px) and colour used to draw table text.
 */
public class FontStyle {

    private static int defaultTextSize = 28;
    private static int defaultTextColor = Color.parseColor("#636363");

    private int textSize;
    private int textColor;

    public FontStyle() {
        this.textSize = defaultTextSize;
        this.textColor = defaultTextColor;
    }

    public FontStyle(int textSize, int textColor) {
        this.textSize = textSize;
        this.textColor = textColor;
    }

    public FontStyle(Context context, int sp, int textColor) {
        this((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()), textColor);
    }

    public static void setDefaultTextSize(int defaultTextSize) {
        FontStyle.defaultTextSize = defaultTextSize;
    }

    public static void setDefaultTextColor(int defaultTextColor) {
        FontStyle.defaultTextColor = defaultTextColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public FontStyle setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public int getTextColor() {
        return textColor;
    }

    public FontStyle setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public void fillPaint(Paint paint) {
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
    }
}
