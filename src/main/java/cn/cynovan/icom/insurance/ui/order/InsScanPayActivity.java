/*
 * Shows a QR code for a payment link and polls the server once a second until the order is
 * reported paid, then opens the payment result page and closes itself. ScanPayLauncher.launch
 * packs the link, order, product and source into extras, and onCreate reads them back by the same
 * keys before drawing the QR code and its caption. onResume starts pollRunnable on the handler and
 * onPause removes it, so queries only run while the page is in the foreground. Each tick sends a
 * query only while payStatus is "PROCESS"; whichever callback sees success sets it to "SUCCESS"
 * and calls openResultPage.
 */
package cn.cynovan.icom.insurance.ui.order;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.IconRowBinding;
import com.google.gson.Gson;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.order.PayStatusBean;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.ui.main.fragment.AgentInfo;
import cn.cynovan.icom.insurance.utils.PrefsHelper;
import cn.cynovan.icom.insurance.utils.QrCodeUtils;
import cn.cynovan.icom.insurance.utils.SpannableUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;

public final class InsScanPayActivity extends BindingActivity {

    /**
     * Shared launcher that callers use to open this page; the null marker argument is ignored.
     */
    public static final ScanPayLauncher Companion = new ScanPayLauncher(null);

    /**
     * Poll gate read by pollRunnable: "PROCESS" lets queries go out, and the only other value ever
     * set is "SUCCESS", right before the result page opens.
     */
    private String payStatus = "PROCESS";
    /**
     * These five fields are copied from intent extras in onCreate and stay null for any extra the
     * caller left out.
     */
    private String productName;
    private String productId;
    private String orderFrom;
    private String orderId;
    private String url;
    private final Handler handler = new Handler();
    /**
     * Sends a query while still in "PROCESS", then always schedules itself again 1000 ms later;
     * the chain only ends when onPause removes it.
     */
    private final Runnable pollRunnable = new Runnable() {
        public void run() {
            if (Intrinsics.areEqual(InsScanPayActivity.this.payStatus, "PROCESS")) {
                InsScanPayActivity.this.queryPayStatus();
            }

            InsScanPayActivity.this.getHandler().postDelayed((Runnable)this, 1000L);
        }
    };

    public InsScanPayActivity() {
        super();
    }

