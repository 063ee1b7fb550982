/*
 * Shows a non-cancelable progress dialog with an optional message line. The factory sets the
 * message on the instance before it is shown. onCreateView applies it once, hiding the text view
 * when the message is null or empty. onStart turns cancelation off each time the dialog starts,
 * and showDialog adds the dialog to a FragmentManager and returns the same instance.
 */
package cn.cynovan.icom.insurance.ui.dialogfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;

import app.databinding.LoadingBaseBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialog extends AppDialogFragment {
    /**
     * Assigned in onCreateView; toggleIndicator and onCreateView both go through it.
     */
    private LoadingBaseBinding viewBinding;
    /**
     * Kept only in this field, not in the arguments, so a system-recreated instance has null here
     * and shows no message.
     */
    private String message;

    public LoadingDialog() {
        super();
    }

    /**
     * Static setter used by the companion. A change made after onCreateView is not shown, because
     * only onCreateView reads the field.
     */
    public static final void setMessage(LoadingDialog dialog, String message) {
        dialog.message = message;
    }

    /**
     * Needs viewBinding, so it must be called after onCreateView; an earlier call throws
     * UninitializedPropertyAccessException. It acts only while the progress bar is visible and
     * leaves a hidden bar as it is.
     */
    public final void toggleIndicator() {
        LoadingBaseBinding loadingBaseBinding0 = this.viewBinding;
        LoadingBaseBinding loadingBaseBinding1 = null;
        if(loadingBaseBinding0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            loadingBaseBinding0 = null;
        }

        View view0 = loadingBaseBinding0.progressBar;
        if(view0 != null && view0.getVisibility() == View.VISIBLE) {
            LoadingBaseBinding loadingBaseBinding2 = this.viewBinding;
            if(loadingBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                loadingBaseBinding2 = null;
            }

            View view1 = loadingBaseBinding2.progressBar;
            if(view1 != null) {
                view1.setVisibility(View.INVISIBLE);
            }

            LoadingBaseBinding loadingBaseBinding3 = this.viewBinding;
            if(loadingBaseBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            }
            else {
                loadingBaseBinding1 = loadingBaseBinding3;
            }

            View view2 = loadingBaseBinding1.progressBar;
            if(view2 != null) {
                view2.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_common_progress, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n               …      false\n            )");
        this.viewBinding = (LoadingBaseBinding)inflated;
        LoadingBaseBinding loadingBaseBinding0 = this.viewBinding;
        if(loadingBaseBinding0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            loadingBaseBinding0 = null;
        }
        TextView messageView = loadingBaseBinding0.tvMessage;
        String s = this.message;
        // A null message becomes an empty string for setText. TextUtils.isEmpty treats null and
        // empty alike, so newInstance, which passes an empty string, leaves the text view GONE,
        // while newInstanceWithMessage with any non-empty text shows it.
        messageView.setText(s == null ? "" : s);
        if(TextUtils.isEmpty(this.message)) {
            LoadingBaseBinding loadingBaseBinding1 = this.viewBinding;
            if(loadingBaseBinding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                loadingBaseBinding1 = null;
            }

            loadingBaseBinding1.tvMessage.setVisibility(View.GONE);
        }
        else {
            LoadingBaseBinding loadingBaseBinding2 = this.viewBinding;
            if(loadingBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                loadingBaseBinding2 = null;
            }

            loadingBaseBinding2.tvMessage.setVisibility(View.VISIBLE);
        }

        LoadingBaseBinding loadingBaseBinding3 = this.viewBinding;
        if(loadingBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            loadingBaseBinding3 = null;
        }

        return loadingBaseBinding3.getRoot();
    }

    @Override  // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        // With cancelable false, back presses and outside touches do not close the dialog; only a
        // dismiss call from code does.
        this.setCancelable(false);
    }

    /**
     * show commits a fragment transaction, so calling this after the host has saved its state
     * throws IllegalStateException. It returns this so the caller can show the dialog and keep the
     * reference in one expression.
     */
    public final LoadingDialog showDialog(androidx.fragment.app.FragmentManager ft, String tag) {
        Intrinsics.checkNotNullParameter(ft, "ft");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.show(ft, tag);
        return this;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
            super();
        }

        /**
         * Same as newInstanceWithMessage with an empty string, which gives a spinner with no text.
         */
        public final LoadingDialog newInstance() {
            return this.newInstanceWithMessage("");
        }

        public final LoadingDialog newInstanceWithMessage(String msg) {
            LoadingDialog dialog = new LoadingDialog();
            LoadingDialog.setMessage(dialog, msg);
            return dialog;
        }
    }

    /**
     * This companion field is named Companion, while the other dialogs here name theirs factory.
     */
    public static final Companion Companion;

    static {
        Companion = new Companion(null);
    }
}
