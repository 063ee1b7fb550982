/*
 * Draws a wrapped drawable through an optional clip path. Bounds, alpha and colour filter are
 * passed on to the wrapped drawable, and with no wrapped drawable every call does nothing.
 */
package cn.cynovan.icom.insurance.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * 包装原背景，按给定路径（圆角矩形）裁剪后再画；没有原背景时什么也不画。
 */
public class RoundedBackgroundDrawable extends Drawable {
    private final Drawable background;
    /**
     * Used as given, in canvas coordinates, with no scaling to the bounds; null means drawing is
     * not clipped.
     */
    private Path clipPath;

    public RoundedBackgroundDrawable(Drawable background) {
        this.background = background;
    }

    public void setClipPath(Path clipPath) {
        this.clipPath = clipPath;
        // Asks for a redraw so the new shape shows.
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (background != null) {
            // Without this forwarding, the wrapped drawable keeps its own bounds and draws at the
            // wrong size or not at all.
            background.setBounds(bounds);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (background == null) {
            return;
        }
        // save and restoreToCount limit the clip to this draw, so later drawing on the same canvas
        // is not clipped.
        int save = canvas.save();
        if (clipPath != null) {
            canvas.clipPath(clipPath);
        }
        background.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void setAlpha(int alpha) {
        if (background != null) {
            background.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (background != null) {
            background.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because clipped corners leave pixels uncovered, whatever the
        // wrapped drawable is.
        return PixelFormat.TRANSLUCENT;
    }
}
