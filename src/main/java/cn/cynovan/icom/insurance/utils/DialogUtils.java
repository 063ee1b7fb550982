package cn.cynovan.icom.insurance.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.c_2.a_2;

/**
 * Every builder returned here is unshown; callers must show it themselves.
 */
public abstract class DialogUtils {

    public static a_2 showConfirmDialog(Context context, String message, DialogInterface.OnClickListener callback) {
        // The title is empty and the dialog is not cancelable, because buildDialog receives false.
        return showDialog(context, "", message, "确定", "取消", callback);
    }

    /**
     * Unlike showConfirmDialog, this leaves the cancelable flag at the builder's default and sets
     * no title.
     */
    public static a_2 showConfirmCancelDialog(Context context, String message, DialogInterface.OnClickListener callback, DialogInterface.OnClickListener cancelCallback) {
        a_2 builder = newDialogBuilder(context);
        return builder.h(message)
                .m("确定", callback)
                .i("取消", cancelCallback);
    }
    /**
     * The cancel button gets a null listener.
     */
    public static a_2 showViewDialog(Context context, String title, View view, DialogInterface.OnClickListener callback) {
        a_2 builder = newDialogBuilder(context);
        return builder.p(title)
                .q(view)
                .m("确定", callback)
                .i("取消", null);
    }


    public static a_2 showDialog(Context context, String title, String message, String btnText, String cancelText, DialogInterface.OnClickListener callBack) {
        return buildDialog(context, title, message, btnText, cancelText, false, callBack, null);
    }

    /**
     * Despite the name, the caller's cancelable flag is passed through unchanged.
     */
    public static a_2 showDialogNonCancelable(Context context, String title, String message, String btnText, String cancelText, boolean cancelable, DialogInterface.OnClickListener callBack) {
        return buildDialog(context, title, message, btnText, cancelText, cancelable, callBack, null);
    }


    /**
     * Every builder chain in this class starts from newDialogBuilder, so all dialogs share the
     * same theme resource.
     */
    public static a_2 buildDialog(Context context, String title, String message, String btnText, String cancelText,
                                      boolean cancelable, DialogInterface.OnClickListener callBack, DialogInterface.OnClickListener cancelCallback) {
        a_2 builder = newDialogBuilder(context);
        return builder.d(cancelable)
                .p(title)
                .h(message)
                .m(btnText, callBack)
                .i(cancelText, cancelCallback);
    }

    /**
     * autoDismiss is passed as the cancelable flag.
     */
    public static a_2 showDialogWithCancelFlag(Context context, String message, boolean autoDismiss, DialogInterface.OnClickListener callback) {
        return buildDialog(context, "", message, "确定", "取消", autoDismiss, callback, null);
    }


    /**
     * The second argument is a theme resource id that every dialog here depends on.
     */
    public static a_2 newDialogBuilder(Context context) {
        return new a_2(context, 2131820560);
    }

    /**
     * dialog and pos are unused; the cancel action of showEnterDialog only returns to login.
     */
    private static void logout(Activity act, DialogInterface dialog, int pos){
        AccountUtils.returnToLogin(act);
    }

    public static a_2 showMessageDialog(Context context, String message) {
        // There is no title and only a confirm button with a null listener. The dialog is not
        // cancelable.
        return showTitleDialogWithCancelFlag(context, "", message, false);
    }

    public static a_2 showTitleDialog(Context context, String title, String message) {
        return showTitleDialogWithCancelFlag(context, title, message, false);
    }

    public static a_2 showTitleDialogWithCancelFlag(Context context, String title, String message, boolean autoDismiss) {
        a_2 builder = newDialogBuilder(context);
        return builder.d(autoDismiss)
                .p(title)
                .h(message)
                .m("确定", null);
    }

    /**
     * The dialog is not cancelable, so the user must choose either to enter or to log out.
     */
    public static a_2 showEnterDialog(Activity context, String message, DialogInterface.OnClickListener callback) {
        a_2 builder = newDialogBuilder(context);
        return builder.h(message).d(false).m("进入", callback)
                .i("注销", (dialog, i) -> logout(context, dialog, i));
    }

    public static ProgressDialog createProgressDialog(Context context) {
        return new ProgressDialog(context);
    }

    public static ProgressDialog createProgressDialogWithMessage(Context context, String message) {
        ProgressDialog progressDialog = createProgressDialog(context);
        progressDialog.setMessage(message);
        return progressDialog;
    }

    /**
     * The cancelable flag is applied before the message; the order does not matter here.
     */
    public static ProgressDialog createProgressDialogCancelable(Context context, String message, boolean cancelable) {
        ProgressDialog progressDialog = createProgressDialog(context);
        progressDialog.setCancelable(cancelable);
        progressDialog.setMessage(message);
        return progressDialog;
    }

    /**
     * btnText gets a null listener. Item clicks go to onItemClickListener.
     */
    public static a_2 showListDialog(Context context, String title, String[] items, String btnText, DialogInterface.OnClickListener onItemClickListener) {
        a_2 builder = newDialogBuilder(context);

        return builder.p(title)
                .g(items, onItemClickListener)
                .m(btnText, null);
    }


}
