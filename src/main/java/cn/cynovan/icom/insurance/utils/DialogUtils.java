/*
 * Builds AlertDialog builders and ProgressDialogs with the app's wording and theme. Every
 * AlertDialog method goes through newDialogBuilder, so all share R.style.AlertDialogTheme. Despite
 * the show prefix, each returns the configured builder without displaying it, and the caller must
 * still call show() or create(). buildDialog is the general form, and the helpers fill in some of
 * its arguments: fixed button labels, an empty title or a cancelable flag.
 */
package cn.cynovan.icom.insurance.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import cn.cynovan.icom.insurance.R;

public abstract class DialogUtils {

    /**
     * Not cancelable by back or outside touch, because showDialog passes false; the negative
     * button only dismisses.
     */
    public static AlertDialog.Builder showConfirmDialog(Context context, String message, DialogInterface.OnClickListener callback) {
        return showDialog(context, "", message, "确定", "取消", callback);
    }

    /**
     * Unlike showConfirmDialog, it keeps the builder's default cancelable setting, sets no title,
     * and routes the negative button to cancelCallback.
     */
    public static AlertDialog.Builder showConfirmCancelDialog(Context context, String message, DialogInterface.OnClickListener callback, DialogInterface.OnClickListener cancelCallback) {
        AlertDialog.Builder builder = newDialogBuilder(context);
        return builder.setMessage(message)
                .setPositiveButton("确定", callback)
                .setNegativeButton("取消", cancelCallback);
    }
    /**
     * The supplied view becomes the dialog body, and callback must read any values from it, since
     * the negative button has no listener.
     */
    public static AlertDialog.Builder showViewDialog(Context context, String title, View view, DialogInterface.OnClickListener callback) {
        AlertDialog.Builder builder = newDialogBuilder(context);
        return builder.setTitle(title)
                .setView(view)
                .setPositiveButton("确定", callback)
                .setNegativeButton("取消", null);
    }


    public static AlertDialog.Builder showDialog(Context context, String title, String message, String btnText, String cancelText, DialogInterface.OnClickListener callBack) {
        return buildDialog(context, title, message, btnText, cancelText, false, callBack, null);
    }

    /**
     * Despite the name, cancelability comes from the cancelable argument, so passing true yields a
     * cancelable dialog.
     */
    public static AlertDialog.Builder showDialogNonCancelable(Context context, String title, String message, String btnText, String cancelText, boolean cancelable, DialogInterface.OnClickListener callBack) {
        return buildDialog(context, title, message, btnText, cancelText, cancelable, callBack, null);
    }


    public static AlertDialog.Builder buildDialog(Context context, String title, String message, String btnText, String cancelText,
                                      boolean cancelable, DialogInterface.OnClickListener callBack, DialogInterface.OnClickListener cancelCallback) {
        AlertDialog.Builder builder = newDialogBuilder(context);
        return builder.setCancelable(cancelable)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(btnText, callBack)
                .setNegativeButton(cancelText, cancelCallback);
    }

    /**
     * autoDismiss is passed as the cancelable flag: true lets back or an outside touch close the
     * dialog.
     */
    public static AlertDialog.Builder showDialogWithCancelFlag(Context context, String message, boolean autoDismiss, DialogInterface.OnClickListener callback) {
        return buildDialog(context, "", message, "确定", "取消", autoDismiss, callback, null);
    }


    public static AlertDialog.Builder newDialogBuilder(Context context) {
        return new AlertDialog.Builder(context, R.style.AlertDialogTheme);
    }

    /**
     * dialog and pos are ignored; only the activity is needed to return to login.
     */
    private static void logout(Activity act, DialogInterface dialog, int pos){
        AccountUtils.returnToLogin(act);
    }

    public static AlertDialog.Builder showMessageDialog(Context context, String message) {
        return showTitleDialogWithCancelFlag(context, "", message, false);
    }

    public static AlertDialog.Builder showTitleDialog(Context context, String title, String message) {
        return showTitleDialogWithCancelFlag(context, title, message, false);
    }

    /**
     * The single button has a null listener, so pressing it only dismisses; autoDismiss sets
     * cancelability, and the two wrappers above pass false.
     */
    public static AlertDialog.Builder showTitleDialogWithCancelFlag(Context context, String title, String message, boolean autoDismiss) {
        AlertDialog.Builder builder = newDialogBuilder(context);
        return builder.setCancelable(autoDismiss)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", null);
    }

    /**
     * A forced choice: the dialog cannot be cancelled, so the user either enters via callback or
     * logs out through logout, which is why an Activity is required.
     */
    public static AlertDialog.Builder showEnterDialog(Activity context, String message, DialogInterface.OnClickListener callback) {
        AlertDialog.Builder builder = newDialogBuilder(context);
        return builder.setMessage(message).setCancelable(false).setPositiveButton("进入", callback)
                .setNegativeButton("注销", (dialog, i) -> logout(context, dialog, i));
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
     * Sets cancelable and message but does not show the dialog.
     */
    public static ProgressDialog createProgressDialogCancelable(Context context, String message, boolean cancelable) {
        ProgressDialog progressDialog = createProgressDialog(context);
        progressDialog.setCancelable(cancelable);
        progressDialog.setMessage(message);
        return progressDialog;
    }

    /**
     * onItemClickListener receives the index of the tapped entry in items; the button below the
     * list only dismisses.
     */
    public static AlertDialog.Builder showListDialog(Context context, String title, String[] items, String btnText, DialogInterface.OnClickListener onItemClickListener) {
        AlertDialog.Builder builder = newDialogBuilder(context);

        return builder.setTitle(title)
                .setItems(items, onItemClickListener)
                .setPositiveButton(btnText, null);
    }


}
