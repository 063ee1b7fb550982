/*
 * Shows a popup banner built from one BannerInfoBean. The factory stores the bean in the fragment
 * arguments, onCreate reads it back into adInfo, and onCreateView loads its bannerUrl into the
 * right image and wires both images. Tapping the banner reports a data point, hands the banner to
 * BannerNavigator and dismisses; tapping the left image only dismisses. onStart runs after the
 * dialog window exists, removes the window background and dims what lies behind it. adInfo must be
 * non-null by onCreateView, which holds only when the arguments carry the bean.
 */
package cn.cynovan.icom.insurance.ui.dialogfragment;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.ImagePairBinding;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.BannerInfoBean;
import cn.cynovan.icom.insurance.network.param.datapoint.CommonDataPointParams;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.BannerNavigator;
import cn.cynovan.icom.insurance.utils.DataPointUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdPopupDialog extends DialogFragment {
    /**
     * Assigned in onCreateView and read by later steps; a read before assignment raises
     * UninitializedPropertyAccessException.
     */
    private ImagePairBinding viewBinding;
    /**
     * Restored from the arguments in onCreate. It is null when the arguments lack the product_info
     * key, and then the checkNotNull calls in onCreateView and onAdClick throw
     * NullPointerException.
     */
    private BannerInfoBean adInfo;

    public AdPopupDialog() {
        super();
    }

    /**
     * Handles a tap on the banner image, in a fixed order. First it reports the event with the
     * user id, product id, jump type and the channel and position codes. Then it passes the same
     * two codes to BannerNavigator along with the activity. Only after that does it dismiss, so
     * requireActivity still finds an attached activity when the banner opens.
     */
    private static final void onAdClick(AdPopupDialog dialog, View v) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        CommonDataPointParams params = CommonDataPointParams.Companion.newInstance(AccountUtils.getUserId());
        BannerInfoBean bannerInfoBean0 = dialog.adInfo;
        Intrinsics.checkNotNull(bannerInfoBean0);
        CommonDataPointParams productParams = params.setParamProductId(bannerInfoBean0.productId);
        BannerInfoBean bannerInfoBean1 = dialog.adInfo;
        Intrinsics.checkNotNull(bannerInfoBean1);
        productParams.setJumpType(bannerInfoBean1.getJumpType());
        productParams.setChannelCode("XABXYDD");
        productParams.setAdPositionCode("YDDTCGGW");
        // The source name given to the report is the class name of the factory companion, not of
        // this dialog.
        DataPointUtils.report("4c43256d-5337-11ed-b51d-52540142041a", factory.getClass().getName(), productParams);
        BannerNavigator.Companion navigator = BannerNavigator.instance;
        FragmentActivity activity = dialog.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The banner, mode "1" and the same channel and position codes used in the report are
        // handed over together, so the navigation and the data point describe the same placement.
        navigator.openBanner(activity, dialog.adInfo, "1", "XABXYDD", "YDDTCGGW");
        // dismissAllowingStateLoss does not throw if the host has already saved its state, which
        // plain dismiss would.
        dialog.dismissAllowingStateLoss();
    }

    private static final void onCloseClick(AdPopupDialog dialog, View v) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismissAllowingStateLoss();
    }

    @Override  // androidx.fragment.app.DialogFragment
    public void onCreate(Bundle savedInstanceState) {
        BannerInfoBean bannerInfoBean0;
        super.onCreate(savedInstanceState);
        // API 33 adds a typed getSerializable; older levels use the untyped call and a cast. Both
        // branches yield null when no arguments were set.
        if(Build.VERSION.SDK_INT >= 33) {
            Bundle arguments = this.getArguments();
            bannerInfoBean0 = arguments == null ? null : arguments.getSerializable("product_info", BannerInfoBean.class);
        }
        else {
            Bundle arguments1 = this.getArguments();
            bannerInfoBean0 = (BannerInfoBean)(arguments1 == null ? null : arguments1.getSerializable("product_info"));
        }

        this.adInfo = bannerInfoBean0;
    }

    @Override  // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding viewDataBinding0 = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_main_ad, container, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding0, "inflate(inflater, R.layo…ain_ad, container, false)");
        this.viewBinding = (ImagePairBinding)viewDataBinding0;
        // Glide.with(this) ties the image request to this fragment's lifecycle, so the load is
        // cleared when the fragment is destroyed.
        RequestManager requestManager = Glide.with(this);
        BannerInfoBean bannerInfoBean0 = this.adInfo;
        Intrinsics.checkNotNull(bannerInfoBean0);
        RequestBuilder requestBuilder = requestManager.load(bannerInfoBean0.bannerUrl);
        ImagePairBinding imagePairBinding0 = this.viewBinding;
        if(imagePairBinding0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            imagePairBinding0 = null;
        }

        requestBuilder.into(imagePairBinding0.rightImage);
        ImagePairBinding imagePairBinding1 = this.viewBinding;
        if(imagePairBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            imagePairBinding1 = null;
        }

        // The right image, which shows the banner, opens it; the left image only closes the
        // dialog.
        imagePairBinding1.rightImage.setOnClickListener((View v) -> AdPopupDialog.onAdClick(this, v));
        ImagePairBinding imagePairBinding2 = this.viewBinding;
        if(imagePairBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            imagePairBinding2 = null;
        }

        imagePairBinding2.leftImage.setOnClickListener((View v) -> AdPopupDialog.onCloseClick(this, v));
        ImagePairBinding imagePairBinding3 = this.viewBinding;
        if(imagePairBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            imagePairBinding3 = null;
        }

        return imagePairBinding3.getRoot();
    }

    @Override  // androidx.fragment.app.DialogFragment
    public void onStart() {
        super.onStart();
        Dialog dialog0 = this.getDialog();
        Intrinsics.checkNotNull(dialog0);
        Window window0 = dialog0.getWindow();
        Intrinsics.checkNotNull(window0);
        // A null background drawable removes the default dialog window background, so only the
        // layout's own drawing shows.
        window0.setBackgroundDrawable(null);
        Dialog dialog1 = this.getDialog();
        Intrinsics.checkNotNull(dialog1);
        Window window1 = dialog1.getWindow();
        Intrinsics.checkNotNull(window1);
        // getAttributes returns the window's params; setAttributes pushes the changed dim amount
        // back to the window. A dimAmount of 0.6 sits between 0 (no dimming) and 1 (fully dark)
        // for the content behind the dialog.
        WindowManager.LayoutParams wmlp = window1.getAttributes();
        wmlp.dimAmount = 0.6f;
        Dialog dialog2 = this.getDialog();
        Intrinsics.checkNotNull(dialog2);
        Window window2 = dialog2.getWindow();
        Intrinsics.checkNotNull(window2);
        window2.setAttributes(wmlp);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
            super();
        }

        /**
         * Puts the banner in a new Bundle under product_info, the key onCreate reads. The banner
         * therefore comes back with the arguments when the fragment is recreated.
         */
        public final AdPopupDialog newInstance(BannerInfoBean popupAdInfo) {
            Intrinsics.checkNotNullParameter(popupAdInfo, "popupAdInfo");
            AdPopupDialog dialog = new AdPopupDialog();
            Bundle arguments = new Bundle();
            arguments.putSerializable("product_info", popupAdInfo);
            dialog.setArguments(arguments);
            return dialog;
        }
    }

    /**
     * Shared companion used to build instances; onAdClick also takes its class name for the
     * report.
     */
    public static final Companion factory;

    static {
        factory = new Companion(null);
    }
}
