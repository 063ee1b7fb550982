/*
 * Callback for the external-link confirmation popup: a positive result starts an ACTION_VIEW
 * intent for the stored URL with the stored context, and a negative result does nothing.
 */
package cn.cynovan.icom.insurance.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.cynovan.icom.insurance.ui.popup.ConfirmPopup;

public final class ConfirmOpenUrlListener implements ConfirmPopup.ConfirmListener {

    ConfirmOpenUrlListener(String str, Context context) {
        this.url = str;
        this.context = context;
    }

    final String url;

    final Context context;

    @Override
    public void onResult(boolean z) {
        if (z) {
            // Any failure here, such as no app able to handle the URL, is printed and swallowed,
            // so the popup callback does not throw.
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(this.url));
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
