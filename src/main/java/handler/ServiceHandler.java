/*
 * Handler bound to the given Looper, so its messages run on that Looper's thread; handleMessage
 * only calls Handler's default, which does nothing.
 */
package handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 前台服务后台线程上的 Handler；服务目前不向它派发消息。
 */
public class ServiceHandler extends Handler {

    public ServiceHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
    }
}
