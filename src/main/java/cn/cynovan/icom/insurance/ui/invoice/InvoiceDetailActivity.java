/*
 * Loads invoice details for an order and lets the user preview the invoice file. onCreate reads
 * orderId and orderFrom, hides the title bar's right button, and sends a GET to the URL chosen by
 * orderFrom with orderid as a parameter. On success the response is kept in detailResp and bound
 * to the layout, and the right button reappears only for invoice type "01". Tapping it opens the
 * stored file path in WebViewActivity.
 */
package cn.cynovan.icom.insurance.ui.invoice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.InvoiceDetailBinding;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.InvoiceDetailResp;
import cn.cynovan.icom.insurance.ui.webview.WebViewActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * <p>查询电子发票预览</p>
 */
public class InvoiceDetailActivity extends BindingActivity {

    /**
     * Null until onSuccess stores a response, so the preview tap checks it before use.
     */
    private InvoiceDetailResp detailResp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_detail);
        String orderId = getIntent().getStringExtra("orderId");
        String orderFrom = getIntent().getStringExtra("orderFrom");

        findViewById(R.id.vg_error);

        // Hidden at start and shown only once a reply confirms invoice type "01", so other types
        // never offer a preview.
        titleBinding.rightButton.setVisibility(View.GONE);

        OkGo.<InvoiceDetailResp>get(ApiUrls.getInstance().getInvoiceMessageUrl(orderFrom))
                .params("orderid", orderId)
                .execute(new JsonCallback<InvoiceDetailResp>() {
                    @Override
                    public void onError(Response<InvoiceDetailResp> response) {
                        // Both callbacks return early when the activity is closing, so no toast or
                        // view change reaches a screen that is going away.
                        if (isFinishing()) {
                            return;
                        }
                        super.onError(response);
                        ToastUtils.showShort("获取发票信息出错");
                        showError();
                    }

                    @Override
                    public void onSuccess(Response<InvoiceDetailResp> response) {
                        if (isFinishing()) {
                            return;
                        }
                        detailResp = response.body();
                        // A null body shows the error view rather than binding an empty detail.
                        if (detailResp != null) {
                            showContent();
                            ((InvoiceDetailBinding) contentBinding).setInvoiceDetail(detailResp);
                            if (detailResp.getData() != null
                                    && TextUtils.equals(detailResp.getData().getInvoice_type(), "01")) {
                                titleBinding.rightButton.setVisibility(View.VISIBLE); //显示预览按钮
                            }
                        } else {
                            showError();
                        }
                    }
                });
    }

    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);
        finish();
    }

    @Override
    public void onTitleRightClick(View view) {
        super.onTitleRightClick(view);
        // The button is only visible after data arrives, but both fields are still checked before
        // the file path is read.
        if (detailResp != null && detailResp.getData() != null) {
            WebViewActivity.launch(this, detailResp.getData().getFilePath());
        }
    }

    @Override
    public String getPageName() {
        return InvoiceDetailActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        // The third argument labels the right button that onTitleRightClick handles as the preview
        // action.
        return new TitleBarModel("电子发票详情", "", "预览", cn.cynovan.icom.insurance.R.drawable.icons_back_white, 0);
    }
}
