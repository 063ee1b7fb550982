/*
 * Subclasses implement onThrottledClick. onClick forwards only when at least 500 ms have passed
 * since this same instance last forwarded, so one listener shared by several views throttles all
 * of them together.
 */
package cn.cynovan.icom.insurance.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * 防重复点击：同一个监听器在间隔内的再次点击被忽略
 */
public abstract class ThrottledClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 500L;

    /** Starts far in the past so the first click always passes. */
    private long lastClickTime = -MIN_CLICK_INTERVAL;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // Uses elapsedRealtime, which wall-clock changes do not affect. With clicks at 1000, 1400
        // and 1600 ms, the 1400 click is dropped (a 400 ms gap) and the 1600 click passes (600 ms
        // after 1000).
        if (now - lastClickTime < MIN_CLICK_INTERVAL) return;
        lastClickTime = now;
        onThrottledClick(v);
    }

    protected abstract void onThrottledClick(View v);
}
