/*
 * Adds a loading indicator to JsonCallback: onStart shows it and onFinish hides it, unless the
 * constructor turned showing off. For a FragmentActivity it uses a LoadingDialog fragment and
 * keeps the activity only through a weak reference; for any other activity it builds a spinner
 * ProgressDialog. Both are prepared in the constructor, even when showing is off.
 */
package cn.cynovan.icom.insurance.http.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import cn.cynovan.icom.insurance.ui.dialogfragment.LoadingDialog;

import com.lzy.okgo.request.base.Request;

import java.lang.ref.WeakReference;

/**
 * 请求期间显示加载弹窗的回调
 */

public abstract class DialogCallback<T> extends JsonCallback<T> {

    private ProgressDialog dialog;
    private LoadingDialog dialogFragment;
    /**
     * 开启或关闭 Dialog
     */
    private boolean isShowDialog = true;
    /**
     * Set only for FragmentActivity hosts; a weak reference does not keep the activity reachable
     * while the request is pending.
     */
    private WeakReference<Activity> activityRef;

    public DialogCallback(Activity activity, String message) {
        //当调用不传isShowDialog这个参数的构造方法时，说明默认显示加载弹窗
        this.isShowDialog = true;
        initDialog(activity, message);
    }

    public DialogCallback(Activity activity, String message, boolean isLoading) {
        //当调用传isShowDialog的构造方法时，需要根据传入的isLoading判断是否显示加载弹窗
        this.isShowDialog = isLoading;
        initDialog(activity, message);
    }



    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        if (dialogFragment != null) dialogFragment.dismissAllowingStateLoss();
        // Once the reference is cleared and the fragment dropped, a later showDialog does nothing
        // on the fragment path.
        activityRef.clear();
        dialogFragment = null;
    }

    private void initDialog(Activity activity, String message) {

        if (activity instanceof FragmentActivity) {
            activityRef = new WeakReference<>(activity);
            dialogFragment = LoadingDialog.Companion.newInstanceWithMessage(message);
        } else {
            dialog = new ProgressDialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            ProgressDialog progressDialog = (ProgressDialog) dialog;
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage(message);
        }

    }





    private void showDialog() {
        if (dialog != null) {
            if (!dialog.isShowing()) dialog.show();
        }
        if (dialogFragment != null) {
            Activity activity = activityRef.get();
            // Skips showing the fragment when the activity has been collected or is already
            // finishing.
            if (activity == null || activity.isFinishing()) return;
            if (activity instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                dialogFragment.show(fragmentActivity.getSupportFragmentManager(), "TAG_NETWORK_REQUESTING");
            }
        }
    }

    @Override
    public void onFinish() {
        // Any exception from dismissing is printed and swallowed, so it does not reach the rest of
        // the request callbacks.
        try {
            //隐藏对话框
            if (isShowDialog) dismissDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        // Errors while showing are printed and swallowed, and the request goes on without a
        // visible indicator.
        try {
            //显示对话框
            if (isShowDialog) showDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
