/*
 * Shows a quick-service panel whose entries open a download dialog, a usage PDF, a demo video or a
 * record search page, or share pay, cancel and revisit pages through WeChatShareHelper. The pay
 * and cancel entries need the insurer agent code. The first tap records the wanted action in
 * actionMode, and fetchAgentCode then requests the code for productCode. Its success callback
 * stores the code and continues with the recorded action. Once a non-empty code is stored, later
 * taps skip the request. The product ID and source tag are set through Companion.newInstance,
 * which calls initArgs.
 */
package cn.cynovan.icom.insurance.ui.order;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import app.AppContext;
import app.base.BindingFragment;
import app.base.TitleBarModel;
import app.databinding.CoverageListBinding;
import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.InsuranceUrlBean;
import cn.cynovan.icom.insurance.network.response.EnnResponse;
import cn.cynovan.icom.insurance.ui.dialogfragment.CloseDialogFragment;
import cn.cynovan.icom.insurance.ui.video.VideoPlayerActivity;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.BannerNavigator;
import cn.cynovan.icom.insurance.utils.WeChatShareHelper;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FastServiceFragment extends BindingFragment<CoverageListBinding> {

    /**
     * Sent as "productCode" in the agent code query, and stays empty until initArgs sets it.
     */
    private String productCode = "";
    private String defaultTitle = "快速服务";
    private @Nullable String sourceTag;
    /**
     * Insurer agent code returned by the query. It is empty when the code has not been fetched yet
     * or the insurer returned none, and in that case the next pay or cancel tap sends the request
     * again.
     */
    private String agentCode = "";
    /**
     * Holds 0 for pay and 1 for cancel. It is set before the request starts so that onSuccess
     * knows which page to continue with.
     */
    private int actionMode;
    private WeChatShareHelper wechatHelper;

    public String getAgentCode() {
        return agentCode;
    }

    public String getDefaultTitle() {
        return defaultTitle;
    }

    public void setAgentCode(@NotNull String string) {
        this.agentCode = string;
    }

    public void initArgs(@NotNull String productId, @Nullable String sourceTag) {
        this.productCode = productId;
        this.sourceTag = sourceTag;
    }

    public void updateAgentCode(@Nullable String code) {
        // A null code is stored as an empty string, so the TextUtils.isEmpty checks treat null and
        // empty the same way.
        this.agentCode = code == null ? "" : code;
    }

    @NotNull
    @Override
    public String getPageName() {
        String name = this.getClass().getName();
        return name;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.showContent();
       binding.valueView.setOnClickListener(v -> showDownloadDialog());
       binding.titleView.setOnClickListener(v -> openAppUsagePdf());
        binding.noteView.setOnClickListener(v -> playVideo());
        binding.rowDivider3.setOnClickListener(v -> openRecordSearch());
        // Pay entry: if no agent code is cached, it shows progress and fetches one, and the
        // callback then opens the pay page; otherwise it shares the page at once. The cancel entry
        // below follows the same path with actionMode 1.
        binding.rowDivider1.setOnClickListener(v -> {
            actionMode = 0;
            if (TextUtils.isEmpty(getAgentCode())) {
                showProgress();
                fetchAgentCode();
            } else {
                openPayPage();
            }
        });
        binding.rowDivider2.setOnClickListener(v -> {
            actionMode =  1;
            if (TextUtils.isEmpty(getAgentCode())) {
                showProgress();
                fetchAgentCode();
            } else {
                openCancelPage();
            }
        });
        // The revisit page needs no agent code, so it is shared directly.
        binding.rowDivider4.setOnClickListener(v -> openRevisitPage());
        wechatHelper = WeChatShareHelper.getInstance(getActivity());

    }

    @Nullable
    @Override
    protected TitleBarModel createHeader() {
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.product_detail_buy_view;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Companion() {}

        @NotNull
        public final FastServiceFragment newInstance(@NotNull String productId, @Nullable String sourceTag) {
            Intrinsics.checkNotNullParameter(productId, "productId");
            FastServiceFragment fragment = new FastServiceFragment();
            fragment.initArgs(productId, sourceTag);
            return fragment;
        }
    }

    /**
     * 查询保司经纪人编码，成功后按当前动作继续
     */
    private void fetchAgentCode() {
        Map<String, String> jsonParam = new HashMap<>();
        // This local variable hides the agentCode field. The request sends the account's own agent
        // code from AccountUtils, while the field later receives the insurer code from the
        // response.
        String agentCode = AccountUtils.getAgentCode();
        jsonParam.put("agentCode", agentCode);
        jsonParam.put("productCode", productCode);
        OkGo.<EnnResponse<InsuranceUrlBean>>post(ApiUrls.getInstance().getInsuredCpsQueryUrl())
                .upJson(GsonUtils.toJson(jsonParam))
                .execute(new JsonCallback<EnnResponse<InsuranceUrlBean>>() {

                    @Override
                    public void onError(Response<EnnResponse<InsuranceUrlBean>> response) {
                        super.onError(response);
                        dismissProgress();
                        // msg stays null when the response carries no exception, and the toast is
                        // still called with that null value.
                        String msg = null;
                        if (response != null && response.getException() != null) {
                            msg = response.getException().getMessage();
                        }
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(Response<EnnResponse<InsuranceUrlBean>> response) {
                        dismissProgress();
                        // Progress is dismissed first so it closes on every outcome. A null
                        // insurer code is stored as an empty string.
                        String code = response.body().data.getInsureAgentCode();
                        setAgentCode(code == null ? "" : code);
                        // An empty code stops both actions and asks the user to register with the
                        // insurer first. Otherwise actionMode chooses between the pay page and the
                        // cancel page.
                        if (TextUtils.isEmpty(getAgentCode())) {
                            ToastUtils.showLong("请先在保司注册账号");
                        } else if (actionMode == 0) {
                            openPayPage();
                        }  else if (actionMode == 1) {
                            openCancelPage();
                        }
                    }
                });
    }

    private void openAppUsagePdf() {
        final String pdfUrl = "https://storage.example:443/docs/app-usage.pdf";
        // The usage PDF is handed to BannerNavigator to open outside the app.
        BannerNavigator.instance.openExternalUrl(requireContext(), pdfUrl);

    }

    private void showDownloadDialog() {
        CloseDialogFragment downloadDialog = CloseDialogFragment.newInstance();

        downloadDialog.show(requireActivity().getSupportFragmentManager(), "TAG_DOWNLOAD");
    }

    private void openPayPage() {
        // The agent code is appended to the address as outAgentCode, so an empty code is refused
        // with a toast and nothing is shared.
        if (TextUtils.isEmpty(agentCode)) {
            ToastUtils.showLong("保司经纪人编码不能为空");
            return;
        }
        final String buildMode = "release";
        final String payUrl = (buildMode.toUpperCase(Locale.ROOT).equals("DEBUG") ?
                "https://c-int.ygibao.com/bv/orderSearch/zt?channel=SX-XAJJRH&type=RH&outAgentCode=": "https://c.ygibao.com/bv/orderSearch/zt?channel=SX-XAJJRH&type=RH&outAgentCode=") + agentCode;
        shareToWeChat(payUrl, "点击继续支付", "完成支付，一份保障，一份关爱");
    }

    private void openRevisitPage() {
        final String buildMode = "release";
        final String revisitUrl = buildMode.toUpperCase(Locale.ROOT).equals("DEBUG") ?
                "https://slvs.sinosig.com/revisitWechatUrl/?platformType=B4" :
                "https://slvs.sinosig.com/revisitWechatUrl/?platformType=B4";
        shareToWeChat(revisitUrl, "点击完成回访", "在线回访，一份保障，一份关爱");
    }

    private void openCancelPage() {
        if (TextUtils.isEmpty(agentCode)) {
            ToastUtils.showLong("保司经纪人编码不能为空");
            return;
        }
        final String buildMode = "release";
        final String cancelUrl = (buildMode.toUpperCase(Locale.ROOT).equals("DEBUG") ?
                "https://c-int.ygibao.com/bv/orderSearch/zt?channel=SX-XAJJRH&type=RH&outAgentCode=": "https://c.ygibao.com/bv/orderSearch/zt?channel=SX-XAJJRH&type=RH&outAgentCode=") + agentCode;
        // Uses the same address as openPayPage, and only the share title and description differ.
        shareToWeChat(cancelUrl, "点击取消订单", "撤销未支付的订单");
    }

    private void openRecordSearch() {
        String buildMode = "release";
        String recordUrl = (buildMode.toUpperCase(Locale.ROOT).equals("DEBUG") ?
                "https://c-int.ygibao.com/bv/twoRecordSearch/zt?channel=SX-XAJJRH" :
                "https://c.ygibao.com/bv/twoRecordSearch/zt?channel=SX-XAJJRH");
        // The record search page opens outside the app and needs no agent code.
        BannerNavigator.instance.openExternalUrl(requireContext(), recordUrl);

    }

    private void playVideo() {
        String videoUrl = "https://media.example/media/ygrsh_shuanglu_demo.mp4";
        // Opens the player with a fixed title and a demo video address.
        VideoPlayerActivity.Companion.launch(requireActivity(), "阳光双录", videoUrl);
    }

    private void shareToWeChat(String url, String title, String description) {
        // The bj drawable is decoded and scaled to 60x60 pixels, and the result is used as the
        // share thumbnail.
        Bitmap originalBitmap = BitmapFactory.decodeResource(AppContext.getContext().getResources(), R.drawable.bj);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, 60, 60, true);
        boolean success = WeChatShareHelper.instance.shareWebpage(url, title, scaledBitmap, description, 0);

        // A false result from shareWebpage is reported to the user as WeChat not being detected.
        if (!success) {
            ToastUtils.showShort("没有检测到微信");
        }
    }

}
