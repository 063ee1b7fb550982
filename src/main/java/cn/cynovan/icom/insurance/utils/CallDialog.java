/*
 * Shows a bottom-styled dialog with a phone number and two buttons. Cancel only dismisses; call
 * opens the system dialer with the number filled in rather than placing the call, then dismisses.
 */
package cn.cynovan.icom.insurance.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import cn.cynovan.icom.insurance.R;

public abstract class CallDialog {

    public static void showCallDialog(final Context context, final String str) {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(R.layout.app_call_dialog);
        // Touches outside the dialog do not close it, so the user has to pick one of the buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        ((TextView) dialog.findViewById(R.id.app_callTxtview)).setText(str);
        ((TextView) dialog.findViewById(R.id.app_cancelBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ((TextView) dialog.findViewById(R.id.app_callBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The string is appended to "tel:" as is, with no formatting or checks.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + str));
                // NEW_TASK lets the dialer start even when context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
    }
}
