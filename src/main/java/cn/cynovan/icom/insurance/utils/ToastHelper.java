package cn.cynovan.icom.insurance.utils;

import android.text.TextUtils;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;

/**
 * A single shared instance; the inner constructor is private.
 */
public abstract class ToastHelper {
    public static final ToastHelperImpl instance = new ToastHelperImpl();


    public static final class ToastHelperImpl {
        public final void showSuccessToast(String message) {
            // Null or empty messages are silently ignored.
            if (!TextUtils.isEmpty(message)) {
                // The toast is centred with no offset. Success and error differ only in the
                // boolean passed to setDurationIsLong.
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(true).show(message);
            }
        }

        public final void showErrorToast(String message) {
            if (!TextUtils.isEmpty(message)) {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(false).show(message);
            }
        }

        private ToastHelperImpl() {}
    }
}
