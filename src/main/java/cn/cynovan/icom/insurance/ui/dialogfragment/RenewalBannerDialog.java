/*
 * Shows a renewal summary from the BannerRenewalXubaoInfo inside a BannerInfoBean: an agent
 * greeting, a customer count, and a line whose cycle-day and rate parts are colored. The factory
 * sets the data and listener in fields rather than in arguments, so an instance without data
 * closes itself in onCreateView. One icon only dismisses; the other dismisses and then fires the
 * OnActionListener.
 */
package cn.cynovan.icom.insurance.ui.dialogfragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.IconLabelGridBinding;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.BannerInfoBean;
import cn.cynovan.icom.insurance.network.bean.account.BannerRenewalXubaoInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RenewalBannerDialog extends AppDialogFragment {
    private IconLabelGridBinding viewBinding;
    /**
     * Set only through setDataAndListener, as is data below; neither is stored in the arguments,
     * so both are null after system recreation.
     */
    private OnActionListener listener;
    private BannerInfoBean data;

    public RenewalBannerDialog() {
        super();
    }

    /**
     * Must be called before the view is created. onCreateView reads data once, and the action
     * handler reads listener at tap time.
     */
    public final void setDataAndListener(BannerInfoBean data, OnActionListener listener) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.data = data;
        this.listener = listener;
    }

    private static final void onCloseClick(RenewalBannerDialog dialog, View v) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismissAllowingStateLoss();
    }

    /**
     * The dismissal is requested first and the listener runs after it. The fragment object and its
     * listener field remain reachable, so the callback still fires.
     */
    private static final void onActionClick(RenewalBannerDialog dialog, View v) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismissAllowingStateLoss();
        OnActionListener listener = dialog.listener;
        if(listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            listener = null;
        }

        listener.onAction();
    }

    @Override  // androidx.fragment.app.DialogFragment
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    @Override  // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding viewDataBinding0 = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_clue_follow_up, container, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding0, "inflate(\n            inf…          false\n        )");
        this.viewBinding = (IconLabelGridBinding)viewDataBinding0;
        // This dialog closes on missing data whether or not state was restored. Returning null
        // leaves it without a content view, and the fragment then skips onViewCreated.
        BannerInfoBean bannerInfoBean = this.data;
        if(bannerInfoBean == null) {
            this.dismissAllowingStateLoss();
            return null;
        }

        BannerRenewalXubaoInfo renewalInfo = bannerInfoBean.getBannerRenewalXubaoInfo();
        IconLabelGridBinding iconLabelGridBinding0 = this.viewBinding;
        if(iconLabelGridBinding0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            iconLabelGridBinding0 = null;
        }

        // The greeting combines the agent name with a fixed prefix and a trailing full-width
        // colon.
        iconLabelGridBinding0.labelThree.setText("Hi " + renewalInfo.getAgentName() + "：");
        IconLabelGridBinding iconLabelGridBinding1 = this.viewBinding;
        if(iconLabelGridBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            iconLabelGridBinding1 = null;
        }

        // The count is concatenated with a unit character; with 5 customers the label reads 5
        // followed by that character.
        iconLabelGridBinding1.labelTwo.setText(renewalInfo.getCustomerCount() + "个");
        String dealCycleText = renewalInfo.getDealPolicyCycleDay() + "天";
        String rateText = renewalInfo.getDealPolicyRate();
        // The two spans color the cycle prefix and the trailing rate. Example: a cycle of 7 gives
        // a two-character prefix, and a rate of 30% has three characters. The middle literal has
        // seven, so the text is 2 + 7 + 3 = 12 long, and the spans cover indices 0 to 2 and 9 to
        // 12.
        SpannableString styledText = new SpannableString(dealCycleText + "内最高成单率达" + rateText);
        // With INCLUSIVE_INCLUSIVE, text later inserted at either edge of a span takes the color
        // as well.
        styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6E11")), 0, dealCycleText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6E11")), styledText.length() - ((rateText == null ? "" : rateText).length()), styledText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        IconLabelGridBinding iconLabelGridBinding2 = this.viewBinding;
        if(iconLabelGridBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            iconLabelGridBinding2 = null;
        }

        iconLabelGridBinding2.labelFour.setText(styledText);
        IconLabelGridBinding iconLabelGridBinding3 = this.viewBinding;
        if(iconLabelGridBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            iconLabelGridBinding3 = null;
        }

        // iconTwo only closes the dialog; iconOne closes it and then runs the action.
        iconLabelGridBinding3.iconTwo.setOnClickListener((View v) -> RenewalBannerDialog.onCloseClick(this, v));
        IconLabelGridBinding iconLabelGridBinding4 = this.viewBinding;
        if(iconLabelGridBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            iconLabelGridBinding4 = null;
        }

        iconLabelGridBinding4.iconOne.setOnClickListener((View v) -> RenewalBannerDialog.onActionClick(this, v));
        IconLabelGridBinding iconLabelGridBinding5 = this.viewBinding;
        if(iconLabelGridBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            iconLabelGridBinding5 = null;
        }

        return iconLabelGridBinding5.getRoot();
    }

    @Override  // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
    }

    @Override  // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
    }

    @Override  // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
            super();
        }

        /**
         * Builds a fresh dialog with data and listener set directly; nothing goes into the
         * arguments.
         */
        public final RenewalBannerDialog newInstance(BannerInfoBean data, OnActionListener listener) {
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(listener, "listener");
            RenewalBannerDialog fragment = new RenewalBannerDialog();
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
