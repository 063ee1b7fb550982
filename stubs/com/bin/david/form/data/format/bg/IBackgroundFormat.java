package com.bin.david.form.data.format.bg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Stand-in for SmartTable's IBackgroundFormat: fills the background of a table area.
 */
public interface IBackgroundFormat {

    void drawBackground(Canvas canvas, Rect rect, Paint paint);
}
