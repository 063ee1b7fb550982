/*
 * Shows a drawable through an image matrix built from two parts. baseMatrix fits the image centred
 * in the view, and userMatrix holds the pinch zoom and drag on top of it. Every change rebuilds
 * drawMatrix as base followed by user and applies it. A new drawable or a new view size refits the
 * image and clears the user part. Zoom stays between 1x and 4x of the fitted size, and dragging
 * works only while zoomed in.
 */
package cn.cynovan.icom.insurance.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可双指缩放、单指拖动的图片查看控件（查看大图用）。
 */
public class PinchImageView extends AppCompatImageView {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix userMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    /**
     * Current zoom relative to the fitted image, kept in step with the scale held in userMatrix.
     */
    private float scale = 1f;
    private float lastX;
    private float lastY;

    public PinchImageView(Context context) {
        super(context);
        init(context);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Clamps, then recomputes the factor so the matrix lands exactly on the limit. At
                // 3.5 with a gesture factor of 1.5, the target is 4 and the applied factor is 4 /
                // 3.5, about 1.14.
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
                factor = target / scale;
                scale = target;
                userMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                // Getting back to 1x also drops any drag offset, so the image returns to its
                // fitted place.
                if (scale <= MIN_SCALE) {
                    userMatrix.reset();
                }
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitCenter();
    }

    @Override
    public void setImageDrawable(android.graphics.drawable.Drawable drawable) {
        super.setImageDrawable(drawable);
        fitCenter();
    }

    /** 图片按 fitCenter 放置，并清掉之前的缩放与位移。 */
    private void fitCenter() {
        // Before layout the width is 0 and this returns early; onSizeChanged fits the image once
        // the view has a size. Drawables with no intrinsic size report -1 and are skipped.
        if (getDrawable() == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float dw = getDrawable().getIntrinsicWidth();
        float dh = getDrawable().getIntrinsicHeight();
        if (dw <= 0 || dh <= 0) {
            return;
        }
        // Example: a 1080 x 1920 view with a 540 x 540 image gives s = min(2, 3.56) = 2. The image
        // becomes 1080 x 1080 and moves down by (1920 - 1080) / 2 = 420.
        float s = Math.min(getWidth() / dw, getHeight() / dh);
        baseMatrix.setScale(s, s);
        baseMatrix.postTranslate((getWidth() - dw * s) / 2f, (getHeight() - dh * s) / 2f);
        userMatrix.reset();
        scale = 1f;
        applyMatrix();
    }

    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        // postConcat applies the user part after the base, so zoom focus points and pan distances
        // are in view pixels.
        drawMatrix.postConcat(userMatrix);
        setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so isInProgress below reflects this event.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A one-finger move pans only while zoomed in. The last point is updated either
                // way, so panning does not jump after a pinch ends.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1 && scale > MIN_SCALE) {
                    userMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    applyMatrix();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When one finger lifts, tracking switches to the remaining one (index 1 if index
                // 0 lifted, otherwise 0), so the next move does not jump.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keep);
                lastY = event.getY(keep);
                break;
            default:
                break;
        }
        // Returning true claims the whole gesture, including touches that change nothing.
        return true;
    }
}
