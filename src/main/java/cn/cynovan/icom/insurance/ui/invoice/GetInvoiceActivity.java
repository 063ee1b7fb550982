package cn.cynovan.icom.insurance.ui.invoice;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.InvoiceFormBinding;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.JsonMapperHolder;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.GetInvoiceReqBean;
import cn.cynovan.icom.insurance.network.bean.GetInvoiceRespBean;
import cn.cynovan.icom.insurance.network.bean.InvoiceEvent;
import cn.cynovan.icom.insurance.utils.DialogUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import eventbus.EventBusHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>开具电子发票</p>
 */
public class GetInvoiceActivity extends BindingActivity {

    private GetInvoiceReqBean invoiceRequest;
    private String orderFrom;
    private TextView tipView;

    /**
     * Spinner positions map to isPersonal values: 0 gives "", 1 gives "N" (company, with the tip
     * shown) and 2 gives "Y" (personal).
     */
    private void initTypeSpinner() {
        List<String> spinnerData = new ArrayList<>();
        spinnerData.add("请选择");
        spinnerData.add("企业");
        spinnerData.add("个人");

        //创建适配器
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, spinnerData);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ((InvoiceFormBinding) contentBinding).typeSpinner.setAdapter(adapter);
        // Restores the selection by reading isPersonal as a number. A stored "N" or "Y" would
        // throw NumberFormatException here, and it is always empty on a fresh request.
        if (!TextUtils.isEmpty(invoiceRequest.getIsPersonal())) {
            int index = (Integer.parseInt(invoiceRequest.getIsPersonal()));

            ((InvoiceFormBinding) contentBinding).typeSpinner.setSelection(index);
        }
        ((InvoiceFormBinding) contentBinding).typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    invoiceRequest.setIsPersonal("");
                    tipView.setVisibility(View.GONE);
                } else if (position == 1) {
                    invoiceRequest.setIsPersonal("N");
                    tipView.setVisibility(View.VISIBLE);
                } else if (position == 2) {
                    invoiceRequest.setIsPersonal("Y");
                    tipView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_form);
        showContent();

        String orderId = getIntent().getStringExtra("orderId");
        String policyNo = getIntent().getStringExtra("policyNo");
        orderFrom = getIntent().getStringExtra("orderFrom");
        tipView = findViewById(R.id.tv_invoice_desc);

        invoiceRequest = new GetInvoiceReqBean();

        // Runs before the binding is attached, while invoiceRequest is still new and isPersonal
        // empty, so no selection is restored.
        initTypeSpinner(); //初始化人员类型选择
        invoiceRequest.setOrderId(orderId);
        invoiceRequest.setPolicyNo(policyNo);
        ((InvoiceFormBinding) contentBinding).setInvoiceReq(invoiceRequest);

        ((InvoiceFormBinding) contentBinding).submitButton.setOnClickListener(clickListener);
        ((InvoiceFormBinding) contentBinding).cancelButton.setOnClickListener(clickListener);
    }

    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);
        finish();
    }

    @Override
    public String getPageName() {
        return GetInvoiceActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("开具电子发票", "", "", com.insurance.res.R.drawable.icons_back_white, 0);
    }

    ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {
            switch (v.getId()) {
                case R.id.cancelButton:
                    finish();
                    break;
                case R.id.submitButton:
                    // Checks run in form order and stop at the first failure, so only one toast
                    // shows at a time.
                    if(TextUtils.isEmpty(invoiceRequest.getIsPersonal())) {
                        ToastUtils.A("请选择发票类型");
                        return;
                    }
                    if(TextUtils.isEmpty(invoiceRequest.getInvoiceTitle())) {
                        ToastUtils.A("请输入发票抬头");
                        return;
                    }
                    if (TextUtils.equals(invoiceRequest.getIsPersonal(), "N") &&
                            TextUtils.isEmpty(invoiceRequest.getDutySign())) {
                        ToastUtils.A("请输入纳税人识别号");
                        return;
                    }
                    // The taxpayer number is required only for company invoices, and must be 15,
                    // 18 or 20 characters long; its content is not checked.
                    if (TextUtils.equals(invoiceRequest.getIsPersonal(), "N") &&
                            !TextUtils.isEmpty(invoiceRequest.getDutySign())) {
                        int size = invoiceRequest.getDutySign().length();
                        if (size != 15 && size != 18 && size != 20) {
                            ToastUtils.A("纳税人识别号只能是15、18或者20位");
                            return;
                        }
                    }
                    if(TextUtils.isEmpty(invoiceRequest.getMailbox())) {
                        ToastUtils.A("请输入邮箱");
                        return;
                    }
                    if(!invoiceRequest.getMailbox().matches("^[*#\\u4e00-\\u9fa5 a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}$")) {
                        ToastUtils.A("请输入正确的邮箱");
                        return;
                    }
                    if (TextUtils.isEmpty(invoiceRequest.getPhonenumber())) {
                        ToastUtils.A("请输入电话");
                        return;
                    }
                    // Only the length is checked: any 11 characters pass, digits or not.
                    if (!TextUtils.isEmpty(invoiceRequest.getPhonenumber()) &&
                            invoiceRequest.getPhonenumber().length() != 11) {
                        ToastUtils.A("电话号码必须为11位");
                        return;
                    }
                    if(TextUtils.isEmpty(invoiceRequest.getSendAddress())) {
                        ToastUtils.A("请输入地址");
                        return;
                    }
                    // Bank number and bank branch must be filled in together or both left empty;
                    // the two checks cover each way round.
                    if(TextUtils.isEmpty(invoiceRequest.getBankaddress())
                            && !TextUtils.isEmpty(invoiceRequest.getBankNo())) {
                        ToastUtils.A("银行卡号和银行卡开户行需同时填写或同时不填写");
                        return;
                    }
                    if(TextUtils.isEmpty(invoiceRequest.getBankNo())
                            && !TextUtils.isEmpty(invoiceRequest.getBankaddress())) {
                        ToastUtils.A("银行卡号和银行卡开户行需同时填写或同时不填写");
                        return;
                    }
                    ProgressDialog progressDialog = DialogUtils.createProgressDialog(GetInvoiceActivity.this);
                    progressDialog.show();
                    // The endpoint depends on orderFrom from the intent, and the whole request
                    // bean is sent as JSON.
                    OkGo.<GetInvoiceRespBean>post(ApiUrls.getInstance().getElectronInvoiceUrl(orderFrom))
                            .upJson(JsonMapperHolder.getMapper().toJson(invoiceRequest))
                            .execute(new JsonCallback<GetInvoiceRespBean>() {
                                @Override
                                public void onError(Response<GetInvoiceRespBean> response) {
                                    super.onError(response);
                                    ToastUtils.A( "开具发票接口调用异常");
                                }

                                @Override
                                public void onFinish() {
                                    super.onFinish();
                                    // onFinish runs after both success and error, so the progress
                                    // dialog is closed on every path.
                                    if (progressDialog != null  && progressDialog.isShowing() ) {
                                        progressDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onSuccess(Response<GetInvoiceRespBean> response) {
                                    if (response.body() != null && response.body().getData() != null) {
                                        ToastUtils.x(response.body().getData().getMassage());
                                        // Only a result of "0" counts as success: the page closes
                                        // and InvoiceEvent is posted. Any other result just shows
                                        // the server message and the form stays open.
                                        if(TextUtils.equals("0", response.body().getData().getResult())) {
                                            finish();
                                            EventBusHolder.getDefault().post(new InvoiceEvent());
                                        }
                                    } else {
                                        ToastUtils.A( "开具发票接口调用异常");
                                    }
                                }
                            });
                    break;
            }
        }
    };
}
