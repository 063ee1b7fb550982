package cn.cynovan.icom.insurance.utils;

import android.text.TextUtils;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;

/**
 * A single shared instance; the inner constructor is private.
 */
public abstract class ToastHelper {
    public static final ToastHelperImpl instance = new ToastHelperImpl();
    // Callers also reach the shared instance as INSTANCE / Companion, or through the static forms below.
    public static final ToastHelperImpl INSTANCE = instance, Companion = instance;

    public static void show(String message) { instance.show(message); }
    public static void showToast(String message) { instance.show(message); }
    public static void showMessage(String message) { instance.show(message); }
    public static void showError(String message) { instance.showErrorToast(message); }
    public static void showErrorToast(String message) { instance.showErrorToast(message); }
    public static void showSuccessToast(String message) { instance.showSuccessToast(message); }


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

        // A plain message: the short toast.
        public final void show(String message) { showErrorToast(message); }
        public final void showToast(String message) { show(message); }
        public final void showInfo(String message) { show(message); }

        private ToastHelperImpl() {}
    }
}
