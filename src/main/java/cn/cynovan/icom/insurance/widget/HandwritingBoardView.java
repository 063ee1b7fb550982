/*
 * Captures finger strokes as smoothed paths and shows them over a solid panel color. A touch-down
 * starts a Path, moves extend it, and touch-up paints it once into an off-screen bitmap, appends
 * its record to strokes and passes that list to the listener. onDraw paints the panel color, then
 * that bitmap, then the stroke still in progress, so finished ink is not redrawn path by path. The
 * bitmap and its canvas are created in onSizeChanged, which has to run before touch handling,
 * clear() or onDraw.
 */
package cn.cynovan.icom.insurance.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义手写画板
 */
public class HandwritingBoardView extends View {
    /**
     * 缓存位图
     */
    private Bitmap bitmap;
    /**
     * 画布
     */
    private Canvas bufferCanvas;
    /**
     * 位图画笔
     */
    private Paint bitmapPaint;
    /**
     * 当前路径
     */
    private Path currentPath;
    /**
     * 画板背景色
     */
    private int panelColor = Color.TRANSPARENT;
    /**
     * 历史路径
     */
    private List strokes;
    /**
     * 画笔
     */
    private Paint strokePaint;
    /**
     * 画笔颜色
     */
    private int penColor = Color.BLACK;
    /**
     * 画笔粗细
     */
    private int penSize = 10;
    /**
     * 触摸x坐标
     */
    private float mX;
    /**
     * 触摸y坐标
     */
    private float mY;
    private PathListener pathListener;
    private int viewWidth;
    private int viewHeight;
    private StrokeRecord currentStroke;

    public HandwritingBoardView(Context context) {
        super(context);
        initPaint();
    }

    public HandwritingBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public HandwritingBoardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint() {
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(penSize);
        strokePaint.setColor(penColor);
        // Each instance keeps its own list, which starts empty.
        strokes = new ArrayList();
    }

    public void setPenColor(int color) {
        this.penColor = color;
        if (strokePaint != null) {
            strokePaint.setColor(penColor);
        }
    }

    public void setPenSize(int size) {
        this.penSize = size;
        if (strokePaint != null) {
            strokePaint.setStrokeWidth(size);
        }
    }

    public void setPanelColor(int color) {
        this.panelColor = color;
    }

    /**
     * Skips the move when both axes changed by less than 4 pixels; mX and mY then stay put, so
     * small moves add up until one axis reaches 4. Otherwise the last point becomes the control
     * point and the midpoint the end: last (10,10) and new (20,14) give quadTo(10,10,15,12), and
     * (20,14) becomes the last point.
     */
    private void smoothTo(float x, float y) {
        boolean ignoreDeltaXY = Math.abs(x - mX) < 4 && Math.abs(mY - y) < 4;
        if (ignoreDeltaXY) {
            return;
        }
        currentPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
        mX = x;
        mY = y;
    }

    private void startStroke(float x, float y) {
        currentPath.moveTo(x, y);
        mX = x;
        mY = y;
    }

    /**
     * Nulling currentPath at the end stops onDraw from drawing the finished stroke a second time
     * on top of the bitmap copy.
     */
    private void finishStroke() {
        // 连到最后一个触摸点
        currentPath.lineTo(mX, mY);
        // 绘制到bitmap上
        bufferCanvas.drawPath(currentPath, strokePaint);
        // 添加历史笔画
        strokes.add(currentStroke);
        currentPath = null;
        if (pathListener != null) {
            pathListener.onPathsChanged(strokes);
        }
    }

    /**
     * 清除画布
     */
    public void clear() {
        strokes.clear();
        // PorterDuff CLEAR ignores the given color and makes every pixel transparent; onDraw still
        // paints panelColor underneath.
        bufferCanvas.drawColor(panelColor, PorterDuff.Mode.CLEAR);
        invalidate();
        if (pathListener != null) {
            pathListener.onPathsChanged(strokes);
        }
    }

    /**
     * 获取画板位图
     *
     * @return 没有笔画时返回null
     */
    public Bitmap getBitmap() {
        // Returns null from construction or clear() until a stroke finishes, then the live bitmap,
        // which later strokes keep drawing into.
        if (strokes == null || strokes.size() == 0) {
            return null;
        }
        return bitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(panelColor);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        if (currentPath != null) {
            canvas.drawPath(currentPath, strokePaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getWidth();
        viewHeight = getHeight();
        // Each size change installs a new bitmap filled with panelColor, so ink painted before the
        // resize is not carried over, while strokes keeps its records.
        bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        bufferCanvas = new Canvas(bitmap);
        bufferCanvas.drawColor(panelColor);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                currentPath = new Path();
                currentStroke = new StrokeRecord();
                currentStroke.path = currentPath;
                // The record holds the shared strokePaint object, so later setPenColor or
                // setPenSize calls also change the paint seen through earlier records.
                currentStroke.paint = strokePaint;
                startStroke(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                smoothTo(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                finishStroke();
                invalidate();
                break;
        }
        // Returning true for every event, the down included, keeps the rest of the gesture coming
        // to this view.
        return true;
    }

    public void setPathListener(PathListener pathListener) {
        this.pathListener = pathListener;
    }

    public interface PathListener {
        void onPathsChanged(List paths);
    }

    public static class StrokeRecord {
        public Path path;
        public Paint paint;
    }
}
