/*
 * Shows a payment QR code and polls the server once a second until it reports the payment as done,
 * then opens the order result page and closes itself. The launcher passes in the QR url, an
 * AgentInfo identifying the order, and an orderFrom tag. onResume starts pollTask and onPause
 * removes it, so polling runs only while the page is visible. Each tick sends a status request
 * while payStatus is "PROCESS". The first success response sets payStatus to "SUCCESS" and calls
 * openResultPage.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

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
import cn.cynovan.icom.insurance.ui.order.OrderPayResultActivity;
import cn.cynovan.icom.insurance.utils.PrefsHelper;
import cn.cynovan.icom.insurance.utils.QrCodeUtils;
import cn.cynovan.icom.insurance.utils.SpannableUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class ScanYeePayActivity extends BindingActivity {

    private String url;
    private String orderFrom;
    /**
     * Serialized by Gson as the JSON body of every status request; its getThird, getFourth and
     * getFirst values are passed on to the result page.
     */
    private AgentInfo orderId;

    /**
     * Only the literal "PROCESS" lets pollTask send requests, so once a callback sets "SUCCESS" no
     * further requests go out.
     */
    private String payStatus = "PROCESS";
    Handler handler = new Handler();
    // Polls the payment status every second while it is still pending.
    Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (payStatus.equals("PROCESS"))
                checkPayStatus();
            // Reposts itself whether or not a request was sent, so the chain keeps ticking after
            // success until onPause removes it. A new request goes out every second without
            // waiting for the previous one, so several can be in flight at once.
            handler.postDelayed(this, 1000L);
        }
    };


    /**
     * The extra keys must match the ones read in onCreate; the caller gets the outcome through
     * onActivityResult under mReqPay.
     */
    public static void start(Activity activity, String mUrl, AgentInfo info, String orderFrom, int mReqPay) {
        Intent intent = new Intent(activity, ScanYeePayActivity.class);
        intent.putExtra("mUrl", mUrl);
        intent.putExtra("orderIdBean", info);
        intent.putExtra("orderFrom", orderFrom);
        activity.startActivityForResult(intent, mReqPay);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spania_activity_scan_pay);

        initContentView();
        orderId = (AgentInfo) getIntent().getSerializableExtra("orderIdBean");
        url = getIntent().getStringExtra("mUrl");
        orderFrom = getIntent().getStringExtra("orderFrom");

        // Draws url as a QR code into the layout's iconView.
        QrCodeUtils.display(this, url, ((IconRowBinding) contentBinding).iconView, 0);

        // Four segments are joined into one label, each with the same two style arguments, giving
        // the scan prompt followed by the payment apps in parentheses.
        ArrayList<SpannableUtils.SpanSegment> segments = new ArrayList<>();
        segments.add(new SpannableUtils.SpanSegment("请扫描上方二维码支付", 15, 0xFF2A2A2A));
        segments.add(new SpannableUtils.SpanSegment("(", 15, 0xFF2A2A2A));
        segments.add(new SpannableUtils.SpanSegment("支付宝、微信", 15, 0xFF2A2A2A));
        segments.add(new SpannableUtils.SpanSegment(")", 15, 0xFF2A2A2A));
        SpannableString spans = SpannableUtils.buildSpannable(segments);
        ((IconRowBinding) contentBinding).labelView.setText(spans);
    }



    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the post in onResume, so each visible period has exactly one polling chain
        // and no request is sent while the page is in the background.
        handler.removeCallbacks(pollTask);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first check happens one second after resuming, not immediately.
        handler.postDelayed(pollTask, 1000L);
    }


    private void checkPayStatus() {
        // Agent-level users get a structured PayStatusBean unless orderFrom is "V1". Everyone else
        // gets a bare string in data. Both branches post to the same url built from orderFrom.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(orderFrom, "V1"))
            OkGo.<LzyResponse<PayStatusBean>>post(ApiUrls.getInstance().getPaymentResultUrl(orderFrom))
                    .upJson(new Gson().toJson(orderId))
                    .execute(new JsonCallback<LzyResponse<PayStatusBean>>() {
                        @Override
                        public void onError(Response<LzyResponse<PayStatusBean>> response) {
                            // After finish() has been called, a late reply from an earlier tick is
                            // ignored, so no error is shown for a closing page.
                            if (isFinishing())
                                return;
                            super.onError(response);
                        }

                        @Override
                        public void onSuccess(Response<LzyResponse<PayStatusBean>> response) {
                            // Stops a second in-flight reply from launching the result page again
                            // once the first success has already called finish().
                            if (isFinishing())
                                return;
                            // Success needs a body, non-null data and the exact status
                            // "paymentSuccess"; any other status leaves payStatus at "PROCESS" so
                            // polling continues.
                            if ((response.body() != null)
                                    && (response.body().data != null)
                                    && TextUtils.equals(response.body().data.getStatus(), "paymentSuccess")) {

                                payStatus = "SUCCESS";
                                openResultPage();
                            }
                        }
                    });
        else
            OkGo.<LzyResponse<String>>post(ApiUrls.getInstance().getPaymentResultUrl(orderFrom))
                    .upJson(new Gson().toJson(orderId))
                    .execute(new JsonCallback<LzyResponse<String>>() {
                        @Override
                        public void onError(Response<LzyResponse<String>> response) {
                            if (isFinishing())
                                return;
                            super.onError(response);
                        }

                        @Override
                        public void onSuccess(Response<LzyResponse<String>> response) {
                            if (isFinishing())
                                return;
                            // In this branch success is data equal to "SUCCESS"; a null body or
                            // any other value means keep polling.
                            if ((response.body() != null)
                                    && TextUtils.equals(response.body().data, "SUCCESS")) {

                                payStatus = "SUCCESS";
                                openResultPage();
                            }
                        }
                    });
    }

    private void openResultPage() {
        // Passes parts of orderId and orderFrom to the result page, then finishes so this page
        // leaves the back stack.
        OrderPayResultActivity.launcher.launch(this, orderId.getThird(), orderId.getFourth(), orderId.getFirst(), orderFrom);
        finish();
    }

    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);
        finish();
    }

    @Override
    public String getPageName() {
        return ScanYeePayActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("示例保险经纪支付平台", "", "", R.drawable.ic_title_back, 0);
    }
}
