package app.errors;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * A static class that houses a {@link Handler} that operates on a static thread.
 */
public abstract class ReceiverThread {

    /**
     * volatile makes the double-checked locking below safe under the Java memory model. Without
     * it, another thread could see a handler that is only partly built.
     */
    private static volatile Handler handler;
    private static final Object lock = new Object();

    /**
     * Get the shared handler. It is created lazily and backed by a static
     * {@link HandlerThread} named "receiver_task".
     *
     * @return Returns the shared handler
     */
    public static Handler getHandler() {
        if (handler == null) {
            synchronized (lock) {
                if (handler == null) {
                    // At most one thread is created per process. It is never quit, so it lives for
                    // the life of the process.
                    HandlerThread thread = new HandlerThread("receiver_task");
                    thread.start();
                    handler = new Handler(thread.getLooper());
                }
            }
        }
        return handler;
    }
}
