/*
 * getMaskRect recomputes the frame on each call. With no size set, it is 80% of the view's width
 * and 60% of that high, centred and then shifted by the offset, so a 1000 px wide view gets 800 x
 * 480. onDraw moves the scan line by scanSpeed, wraps it at the frame height and redraws 16 ms
 * later while the line shows.
 */
package me.pqpo.smartcameralib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for SmartCamera's MaskView (jitpack only): dims the preview outside a centred frame,
 * draws the frame's border and a moving scan line.
 */
public class MaskView extends View implements MaskViewImpl {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect maskRect = new Rect();
    private int maskLineColor = Color.WHITE;
    private int maskLineWidth = 2;
    private int maskRadius = 5;
    private int maskWidth;
    private int maskHeight;
    private int offsetX;
    private int offsetY;
    private boolean showScanLine = true;
    private int scanLineStart = Color.WHITE;
    private int scanLineEnd = Color.TRANSPARENT;
    private int scanSpeed = 6;
    private int scanGradientSpread = 80;
    private int scanLineY;

    public MaskView(Context context) {
        this(context, null);
    }

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaskLineColor(int color) {
        this.maskLineColor = color;
        invalidate();
    }

    public void setMaskLineWidth(int width) {
        this.maskLineWidth = width;
        invalidate();
    }

    public void setMaskRadius(int radius) {
        this.maskRadius = radius;
        invalidate();
    }

    public void setMaskSize(int width, int height) {
        this.maskWidth = width;
        this.maskHeight = height;
        invalidate();
    }

    public void setMaskOffset(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        invalidate();
    }

    public void setShowScanLine(boolean showScanLine) {
        this.showScanLine = showScanLine;
        invalidate();
    }

    public void setScanLineGradient(int startColor, int endColor) {
        this.scanLineStart = startColor;
        this.scanLineEnd = endColor;
        invalidate();
    }

    public void setScanSpeed(int scanSpeed) {
        this.scanSpeed = scanSpeed;
    }

    public void setScanGradientSpread(int spread) {
        this.scanGradientSpread = spread;
    }

    @Override
    public Rect getMaskRect() {
        int w = maskWidth > 0 ? maskWidth : getWidth() * 8 / 10;
        int h = maskHeight > 0 ? maskHeight : w * 6 / 10;
        int left = (getWidth() - w) / 2 + offsetX;
        int top = (getHeight() - h) / 2 + offsetY;
        maskRect.set(left, top, left + w, top + h);
        return maskRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = getMaskRect();
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, getWidth(), rect.top, paint);
        canvas.drawRect(0, rect.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, rect.top, rect.left, rect.bottom, paint);
        canvas.drawRect(rect.right, rect.top, getWidth(), rect.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(maskLineWidth);
        paint.setColor(maskLineColor);
        canvas.drawRoundRect(new RectF(rect), maskRadius, maskRadius, paint);
        if (showScanLine && rect.height() > 0) {
            scanLineY = (scanLineY + scanSpeed) % rect.height();
            int y = rect.top + scanLineY;
            paint.setStyle(Paint.Style.FILL);
            paint.setShader(new LinearGradient(0, y - scanGradientSpread, 0, y,
                    scanLineEnd, scanLineStart, Shader.TileMode.CLAMP));
            canvas.drawRect(rect.left, Math.max(rect.top, y - scanGradientSpread), rect.right, y, paint);
            paint.setShader(null);
            postInvalidateDelayed(16);
        }
    }
}
