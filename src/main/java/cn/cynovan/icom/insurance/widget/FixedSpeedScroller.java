/*
 * Both startScroll overloads ignore the caller's duration and pass 500 ms instead.
 */
package cn.cynovan.icom.insurance.widget;

import android.content.Context;
import android.widget.Scroller;

/**
 * 固定时长的 Scroller：ViewPager 切页时不论距离都用同样的时长滚动。
 */
public class FixedSpeedScroller extends Scroller {
    /**
     * A one-page move and a three-page jump both take 500 ms, so longer jumps travel faster.
     */
    private static final int DURATION = 500;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, DURATION);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, DURATION);
    }
}
