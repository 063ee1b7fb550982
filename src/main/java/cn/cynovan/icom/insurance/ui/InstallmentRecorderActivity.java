/*
 * Lists the withholding payment records of one installment order. The launcher puts orderId and
 * orderFrom in the Intent, onCreate reads them back, and loadRecords posts the order ID to a URL
 * chosen by orderFrom. The result goes straight to InstallmentRecordAdapter. onRetry repeats the
 * request after an error.
 */
package cn.cynovan.icom.insurance.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.RecyclerBinding;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.InstallmentRecordAdapter;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.InstallmentPaymentListData;
import cn.cynovan.icom.insurance.network.response.EnnResponse;

/**
 * 分期订单的代扣记录：保单信息表头加每一期的代扣金额、日期与状态。
 */
public final class InstallmentRecorderActivity extends BindingActivity<RecyclerBinding> {
    /** 打开本页：launcher.start(activity, orderId, orderFrom)。 */
    public static final Launcher launcher = new Launcher();

    /**
     * Both come from Intent extras, so they are null if the page is started without the launcher.
     */
    private String orderId;
    private String orderFrom;
    private InstallmentRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_installment_recorder);
        // Keys must match those written in Launcher.start, or the values read here are null.
        orderId = getIntent().getStringExtra("orderId");
        orderFrom = getIntent().getStringExtra("orderFrom");
        adapter = new InstallmentRecordAdapter(this);
        contentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        contentBinding.recyclerView.setAdapter(adapter);
        loadRecords();
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        loadRecords();
    }

    /**
     * orderFrom selects the endpoint URL, while the body carries only orderId.
     */
    private void loadRecords() {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        OkGo.<EnnResponse<InstallmentPaymentListData>>post(ApiUrls.getInstance().getWithholdingListUrl(orderFrom))
                .upJson(GsonUtils.toJson(params))
                .execute(new JsonCallback<EnnResponse<InstallmentPaymentListData>>() {
                    @Override
                    public void onError(Response<EnnResponse<InstallmentPaymentListData>> response) {
                        super.onError(response);
                        // No error view is shown for a closing page, because the callback can
                        // outlive it.
                        if (!isFinishing()) {
                            showError();
                        }
                    }

                    @Override
                    public void onSuccess(Response<EnnResponse<InstallmentPaymentListData>> response) {
                        if (isFinishing()) {
                            return;
                        }
                        // Content is shown even for an empty body; the adapter then receives null.
                        showContent();
                        // Null is passed through when there is no body, so the adapter must handle
                        // a null list.
                        adapter.setData(response.body() != null ? response.body().data : null);
                    }
                });
    }

    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);
        finish();
    }

    @Override
    public String getPageName() {
        return InstallmentRecorderActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("分期缴费记录", "", "", R.drawable.ic_title_back, 0);
    }

    /**
     * Private constructor, so the only instance is the static launcher field.
     */
    public static final class Launcher {
        private Launcher() {
        }

        public void start(Activity fromActivity, String orderId, String orderFrom) {
            Intent intent = new Intent(fromActivity, InstallmentRecorderActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("orderFrom", orderFrom);
            fromActivity.startActivity(intent);
        }
    }
}
