/*
 * A floating view the user can drag within the screen; otherwise it acts as a clickable button. It
 * places itself by replacing its layout params with RelativeLayout params pinned to all four
 * parent edges, so its parent must be a RelativeLayout. A gesture records its start on down, moves
 * the view on each move, and at the end is either consumed as a drag or passed on as a click.
 */
package cn.cynovan.icom.insurance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import cn.cynovan.icom.insurance.R;

import com.blankj.utilcode.util.LogUtils;

public class DraggableFrameLayout extends FrameLayout {
    private int lastX, lastY;
    private int downX, downY;
    private int screenWidth, screenHeight;
    private int startLeft, startRight;

    public DraggableFrameLayout(Context context) {
        this(context, null);
    }

    public DraggableFrameLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public DraggableFrameLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);

        // Screen size is read once; the drag clamp and alignBottomRight use it rather than the
        // parent's size.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        this.setClickable(true);
    }

    /**
     * Restores the left and right captured at ACTION_DOWN and keeps the current top and bottom, so
     * a drag ends with only its vertical move kept.
     */
    private void snapToHorizontalEdges() {
        int left = startLeft;
        int top = getTop();
        int right = startRight;
        int bottom = getBottom();
        layoutView(this, left, top, right, bottom);
    }

    /**
     * Width is r - l and height is b - t, and the margins place the edges. For example, with a
     * parent 1080 wide, l 880 and r 1080 give width 200, left margin 880 and right margin 0.
     */
    private void layoutView(View view, int l, int t, int r, int b) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(r - l, b - t);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        View parent = (View) view.getParent();
        layoutParams.setMargins(l, t, parent.getWidth() - r, parent.getHeight() - b);
        view.setLayoutParams(layoutParams);
    }

    public void resizeWidth(int width, int height) {
        // Shifts the left edge right by the dp_2 dimension and makes the view width pixels wide,
        // keeping the current top and bottom.
        int left = getLeft() + getResources().getDimensionPixelSize(R.dimen.dp_2);
        int top = getTop();
        int right = left + width;
        int bottom = getBottom();
        layoutView(this, left, top, right, bottom);
    }

    public void alignBottomRight(int start, int end) {
        int right = screenWidth;
        int bottom = getBottom();
        // A bottom below 1 means the view has not been laid out yet, so it is placed the dp_49
        // dimension above the screen bottom.
        if (bottom < 1) {
            bottom = screenHeight - getResources().getDimensionPixelSize(R.dimen.dp_49);
        }
        int top = bottom - end;
        // start is the width and end is the height: with a screen width of 1080 and start 200,
        // left is 880.
        int left = right - start;

        LogUtils.e("left = " + left + "; top = " + top + "; right = " + right + "; bottom = " + bottom);

        LogUtils.e("width = " + start + "; height = " + (bottom - top));

        layoutView(this, left, top, right, bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                lastX = downX;
                lastY = downY;
                startLeft = getLeft();
                startRight = getRight();

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A net movement of more than 10 px on either axis, from down to the last move,
                // counts as a drag. It is consumed so no click fires.
                boolean hasMoved = (Math.abs(lastX - downX) > 10 || Math.abs(lastY - downY) > 10);
                if (hasMoved) {
                    setPressed(false);
                    snapToHorizontalEdges();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int offsetX = (int) (event.getRawX() - lastX);
                int offsetY = (int) (event.getRawY() - lastY);

                int left, top, right, bottom;
                // Moves by the change since the last event, then clamps to the screen while
                // keeping the size; a left of -15 becomes 0, with right equal to the width.
                left = getLeft() + offsetX;
                top = getTop() + offsetY;
                right = getRight() + offsetX;
                bottom = getBottom() + offsetY;
                if (left < 0) {
                    left = 0;
                    right = getWidth();
                }
                if (right > screenWidth) {
                    right = screenWidth;
                    left = screenWidth - getWidth();
                }
                if (top < 0) {
                    top = 0;
                    bottom = getHeight();
                }
                if (bottom > screenHeight) {
                    top = screenHeight - getHeight();
                    bottom = screenHeight;
                }

                layoutView(this, left, top, right, bottom);

                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;
        }

        return super.onTouchEvent(event);
    }
}
