/*
 * Shows a message from a UserGreyResult with either one button or two, and reports the tap to an
 * OnChoiceListener as a boolean. The factory sets the data and listener through setDataAndListener
 * before the view exists. onCreateView then picks the button layout from getGreyShowFlag and wires
 * the handlers, and onViewCreated puts getGreyShowMessage into dateText. Each button calls the
 * listener and then dismisses; only the confirm button passes true. An instance restored with
 * empty fields closes itself instead of drawing.
 */
package cn.cynovan.icom.insurance.ui.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.SummaryBinding2;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.order.UserGreyResult;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GreyUserDialog extends AppDialogFragment {
    /**
     * Assigned as the first step of onCreateView; every later view access goes through it and
     * throws UninitializedPropertyAccessException if it is unset.
     */
    private SummaryBinding2 viewBinding;
    /**
     * Held only in memory, as is the listener below, so both start out null when the system
     * recreates the fragment with its no-argument constructor.
     */
    private UserGreyResult data;
    private OnChoiceListener listener;

    public GreyUserDialog() {
        super();
    }

    /**
     * Must be called before the view is created. Data and listener live only in fields, not in the
     * arguments, so a recreated instance dismisses itself in onCreateView.
     */
    public final void setDataAndListener(UserGreyResult data, OnChoiceListener listener) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.data = data;
        this.listener = listener;
    }

    /**
     * Handles the lone button shown under flag 002. It reports false, the same value as cancel, so
     * the listener cannot tell the two apart.
     */
    private static final void onSingleButtonClick(GreyUserDialog dialog, View v) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        OnChoiceListener listener = dialog.listener;
        if(listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            listener = null;
        }

        // The listener runs before the dismissal is requested, while the dialog is still added.
        listener.onChoice(false);
        dialog.dismissAllowingStateLoss();
    }

    private static final void onCancelClick(GreyUserDialog dialog, View v) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        OnChoiceListener listener = dialog.listener;
        if(listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            listener = null;
        }

        listener.onChoice(false);
        dialog.dismissAllowingStateLoss();
    }

    /**
     * The only handler that reports true.
     */
    private static final void onConfirmClick(GreyUserDialog dialog, View v) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        OnChoiceListener listener = dialog.listener;
        if(listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            listener = null;
        }

        listener.onChoice(true);
        dialog.dismissAllowingStateLoss();
    }

    @Override  // androidx.fragment.app.DialogFragment
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    @Override  // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding viewDataBinding0 = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_grey_user, container, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding0, "inflate(\n            inf…          false\n        )");
        this.viewBinding = (SummaryBinding2)viewDataBinding0;
        // savedInstanceState is non-null only when the fragment is being restored, and a restored
        // instance has no data because setDataAndListener never ran on it. Returning null gives it
        // no content view while the dismissal proceeds. A fresh instance with no data skips this
        // check and throws UninitializedPropertyAccessException a few steps below.
        if(savedInstanceState != null && this.data == null) {
            this.dismissAllowingStateLoss();
            return null;
        }

        UserGreyResult userGreyResult = this.data;
        if(userGreyResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            userGreyResult = null;
        }

        // Flag "002" shows only the single button; otherwise the two-button layout is used
        if(Intrinsics.areEqual(userGreyResult.getGreyShowFlag(), "002")) {
            SummaryBinding2 summaryBinding3 = this.viewBinding;
            if(summaryBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                summaryBinding3 = null;
            }

            // Single-button case: amountText becomes the only tappable button, and the two-button
            // pair is hidden.
            summaryBinding3.amountText.setOnClickListener((View v) -> GreyUserDialog.onSingleButtonClick(this, v));
            SummaryBinding2 summaryBinding0 = this.viewBinding;
            if(summaryBinding0 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                summaryBinding0 = null;
            }

            summaryBinding0.amountText.setVisibility(View.VISIBLE);
            SummaryBinding2 summaryBinding1 = this.viewBinding;
            if(summaryBinding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                summaryBinding1 = null;
            }

            summaryBinding1.labelText.setVisibility(View.GONE);
            SummaryBinding2 summaryBinding2 = this.viewBinding;
            if(summaryBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                summaryBinding2 = null;
            }

            summaryBinding2.valueText.setVisibility(View.GONE);
        }
        else {
            SummaryBinding2 summaryBinding4 = this.viewBinding;
            if(summaryBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                summaryBinding4 = null;
            }

            // Two-button case: labelText cancels with false and valueText confirms with true.
            // Visibility is set in both branches, so each branch fully decides which buttons show;
            // for example, a flag of 001 or null lands here and hides amountText.
            summaryBinding4.labelText.setOnClickListener((View v) -> GreyUserDialog.onCancelClick(this, v));
            SummaryBinding2 summaryBinding5 = this.viewBinding;
            if(summaryBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                summaryBinding5 = null;
            }

            summaryBinding5.valueText.setOnClickListener((View v) -> GreyUserDialog.onConfirmClick(this, v));
            SummaryBinding2 summaryBinding6 = this.viewBinding;
            if(summaryBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                summaryBinding6 = null;
            }

            summaryBinding6.amountText.setVisibility(View.GONE);
            SummaryBinding2 summaryBinding7 = this.viewBinding;
            if(summaryBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                summaryBinding7 = null;
            }

            summaryBinding7.labelText.setVisibility(View.VISIBLE);
            SummaryBinding2 summaryBinding8 = this.viewBinding;
            if(summaryBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                summaryBinding8 = null;
            }

            summaryBinding8.valueText.setVisibility(View.VISIBLE);
        }

        SummaryBinding2 summaryBinding9 = this.viewBinding;
        if(summaryBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            summaryBinding9 = null;
        }

        return summaryBinding9.getRoot();
    }

    @Override  // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The fragment calls this only when onCreateView returned a view, so the restored instance
     * without data never reaches the data read here.
     */
    @Override  // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SummaryBinding2 summaryBinding0 = this.viewBinding;
        if(summaryBinding0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            summaryBinding0 = null;
        }

        TextView textView0 = summaryBinding0.dateText;
        UserGreyResult userGreyResult = this.data;
        if(userGreyResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            userGreyResult = null;
        }

        // The message text is shown in dateText whichever button layout was chosen.
        textView0.setText(userGreyResult.getGreyShowMessage());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
            super();
        }

        /**
         * Builds a fresh dialog with data and listener set directly. Nothing goes into the
         * arguments, which is why a recreated instance has neither.
         */
        public final GreyUserDialog newInstance(UserGreyResult data, OnChoiceListener listener) {
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(listener, "listener");
            GreyUserDialog fragment = new GreyUserDialog();
            fragment.setDataAndListener(data, listener);
            return fragment;
        }
    }

    /**
     * Entry point callers use to build the dialog through Companion.newInstance.
     */
    public static final Companion factory;

    static {
        factory = new Companion(null);
    }
}
