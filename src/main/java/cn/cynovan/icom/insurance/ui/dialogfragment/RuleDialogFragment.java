/*
 * Shows a rules dialog with a scrollable text view, and its icon is the only way to close it. The
 * nested Companion supplies newInstance. onCreateView inflates the rank-rule layout and connects
 * the icon to dismissDialog. onStart makes the dialog non-cancelable, removes the window
 * background and sets the dimming.
 */
package cn.cynovan.icom.insurance.ui.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import cn.cynovan.icom.insurance.R;

import app.databinding.AvatarCardBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 规则弹框
 */
public final class RuleDialogFragment extends DialogFragment {
    @NotNull
    public static final Companion Companion = new Companion();
    private AvatarCardBinding binding;

    /**
     * 关闭弹框
     */
    public final void dismissDialog() {
        // Plain dismiss, which throws if called after the host has saved its state.
        this.dismiss();
    }

    private static void onCloseClick(RuleDialogFragment fragment, View view) {
        fragment.dismissDialog();
    }

    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_act_rank_rule, container, false);
        this.binding = (AvatarCardBinding) inflated;
        RuleDialogFragment fragment = this;
        binding.iconView.setOnClickListener(view -> onCloseClick(fragment, view));
        // ScrollingMovementMethod lets the text view scroll its own content when the rule text is
        // taller than the view.
        binding.nameView.setMovementMethod(ScrollingMovementMethod.getInstance());
        return binding.getRoot();
    }

    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        // Blocking both back presses and outside touches leaves the icon as the only way to close
        // the dialog.
        dialog.setCancelable(false);
        dialog = this.getDialog();
        dialog.setCanceledOnTouchOutside(false);
        dialog = this.getDialog();
        Window window = dialog.getWindow();
        // A null drawable removes the window's default background, leaving only what the layout
        // draws.
        window.setBackgroundDrawable(null);
        dialog = this.getDialog();
        window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 0.6 darkens what is behind the dialog to 60 percent of full dimming.
        attributes.dimAmount = 0.6F;
        dialog = this.getDialog();
        window = dialog.getWindow();
        window.setAttributes(attributes);
    }

    /**
     * Static holder for the factory. Its private constructor means the Companion field is the only
     * instance.
     */
    public static final class Companion {
        @NotNull
        public final RuleDialogFragment newInstance() {
            return new RuleDialogFragment();
        }

        private Companion() {
        }

    }
}
