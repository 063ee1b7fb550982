/*
 * Shows a centred dialog with the app-download layout, and tapping its icon closes it.
 * onCreateView inflates the binding and connects the icon to dismissAllowingStateLoss. onStart
 * styles the window each time the dialog becomes visible, because the dialog's window exists by
 * then, and sets its size and dimming.
 */
package cn.cynovan.icom.insurance.ui.dialogfragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import cn.cynovan.icom.insurance.R;

import app.databinding.ImageBinding2;

public class CloseDialogFragment extends DialogFragment {
    private ImageBinding2 binding;
    /**
     * 点击关闭按钮
     */
    private void onCloseClicked(View view) {
        // Uses the state-loss variant, so a tap that arrives after the host has saved its state
        // closes the dialog instead of throwing.
        dismissAllowingStateLoss();
    }

    public static CloseDialogFragment newInstance() {
        return new CloseDialogFragment();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_yg_shuanglu_app_download, container, false);
        binding.icon.setOnClickListener(view -> onCloseClicked(view));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is shown as a plain embedded view, and the
        // window styling is then skipped.
        if (dialog != null) {
            Window window = dialog.getWindow();
            // The colour's alpha byte is zero, so the window background is transparent and only
            // the layout's own drawing shows.
            window.setBackgroundDrawable(new ColorDrawable(0x000000));
            // 设置对话框位置置中
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // Width comes from the close_dialog_width dimension and height wraps the content. A
            // dimAmount of 0.5 darkens whatever lies behind by half.
            params.width = getResources().getDimensionPixelSize(R.dimen.close_dialog_width);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.dimAmount = 0.5f;
            window.setAttributes(params);
        }
    }
}
