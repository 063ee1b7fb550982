/*
 * Shows a text message with a confirm button and, unless single-button mode is on, a second button
 * that only closes the dialog. The content and the mode travel in the fragment arguments and are
 * read in onCreate, so they survive recreation. The confirm listener lives only in a field set by
 * the factory or setListener. onCreateView fills the text and wires the buttons, and onStart makes
 * single-button dialogs non-cancelable. The MessageDialogListener and DialogBtnAction shapes are
 * both adapted to OnConfirmListener.
 */
package cn.cynovan.icom.insurance.ui.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;

import app.databinding.ImageTextBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDialog extends AppDialogFragment {
    private ImageTextBinding viewBinding;
    private String content;
    private boolean singleButton;
    /**
     * May be null. A dialog recreated by the system, or built without a listener, only dismisses
     * on confirm.
     */
    private OnConfirmListener listener;

    public MessageDialog() {
        super();
    }

    private static final void onDismissClick(MessageDialog dialog, View v) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismissAllowingStateLoss();
    }

    private static final void onSecondaryClick(MessageDialog dialog, View v) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismissAllowingStateLoss();
    }

    /**
     * Calls the listener, when one is set, before the dismissal is requested.
     */
    private static final void onConfirmClick(MessageDialog dialog, View v) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        OnConfirmListener listener = dialog.listener;
        if(listener != null) {
            listener.onConfirm();
        }

        dialog.dismissAllowingStateLoss();
    }

    @Override  // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, so instances
        // must come from the companion. The mode defaults to two buttons when its key is absent.
        this.content = String.valueOf(this.requireArguments().getString("content"));
        this.singleButton = this.requireArguments().getBoolean("is_single_btn", false);
    }

    @Override  // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding viewDataBinding0 = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_common, container, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding0, "inflate(inflater, R.layo…common, container, false)");
        this.viewBinding = (ImageTextBinding)viewDataBinding0;
        ImageTextBinding imageTextBinding0 = this.viewBinding;
        if(imageTextBinding0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            imageTextBinding0 = null;
        }

        TextView textView0 = imageTextBinding0.detailText;
        String s = this.content;
        if(s == null) {
            Intrinsics.throwUninitializedPropertyAccessException("content");
            s = null;
        }

        textView0.setText(s);
        ImageTextBinding imageTextBinding1 = this.viewBinding;
        if(imageTextBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            imageTextBinding1 = null;
        }

        imageTextBinding1.iconImage.setOnClickListener((View v) -> MessageDialog.onDismissClick(this, v));
        ImageTextBinding imageTextBinding2 = this.viewBinding;
        if(imageTextBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            imageTextBinding2 = null;
        }

        // titleText is the secondary button that only dismisses; subtitleText is the confirm
        // button.
        imageTextBinding2.titleText.setOnClickListener((View v) -> MessageDialog.onSecondaryClick(this, v));
        ImageTextBinding imageTextBinding3 = this.viewBinding;
        if(imageTextBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            imageTextBinding3 = null;
        }

        imageTextBinding3.subtitleText.setOnClickListener((View v) -> MessageDialog.onConfirmClick(this, v));
        ImageTextBinding imageTextBinding4 = this.viewBinding;
        if(imageTextBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            imageTextBinding4 = null;
        }

        imageTextBinding4.iconImage.setVisibility(View.GONE);
        // Example: create(text, true, l) hides titleText, leaving subtitleText as the only button;
        // newInstance always shows both.
        if(this.singleButton) {
            ImageTextBinding imageTextBinding5 = this.viewBinding;
            if(imageTextBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                imageTextBinding5 = null;
            }

            imageTextBinding5.titleText.setVisibility(View.GONE);
        }
        else {
            ImageTextBinding imageTextBinding6 = this.viewBinding;
            if(imageTextBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                imageTextBinding6 = null;
            }

            imageTextBinding6.titleText.setVisibility(View.VISIBLE);
        }

        ImageTextBinding imageTextBinding7 = this.viewBinding;
        if(imageTextBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            imageTextBinding7 = null;
        }

        return imageTextBinding7.getRoot();
    }

    @Override  // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if(dialog != null) {
            // Single-button dialogs ignore back presses and outside touches, so the user must tap
            // confirm. getDialog returns null when the fragment is not shown as a dialog, hence
            // the check.
            dialog.setCancelable(!this.singleButton);
        }
    }

    /**
     * Can be called after creation; the confirm handler reads the field at tap time, so a later
     * listener replaces an earlier one.
     */
    public final void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
            super();
        }

        /**
         * Two-button dialog; the content must be non-null.
         */
        public final MessageDialog newInstance(String content, OnConfirmListener listener) {
            Intrinsics.checkNotNullParameter(content, "content");
            return newInstanceWithButtons(content, false, listener);
        }

        /**
         * Adapts a MessageDialogListener to OnConfirmListener so that confirm calls onDialogClick
         * with index 0. A null listener gives a dialog whose confirm only dismisses.
         */
        public final MessageDialog create(String content, boolean singleButton, MessageDialogListener listener) {
            return newInstanceWithButtons(content, singleButton, listener == null ? null : () -> listener.onDialogClick(0));
        }

        /**
         * The content and the mode go into the arguments, while the listener goes into the field
         * and is not kept across recreation.
         */
        public final MessageDialog newInstanceWithButtons(String content, boolean singleButton, OnConfirmListener listener) {
            Intrinsics.checkNotNullParameter(content, "content");
            MessageDialog fragment = new MessageDialog();
            Bundle arguments = new Bundle();
            arguments.putString("content", content);
            arguments.putBoolean("is_single_btn", singleButton);
            fragment.setArguments(arguments);
            fragment.setListener(listener);
            return fragment;
        }
    }

    /**
     * Called on a confirm tap, before the dismissal.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }

    /** 确认按钮的回调写成 clickCatch 的形式。 */
    public abstract static class DialogBtnAction implements OnConfirmListener {
        /**
         * Subclasses put the confirm action here; onConfirm is final, so it always forwards to
         * this method.
         */
        public abstract void clickCatch();

        @Override
        public final void onConfirm() {
            clickCatch();
        }
    }

    /** 按钮回调带按钮序号的形式（确认为 0）。 */
    public interface MessageDialogListener {
        void onDialogClick(int index);
    }

    /**
     * Entry point callers use to build the dialog through newInstance, create or
     * newInstanceWithButtons.
     */
    public static final Companion factory;

    static {
        factory = new Companion(null);
    }
}
