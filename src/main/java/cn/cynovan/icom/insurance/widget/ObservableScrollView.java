/*
 * NestedScrollView that reports each scroll step and a stop signal to one listener. Every scroll
 * change calls onScrolled and reschedules a message for 50 ms later, so onScrollStopped fires only
 * after 50 ms pass with no further scroll change. Nothing is scheduled while no listener is set.
 */
package cn.cynovan.icom.insurance.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 可监听滑动状态的ScrollView
 */
public class ObservableScrollView extends NestedScrollView {
    /**
     * Built without a Looper, so it runs on the looper of the thread that creates the view;
     * returning false lets the handler's own handleMessage see the message as well.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                if (listener != null) {
                    listener.onScrollStopped();
                }
            }
            return false;
        }
    });
    /**
     * 滑动监听
     */
    private OnScrollStatusListener listener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending stop message so the listener is not called after the view leaves the
        // window.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrolled();
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(1, 50);
        }
    }

    public void setOnScrollStatusListener(OnScrollStatusListener listener) {
        this.listener = listener;
    }

    public interface OnScrollStatusListener {
        void onScrolled();

        void onScrollStopped();
    }
}
