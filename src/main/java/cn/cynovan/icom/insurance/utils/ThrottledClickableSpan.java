/*
 * Forwards span clicks to an optional View.OnClickListener and drops any click that comes less
 * than one second after the last accepted one.
 */
package cn.cynovan.icom.insurance.utils;

import android.os.SystemClock;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 文本中的可点击片段，一秒内的重复点击只响应一次。
 */
public class ThrottledClickableSpan extends ClickableSpan {
    private static final long INTERVAL = 1000L;
    private View.OnClickListener listener;
    private long lastClickTime;

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < INTERVAL) {
            return;
        }
        // The time is recorded even when no listener is set, so such a click still starts a new
        // one-second window.
        lastClickTime = now;
        if (listener != null) {
            listener.onClick(widget);
        }
    }
}
