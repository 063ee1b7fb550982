/*
 * Draws solid bars along the chosen edges of the shape's bounds with the caller's paint, so colour
 * and style come from the drawable that holds the shape.
 */
package cn.cynovan.icom.insurance.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.shapes.Shape;

/**
 * 只画边框的形状：insets 的 left/top/right/bottom 是四条边的线宽（像素），0 表示不画。
 * 首页底栏用它在白底上画一条顶部分割线。
 */
public class BottomBarShape extends Shape {
    private final RectF insets;

    public BottomBarShape(RectF insets) {
        this.insets = insets;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float w = getWidth();
        float h = getHeight();
        // Each edge is a filled rectangle inside the bounds. With insets (0, 1, 0, 0) on a 1080 px
        // wide shape, only a 1080 x 1 px top line is drawn. Where two edges are set, their corners
        // overlap.
        if (insets.left > 0) canvas.drawRect(0, 0, insets.left, h, paint);
        if (insets.top > 0) canvas.drawRect(0, 0, w, insets.top, paint);
        if (insets.right > 0) canvas.drawRect(w - insets.right, 0, w, h, paint);
        if (insets.bottom > 0) canvas.drawRect(0, h - insets.bottom, w, h, paint);
    }
}
