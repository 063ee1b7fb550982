/*
 * Shows a dialog built entirely in code: a close mark, a title with the holder's name, a QR code
 * of the link and two action buttons. Link, name and listeners are read only in onCreate, which
 * Dialog runs once before it first shows. Set them before show; calling a setter afterwards does
 * not change views that are already built. Each tap only runs the matching Runnable when one is
 * set. The dialog never dismisses itself, so the caller must dismiss it from the close listener.
 */
package cn.cynovan.icom.insurance.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

/**
 * 续保链接分享弹窗：显示投保人姓名和链接二维码，可关闭、保存二维码到相册或分享。
 */
public class ShareQrDialog extends Dialog {
    /**
     * Context used to build every child view and for dp conversion. The constructor sets it to the
     * given activity, and setActivity can replace it before onCreate runs.
     */
    private Activity activity;
    private String link;
    private String holderName;
    private Runnable onCloseListener;
    private Runnable onSaveListener;
    private Runnable onShareListener;

    public ShareQrDialog(FragmentActivity context, int themeResId) {
        super(context, themeResId);
        this.activity = context;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public void setOnCloseListener(Runnable listener) {
        this.onCloseListener = listener;
    }

    public void setOnSaveListener(Runnable listener) {
        this.onSaveListener = listener;
    }

    public void setOnShareListener(Runnable listener) {
        this.onShareListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = dp(20);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(10));
        root.setBackground(background);

        TextView close = new TextView(activity);
        close.setText("×");
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        close.setTextColor(Color.parseColor("#999999"));
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        closeParams.gravity = Gravity.END;
        root.addView(close, closeParams);
        // Tapping the close mark only runs the listener; nothing here dismisses the dialog.
        close.setOnClickListener(v -> run(onCloseListener));

        TextView title = new TextView(activity);
        // With no name, the title is the generic label alone; otherwise the name is put in front
        // of it.
        title.setText(holderName == null ? "续保链接" : holderName + " 的续保链接");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(Color.parseColor("#333333"));
        root.addView(title);

        ImageView qrImage = new ImageView(activity);
        // One value sizes both the view and the bitmap, so the code is drawn one pixel to one
        // pixel; at density 3, 200dp is 600 px. A null or empty link yields no bitmap and leaves
        // the image empty.
        int size = dp(200);
        LinearLayout.LayoutParams qrParams = new LinearLayout.LayoutParams(size, size);
        qrParams.topMargin = dp(12);
        root.addView(qrImage, qrParams);
        qrImage.setImageBitmap(QrCodeUtils.createQrCode(link, size, size, null));

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonsParams.topMargin = dp(16);
        root.addView(buttons, buttonsParams);
        // Zero width with weight 1 on both buttons gives each one half of the row.
        buttons.addView(button("保存到相册", onSaveListener), new LinearLayout.LayoutParams(0, dp(40), 1f));
        buttons.addView(button("分享给客户", onShareListener), new LinearLayout.LayoutParams(0, dp(40), 1f));

        // The width is fixed at 300dp and the height follows the content.
        setContentView(root, new ViewGroup.LayoutParams(dp(300), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView button(String text, Runnable listener) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.parseColor("#1677FF"));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setOnClickListener(v -> run(listener));
        return button;
    }

    private static void run(Runnable listener) {
        if (listener != null) {
            listener.run();
        }
    }

    /**
     * Truncates toward zero; at density 2.75, dp(10) is 27.5, which becomes 27 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }
}
