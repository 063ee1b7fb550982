/*
 * Logs a warning when a watched view is still reachable ten seconds after it leaves its window.
 * watch adds an attach-state listener. On detach, the listener removes itself, keeps the view only
 * through a WeakReference and posts a delayed check on a main-looper Handler. If the reference
 * still resolves and the view has not been reattached, its class name and identity hash are
 * logged. INSTANCE, get() and Companion.getInstance() all hand out the same object.
 */
package leak;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * 视图泄漏检查：登记的视图从窗口移除后，若过一段时间仍未被回收就记一条警告日志。
 */
public class LeakWatcherHolder {
    private static final String TAG = "LeakWatcher";
    private static final long CHECK_DELAY_MS = 10_000L;

    public static final LeakWatcherHolder INSTANCE = new LeakWatcherHolder();
    public static final Companion Companion = new Companion();

    private final Handler handler = new Handler(Looper.getMainLooper());

    protected LeakWatcherHolder() {
    }

    public LeakWatcherHolder get() {
        return this;
    }

    public void watch(View view) {
        if (view == null) {
            return;
        }
        // The name is built up front so the delayed check can log it without holding a strong
        // reference to the view.
        final String name = view.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(view));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Each watch is one-shot: a view that is reattached and detached again is not
                // checked a second time unless watch is called again.
                v.removeOnAttachStateChangeListener(this);
                final WeakReference<View> ref = new WeakReference<>(v);
                handler.postDelayed(() -> {
                    View stale = ref.get();
                    // A reattached view is skipped. A view that is still reachable may only mean
                    // garbage collection has not run yet.
                    if (stale != null && !stale.isAttachedToWindow()) {
                        Log.w(TAG, "view still reachable after detach: " + name);
                    }
                }, CHECK_DELAY_MS);
            }
        });
    }

    /** 登记弹窗里的容器，同 watch。 */
    public void attach(View view) {
        watch(view);
    }

    public static final class Companion {
        private Companion() {
        }

        public LeakWatcherHolder getInstance() {
            return INSTANCE;
        }
    }
}
