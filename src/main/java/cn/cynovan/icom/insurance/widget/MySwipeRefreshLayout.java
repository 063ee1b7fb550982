/*
 * Pull-to-refresh layout that leaves a vertical drag to its children until the finger has moved
 * down at least touchSlop pixels from where it went down; only then does the base class decide
 * whether to intercept.
 */
package cn.cynovan.icom.insurance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 自定义刷新布局
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout {
    private float lastTouchY;
    /**
     * 开始拦截的下滑距离，默认100
     */
    private int touchSlop = 100;

    public MySwipeRefreshLayout(Context context) {
        this(context,null);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getTouchSlop() {
        return touchSlop;
    }

    public void setTouchSlop(int touchSlop) {
        this.touchSlop = touchSlop;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                lastTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 下滑的距离小于touchSlop，则不拦截事件
                if (ev.getY() - lastTouchY < touchSlop) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