    /**
     * Puts orderId in the first two AgentInfo slots and productId in the third, and POSTs it as
     * JSON to the query URL chosen for orderFrom; the branch below only decides how a reply is
     * read as paid.
     */
    private final void queryPayStatus() {
        AgentInfo info = new AgentInfo();
        info.setFirst(orderId);
        info.setSecond(orderId);
        info.setThird(productId);
        // Agent-level users with an orderFrom other than "V1" (null included) get a PayStatusBean
        // and need status "paymentSuccess"; everyone else is judged by the response's own success
        // flag.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(orderFrom, "V1")) {
            String queryUrl = ApiUrls.getInstance().getPayElectronicOrderQueryUrl(orderFrom);
            ((PostRequest) OkGo.post(queryUrl).upJson(new Gson().toJson(info))).execute(new JsonCallback<LzyResponse<PayStatusBean>>() {
                public void onSuccess(Response<LzyResponse<PayStatusBean>> response) {
                    // Replies can overlap when a query takes longer than a second; once the first
                    // success finishes the page, later replies hit this check and do not open the
                    // result page again.
                    if (!InsScanPayActivity.this.isFinishing()) {
                        if (response != null) {
                            LzyResponse<PayStatusBean> body = response.body();
                            PayStatusBean data;
                            if (body != null) {
                                data = body.data;
                            } else {
                                data = null;
                            }
                            // A null response, body or data changes nothing, so the next tick
                            // simply asks again.
                            if (data != null) {
                                body = response.body();
                                String status = null;
                                PayStatusBean statusBean;
                                if (body != null) {
                                    statusBean = body.data;
                                    if (statusBean != null) {
                                        status = statusBean.getStatus();
                                    }
                                }

                                // Any status other than exactly "paymentSuccess" leaves payStatus
                                // at "PROCESS" and polling goes on.
                                if (TextUtils.equals(status, "paymentSuccess")) {
                                    InsScanPayActivity.this.payStatus = "SUCCESS";
                                    InsScanPayActivity.this.openResultPage();
                                    return;
                                }
                            }
                        }

                    }
                }
            });
        } else {
            String queryUrl = ApiUrls.getInstance().getPayElectronicOrderQueryUrl(orderFrom);
            ((PostRequest) OkGo.post(queryUrl).upJson(new Gson().toJson(info))).execute(new JsonCallback<LzyResponse<String>>() {
                public void onSuccess(Response<LzyResponse<String>> response) {
                    if (!InsScanPayActivity.this.isFinishing()) {
                        if (response != null) {
                            LzyResponse<String> body = response.body();
                            boolean success;
                            // The String payload is never read; only the body's success flag
                            // counts.
                            if (body != null && body.isResponseSuccess()) {
                                success = true;
                            } else {
                                success = false;
                            }

                            if (success) {
                                InsScanPayActivity.this.payStatus = "SUCCESS";
                                InsScanPayActivity.this.openResultPage();
                                return;
                            }
                        }

                    }
                }
            });
        }
    }

    /**
     * Forwards product id, product name, order id and orderFrom; a null order id is sent as "",
     * while the other values pass through as they are. finish() then leads to onPause, which stops
     * the poll loop.
     */
    private final void openResultPage() {
        OrderPayResultActivity.Launcher launcher = OrderPayResultActivity.launcher;
        String currentProductId = productId;
        String currentProductName = productName;
        String currentOrderId = orderId;
        launcher.launch((Activity)this, currentProductId, currentProductName, currentOrderId != null ? currentOrderId : "", orderFrom);
        this.finish();
    }

    public final Handler getHandler() {
        return this.handler;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView((int) R.layout.spania_activity_scan_pay);
        this.showContent();
        // Keys match the ones ScanPayLauncher.launch writes; the "mUrl" value is the text encoded
        // into the QR code.
        this.url = this.getIntent().getStringExtra("mUrl");
        this.orderId = this.getIntent().getStringExtra("orderId");
        this.productId = this.getIntent().getStringExtra("productId");
        this.productName = this.getIntent().getStringExtra("productName");
        this.orderFrom = this.getIntent().getStringExtra("orderFrom");
        QrCodeUtils.generateQrCode(this, this.url, ((IconRowBinding)contentBinding).iconView, 0);
        ArrayList list = (new ArrayList());
        // The caption is four segments sharing size 15 and opaque colour 0xFF2A2A2A, joined by
        // buildSpannable into one SpannableString.
        list.add(new SpannableUtils.SpanSegment("请扫描上方二维码支付", 15, 0xFF2A2A2A));
        list.add(new SpannableUtils.SpanSegment("(", 15, 0xFF2A2A2A));
        list.add(new SpannableUtils.SpanSegment("支付宝、微信", 15, 0xFF2A2A2A));
        list.add(new SpannableUtils.SpanSegment(")", 15, 0xFF2A2A2A));
        SpannableString span = SpannableUtils.buildSpannable(list);
        ((IconRowBinding)contentBinding).labelView.setText((CharSequence)span);
    }

    protected void onPause() {
        super.onPause();
        // Stops further ticks; a query already sent can still complete and, unless the page is
        // finishing, still open the result page.
        this.handler.removeCallbacks(this.pollRunnable);
    }

    protected void onResume() {
        super.onResume();
        // The first query runs one second after each resume, not at once; because onPause removed
        // the pending post, each resume starts a single chain.
        this.handler.postDelayed(this.pollRunnable, 1000L);
    }

    /**
     * The back button closes the page, which also ends polling through onPause.
     */
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);
        this.finish();
    }

    public String getPageName() {
        String name = InsScanPayActivity.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "InsScanPayActivity::class.java.name");
        return name;
    }

    protected TitleBarModel createHeader() {
        return new TitleBarModel("示例支付平台", "", "", R.mipmap.app_general_btn_back, 0);
    }

    /**
     * ScanPayLauncher：启动器
     * 仅负责：跳转到 InsScanPayActivity（把 url/orderId/productId/productName/orderFrom 等参数带过去）。
     * 不负责：页面 UI 控制、状态轮询、二维码生成等页面级逻辑（这些交由 InsScanPayActivity 内部处理）。
     */
    public static final class ScanPayLauncher {
        public ScanPayLauncher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Only fromActivity is checked and must be non-null; the string arguments may be null and
         * are then read back as null in onCreate.
         */
        public final void launch(Activity fromActivity, String url,
                                 String orderId,
                                 String productId,
                                 String productName,
                                 String orderFrom) {
            Intrinsics.checkNotNullParameter(fromActivity, "fromActivity");

            Intent intent = new Intent(fromActivity, InsScanPayActivity.class);
            intent.putExtra("mUrl", url);
            intent.putExtra("orderId", orderId);
            intent.putExtra("productId", productId);
            intent.putExtra("productName", productName);
            intent.putExtra("orderFrom", orderFrom);
            fromActivity.startActivity(intent);
        }

        private ScanPayLauncher() {
        }
    }

}
