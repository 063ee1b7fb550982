/*
 * Shows one insurance order's details, fetched by the order id that the static launchers put into
 * the intent together with the need_desensitize and show_risk_status flags. onCreate reads those
 * extras, wires three throttled buttons and the health-service list, then calls loadOrderDetail,
 * whose success callback stores the order and its orderFrom in fields and fills the bound layout.
 * Two follow-up requests, loadElementStatus and submitCertify, start only after those fields are
 * set, because both read them to build their URLs and bodies. The buttons, the gas-code editor and
 * the delayed scroll all read that shared state later, on the main thread.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.insurance.adapter.HealthServiceAdapter;

import app.base.ApiCallback;
import app.base.BindingActivity;
import app.base.TitleBarModel;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.JsonMapperHolder;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.DialogCallback;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.CertifyBean;
import cn.cynovan.icom.insurance.network.bean.CertifyReqBean;
import cn.cynovan.icom.insurance.network.bean.OrderBean;
import cn.cynovan.icom.insurance.network.bean.OrderDetailEleStateDataBean;
import cn.cynovan.icom.insurance.network.bean.OrderDetailEleStateInfoBean;
import cn.cynovan.icom.insurance.network.bean.order.OrderCluesInfo;
import cn.cynovan.icom.insurance.network.param.GetOrderDetailEleStatusParams;
import cn.cynovan.icom.insurance.network.param.UpdateGasCodeParams;
import cn.cynovan.icom.insurance.network.response.EnnResponse;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.ui.InstallmentRecorderActivity;
import cn.cynovan.icom.insurance.ui.SurrenderDetailActivity;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;
import cn.cynovan.icom.insurance.widget.OrderDetailContentRowView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import app.databinding.InsuredBinding;
import app.databinding.OrderDetailBinding2;

import java.util.List;

import app.analytics.SensitiveMasker;

/**
 * Screen built on a data-binding layout; every view access casts contentBinding to
 * OrderDetailBinding2, the binding for R.layout.order_detail.
 */
public class OrderDetailActivity extends BindingActivity {

    /**
     * Null until the detail response arrives; the surrender, gas-code and element-status code all
     * read it afterwards.
     */
    private OrderBean order;
    private String orderId;
    /**
     * Source tag taken from the loaded order and passed to the URL builders and to the launched
     * screens; null before loading or when the response has no data.
     */
    private String orderFrom;
    /**
     * Chooses which detail endpoint requestOrderDetail calls; defaults to true when the extra is
     * missing.
     */
    private boolean needDesensitize;
    /**
     * When true and a grey-list message is shown, the page scrolls down to that message once it
     * has loaded.
     */
    private boolean showRiskStatus;
    private HealthServiceAdapter adapter;

    // 延迟滚动的Handler
    private android.os.Handler handler;
    // 滚动到灰名单信息的Runnable
    private final Runnable scrollRunnable = this::scrollToGreyInfo;

    /**
     * Always asks for the desensitized detail; no show_risk_status extra is added, so onCreate
     * reads false.
     */
    public static void start(Context context, String orderId) {
        startWithDesensitize(context, orderId, true);
    }

    /**
     * 带是否脱敏标志的静态启动方法
     * @param context 上下文
     * @param orderId 订单ID
     * @param needDesensitize 是否需要脱敏,true-脱敏,false-不脱敏
     */
    public static void startWithDesensitize(Context context, String orderId, boolean needDesensitize) {
        // Extra keys here must match the keys onCreate reads.
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("need_desensitize", needDesensitize);
        context.startActivity(intent);
    }

    /**
     * 带风险状态标志的静态启动方法
     * @param context 上下文
     * @param orderId 订单ID
     * @param needDesensitize 是否需要脱敏,true-脱敏,false-不脱敏
     * @param showRiskStatus 是否显示风险状态
     */
    public static void startWithRiskStatus(Context context, String orderId, boolean needDesensitize, boolean showRiskStatus) {
        // Same as startWithDesensitize, plus the flag that triggers the scroll to the grey-list
        // message.
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("show_risk_status", showRiskStatus);
        intent.putExtra("need_desensitize", needDesensitize);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_detail);

        // 初始化Handler
        handler = new Handler(Looper.getMainLooper());

        orderId = getIntent().getStringExtra("order_id");
        showRiskStatus = getIntent().getBooleanExtra("show_risk_status", false);
        // Missing extra means desensitize, the same as start().
        needDesensitize = getIntent().getBooleanExtra("need_desensitize", true);

        ((OrderDetailBinding2) contentBinding).renewalRecordButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                // orderFrom is still null if this is tapped before the detail loads; emptyIfNull
                // hands the next screen a non-null value.
                InstallmentRecorderActivity.launcher.start(OrderDetailActivity.this,
                        orderId, AppUtils.emptyIfNull(orderFrom));
            }
        });

        ((OrderDetailBinding2) contentBinding).surrenderDetailButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                // Reads policy fields from order; this button is made visible only in
                // loadElementStatus, which runs after order has been set.
                SurrenderDetailActivity.launcher.start(OrderDetailActivity.this, orderId, order.getPolicyNo(),
                        order.getCreateDate(), order.getEffectiveDate(),
                        AppUtils.emptyIfNull(orderFrom));
            }
        });

        ((OrderDetailBinding2) contentBinding).gasCodeEditButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                // Each tap either enables editing or saves, depending on whether the field is
                // enabled.
                updateGasCode();
            }
        });
        // Must run before loadOrderDetail because the success callback calls adapter.setItems, and
        // the adapter is created here.
        initRecyclerView();
        loadOrderDetail();
    }

    @Override
    protected void onDestroy() {
        // 移除延迟滚动任务
        if (handler != null) {
            // Drops a scroll still waiting on its 50 ms delay so it doesn't touch this screen's
            // views after destruction.
            handler.removeCallbacks(scrollRunnable);
        }
        super.onDestroy();
    }

    @Override
    public void onTitleLeftClick(View button) {
        super.onTitleLeftClick(button);
        finish();
    }

    @Override
    public String getPageName() {
        return OrderDetailActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("订单详情", "", "",
                R.drawable.icon_arrow_left_gray, 0);
    }

    private void loadOrderDetail() {
        // Nothing loads when the intent has no "order_id"; the content layout stays as it is.
        // Otherwise it is hidden until the response arrives, and made visible again by the
        // grey-list handling, or by scrollToGreyInfo when scrolling to the risk info.
        if (orderId != null) {
            ((OrderDetailBinding2) contentBinding).contentLayout.setVisibility(View.INVISIBLE);
            // The callback receives the raw Response; onError shows the error state, while
            // onSuccess shows the content state and then parses.
            requestOrderDetail(new ApiCallback() {
                @Override
                public void onError(Response response) {
                    super.onError(response);
                    showError();
                }

                @Override
                public void onSuccess(Response response) {
                    showContent();
                    if (response.body() != null) {
                        // Safe to cast because requestOrderDetail parameterises its JsonCallback
                        // with LzyResponse<OrderBean> and passes the response on unchanged.
                        LzyResponse<OrderBean> orderBeanResponse = (LzyResponse<OrderBean>) response.body();
                        order = orderBeanResponse.data;
                        // If data is null, orderFrom is left null. The check below guards the
                        // later steps.
                        orderFrom = order != null ? order.getOrderFrom() : null;
                        OrderDetailBinding2 binding0 = (OrderDetailBinding2) contentBinding;
                        binding0.setOrder(order);
                        if (order != null) {
                            // Both calls read order and orderFrom, so they must stay after the two
                            // assignments above; they run in parallel with the rest of this
                            // method.
                            loadElementStatus();
                            submitCertify();
                            ((OrderDetailBinding2) contentBinding).addressRow.setContentText(order.getPolicyHolder().getAddress());
                            ((OrderDetailBinding2) contentBinding).propertyAddressRow.setContentText(order.getPolicyHolder().getAddress());
                            ((OrderDetailBinding2) contentBinding).holderNameRow.setContentText(order.getPolicyHolder().getName());
                            ((OrderDetailBinding2) contentBinding).holderPhoneRow.setContentText(
                                    SensitiveMasker.Companion.maskBankCardNo(order.getPolicyHolder().getPhoneNumber()));
                            ((OrderDetailBinding2) contentBinding).holderCertificateRow.setContentText(
                                    SensitiveMasker.Companion.maskCertNoByType(order.getPolicyHolder().getCertificateNumber(), order.getPolicyHolder().getCertificateTypeCode()));

                            ((OrderDetailBinding2) contentBinding).setInvoiceInfo(order.getInvoiceinfo());
                            ((OrderDetailBinding2) contentBinding).setCluesInfo(order.cluesInfo);
                            ((OrderDetailBinding2) contentBinding).doNotDisturbTag.setVisibility(order.cluesInfo != null && order.cluesInfo.getDisturbingStatus() != null && "Y".equals(order.cluesInfo.getDisturbingStatus()) ? View.VISIBLE : View.GONE);
                            // Row text is empty only when cluesInfo exists and its status isn't
                            // "Y"; a "Y" status or a null cluesInfo both show "免打扰". For example,
                            // a null cluesInfo hides the tag above but still writes "免打扰" here.
                            if (order.cluesInfo != null && !"Y".equals(order.cluesInfo.getDisturbingStatus())) {
                                ((OrderDetailBinding2) contentBinding).disturbingRow.setContentText("");
                            } else {
                                ((OrderDetailBinding2) contentBinding).disturbingRow.setContentText("免打扰");
                            }

                            ((OrderDetailBinding2) contentBinding).setPolicyHolder(order.getPolicyHolder());
                            // Only the first property is bound; further entries are not shown.
                            if (order.getProperties() != null && !order.getProperties().isEmpty()) {
                                ((OrderDetailBinding2) contentBinding).setProperty(order.getProperties().get(0));
                            }
                            List<OrderBean.PolicyInsuredsBean> policyInsureds = order.getPolicyInsureds();
                            if (policyInsureds != null) {
                                // One inflated row group per insured, appended to
                                // insuredContainer; the index shown is one-based, so i = 0
                                // displays "1".
                                for (int i = 0; i < policyInsureds.size(); i++) {
                                    InsuredBinding binding = DataBindingUtil.inflate(LayoutInflater.from(OrderDetailActivity.this), R.layout.insured, null, false);
                                    OrderBean.PolicyInsuredsBean insuredBean = policyInsureds.get(i);
                                    binding.setInsured(insuredBean);
                                    binding.setIndex(String.valueOf(i + 1));
                                    binding.nameRow.setContentText(insuredBean.getName());
                                    binding.phoneRow.setContentText(SensitiveMasker.Companion.maskBankCardNo(insuredBean.getPhoneNumber()));
                                    binding.certificateRow.setContentText(SensitiveMasker.Companion.maskCertNoByType(insuredBean.getCertificateNumber(), insuredBean.getCertificateTypeCode()));
                                    ((OrderDetailBinding2) contentBinding).insuredContainer.addView(binding.getRoot());
                                }
                            }
                            ((OrderDetailBinding2) contentBinding).setGasUserId(order.getGasUserId());
                            ((OrderDetailBinding2) contentBinding).healthServiceLayout.setVisibility(View.VISIBLE);
                            // The list section was hidden in initRecyclerView and is revealed here
                            // before its items are set.
                            adapter.setItems(order.healthServiceList);
                            
                            // 处理灰名单信息显示
                            if (order.userGreySearchRes != null && 
                                !TextUtils.equals(order.userGreySearchRes.getGreyShowFlag(), "001")) {
                                ((OrderDetailBinding2) contentBinding).greyInfoLayout.setVisibility(View.VISIBLE);
                                ((OrderDetailBinding2) contentBinding).greyMessageText.setText(order.userGreySearchRes.getGreyShowMessage());
                                
                                // 如果showRiskStatus为true，延迟滚动到风险信息
                                if (showRiskStatus) {
                                    // The 50 ms delay gives the layout time to place
                                    // greyInfoLayout; content stays invisible until
                                    // scrollToGreyInfo makes it visible, so the jump isn't seen.
                                    handler.postDelayed(scrollRunnable, 50);
                                } else {
                                    ((OrderDetailBinding2) contentBinding).contentLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                ((OrderDetailBinding2) contentBinding).contentLayout.setVisibility(View.VISIBLE);
                                ((OrderDetailBinding2) contentBinding).greyInfoLayout.setVisibility(View.GONE);
                            }
                            
                            // With a positive maximum, a probe count that parses above zero shows
                            // the insured-count and probe rows instead of the max row. For
                            // example, max 3 with probeNum "2" shows "3" and "2"; max 3 with
                            // probeNum "0" shows only the max row with "3".
                            if (order.getMaxInsuredPersons() > 0) {
                                if (AppUtils.parseIntSafe(order.getProbeNum()) > 0) {
                                    ((OrderDetailBinding2) contentBinding).insuredCountRow.setVisibility(View.VISIBLE);
                                    ((OrderDetailBinding2) contentBinding).maxInsuredPersonsRow.setVisibility(View.GONE);
                                    ((OrderDetailBinding2) contentBinding).probeNumRow.setVisibility(View.VISIBLE);
                                    ((OrderDetailBinding2) contentBinding).insuredCountRow.setContentText(order.getMaxInsuredPersons() + "");
                                    ((OrderDetailBinding2) contentBinding).probeNumRow.setContentText(order.getProbeNum());
                                } else {
                                    ((OrderDetailBinding2) contentBinding).maxInsuredPersonsRow.setVisibility(View.VISIBLE);
                                    ((OrderDetailBinding2) contentBinding).maxInsuredPersonsRow.setContentText(order.getMaxInsuredPersons() + "");
                                }
                            }else{
                                ((OrderDetailBinding2) contentBinding).maxInsuredPersonsRow.setVisibility(View.GONE);
                                ((OrderDetailBinding2) contentBinding).insuredCountRow.setVisibility(View.GONE);
                                ((OrderDetailBinding2) contentBinding).probeNumRow.setVisibility(View.GONE);
                            }
                            // Both read order.getCluesInfo() and swallow their own exceptions, so
                            // a failure in one doesn't stop the other.
                            showUserBehaviors();
                            showFollowRecords();
                        }
                    }
                }
            }, orderId);
        }
    }

    /**
     * Posts memberId and orderId to a URL chosen by orderFrom and binds the returned certification
     * data; no onError override, so a failure leaves the certify binding unset.
     */
    private void submitCertify() {
        CertifyReqBean certifyReqBean = new CertifyReqBean(AccountUtils.getMemberId(), orderId);
        OkGo.<LzyResponse<CertifyBean>>post(ApiUrls.getInstance().getUserCertifyByOrderIdUrl(orderFrom)).upJson(JsonMapperHolder.getMapper().toJson(certifyReqBean)).execute(new JsonCallback<LzyResponse<CertifyBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CertifyBean>> response) {
                if (response.body() != null) {
                    CertifyBean certifyBean = response.body().data;
                    ((OrderDetailBinding2) contentBinding).setCertify(certifyBean);
                }
            }
        });
    }

    private void initRecyclerView() {
        ((OrderDetailBinding2) contentBinding).healthServiceLayout.setVisibility(View.GONE);
        // Vertical list for the health services; the adapter is kept in a field so the detail
        // callback can feed it items.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((OrderDetailBinding2) contentBinding).healthServiceList.setLayoutManager(linearLayoutManager);
        adapter = new HealthServiceAdapter(this);
        ((OrderDetailBinding2) contentBinding).healthServiceList.setAdapter(adapter);
    }

    /**
     * 滚动到灰名单信息
     */
    private void scrollToGreyInfo() {
        // getTop() is still 0 before layout; the scroll is skipped then, but content is made
        // visible in every case so the page never stays hidden.
        if (((OrderDetailBinding2) contentBinding).greyInfoLayout.getTop() > 0) {
            ((OrderDetailBinding2) contentBinding).scrollView.scrollTo(0, ((OrderDetailBinding2) contentBinding).greyInfoLayout.getTop());
        }
        ((OrderDetailBinding2) contentBinding).contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Static helper that writes a value into a content row.
     */
    public static void setRowText(OrderDetailContentRowView view, String value) {
        view.setContentText(value);
    }

    /**
     * Shows the follow-up history as one line per record; any exception is printed and the section
     * is left as it was.
     */
    private void showFollowRecords() {
        try {
            OrderCluesInfo cluesInfo = order.getCluesInfo();
            if (cluesInfo != null) {
                List<OrderBean.FollowRecord> cluesFollowInfo = cluesInfo.getCluesFollowInfo();
                // The layout is only ever made visible here, never hidden, so an empty or null
                // list keeps whatever visibility the layout already has.
                if (cluesFollowInfo != null && !cluesFollowInfo.isEmpty()) {
                    ((OrderDetailBinding2) contentBinding).followRecordLayout.setVisibility(View.VISIBLE);
                    StringBuilder stringBuilder = new StringBuilder();
                    for (OrderBean.FollowRecord record : cluesFollowInfo) {
                        // Follow codes "1" to "4" map to fixed labels; any other value, null
                        // included, keeps "未跟进".
                        String suffix = "未跟进";
                        if (TextUtils.equals(record.getFollowWay(), "1")) {
                            suffix = "电话通知";
                        } else if (TextUtils.equals(record.getFollowWay(), "2")) {
                            suffix = "二维码分享";
                        } else if (TextUtils.equals(record.getFollowWay(), "3")) {
                            suffix = "短信通知";
                        } else if (TextUtils.equals(record.getFollowWay(), "4")) {
                            suffix = "代录单";
                        }
                        // For example, a record with time T, agent A and way "2" adds the line
                        // "T\t\tA跟进—二维码分享\n".
                        stringBuilder.append(record.getFollowTime()).append("\t\t").append(record.getFollowAgentName()).append("跟进—").append(suffix).append("\n");
                    }
                    ((OrderDetailBinding2) contentBinding).followRecordText.setText(stringBuilder.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as showFollowRecords for user behaviors: each line is the time, two tabs, then
     * the behavior name.
     */
    private void showUserBehaviors() {
        try {
            OrderCluesInfo cluesInfo = order.getCluesInfo();
            if (cluesInfo != null) {
                List<OrderBean.UserBehaviorInfo> userBehaviorInfo = cluesInfo.getUserBehaviorInfo();
                if (userBehaviorInfo != null && !userBehaviorInfo.isEmpty()) {
                    ((OrderDetailBinding2) contentBinding).userBehaviorLayout.setVisibility(View.VISIBLE);
                    StringBuilder stringBuilder = new StringBuilder();
                    for (OrderBean.UserBehaviorInfo record : userBehaviorInfo) {
                        String suffix = record.getUserBehaviorName();
                        stringBuilder.append(record.getUserBehaviorTime()).append("\t\t").append(suffix).append("\n");
                    }
                    ((OrderDetailBinding2) contentBinding).userBehaviorText.setText(stringBuilder.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two-step editor: the first tap enables the field and opens the keyboard; the next tap
     * validates and submits.
     */
    private void updateGasCode() {
        if (!((OrderDetailBinding2) contentBinding).gasCodeEdit.isEnabled()) {
            setGasEditing(true);
            ((OrderDetailBinding2) contentBinding).gasCodeEdit.requestFocus();
            AppUtils.showKeyboard(((OrderDetailBinding2) contentBinding).gasCodeEdit);
            return;
        }
        String gasCode = ((OrderDetailBinding2) contentBinding).gasCodeEdit.getText().toString();
        // Whitespace-only input is rejected, but the untrimmed text is what gets compared and sent
        // below.
        if (TextUtils.isEmpty(gasCode.trim())) {
            ToastUtils.showShort("请输入燃气编号");
            return;
        }

        // Resubmitting the current id is refused before any request is made.
        if (TextUtils.equals(gasCode, order.getGasUserId())) {
            ToastUtils.showShort("请输入新的燃气编号");
            return;
        }

        AppUtils.hideKeyboard(((OrderDetailBinding2) contentBinding).gasCodeEdit);
        // DialogCallback shows a "请稍等..." dialog with this activity as owner while the update
        // posts gasCode, orderId and the user id.
        OkGo.<EnnResponse<Object>>post(ApiUrls.getInstance().getPushProjCodeUrl(orderFrom)).upJson(GsonUtils.toJson(new UpdateGasCodeParams(gasCode, orderId, AccountUtils.getUserId()))).execute(new DialogCallback<EnnResponse<Object>>(this, "请稍等...") {
            @Override
            public void onError(Response<EnnResponse<Object>> response) {
                super.onError(response);
                String message = null;
                // getException() may be absent or have no message; the empty catch and the isEmpty
                // check fall back to a fixed failure text.
                try {
                    message = response.getException().getMessage();
                } catch (Exception e) {
                }
                ToastUtils.showShort(TextUtils.isEmpty(message) ? "燃气编号更新失败" : message);
            }

            @Override
            public void onSuccess(Response<EnnResponse<Object>> response) {
                // Local order and binding are updated only after the server accepts, then the
                // field is locked again.
                order.setGasUserId(gasCode);
                ((OrderDetailBinding2) contentBinding).setGasUserId(order.getGasUserId());
                setGasEditing(false);
                ToastUtils.showShort("燃气编号更新成功");
            }
        });
    }

    /**
     * The enabled state also drives updateGasCode's branch: enabled means the next tap saves
     * ("保存"), disabled means it starts editing ("修改").
     */
    private void setGasEditing(boolean editing) {
        ((OrderDetailBinding2) contentBinding).gasCodeEdit.setEnabled(editing);
        if (editing) {
            ((OrderDetailBinding2) contentBinding).gasCodeEditButton.setText("保存");
        } else {
            ((OrderDetailBinding2) contentBinding).gasCodeEditButton.setText("修改");
        }
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Reloads the detail after the base class handles the retry.
        loadOrderDetail();
    }

    /**
     * Fetches element settings for the order's product and company code and shows or hides three
     * operations based on them.
     */
    public void loadElementStatus(){
        OkGo.<EnnResponse<OrderDetailEleStateDataBean>>post(ApiUrls.getInstance().getListElementConfigUrl(orderFrom)).upJson(GsonUtils.toJson(new GetOrderDetailEleStatusParams(order.getProductId(), order.getComCode()))).execute(new JsonCallback<EnnResponse<OrderDetailEleStateDataBean>>() {
            @Override
            public void onSuccess(Response<EnnResponse<OrderDetailEleStateDataBean>> response) {
                OrderDetailEleStateDataBean orderDetailEleStates = response.body().data;
                if(orderDetailEleStates != null){
                    // Elements with other codes are ignored; operationLayout is only ever set
                    // visible here, never hidden.
                    for (OrderDetailEleStateInfoBean item: orderDetailEleStates) {
                        if(TextUtils.equals(item.elementCode, "SURRENDER_DETAIL")){
                            // Surrender detail needs status "1" and an app status that starts with
                            // "退保成功".
                            if(TextUtils.equals(item.status, "1") && !TextUtils.isEmpty(order.getAppStatus()) && order.getAppStatus().startsWith("退保成功")){
                                ((OrderDetailBinding2) contentBinding).operationLayout.setVisibility(View.VISIBLE);
                                ((OrderDetailBinding2) contentBinding).surrenderDetailButton.setVisibility(View.VISIBLE);
                            }else {
                                ((OrderDetailBinding2) contentBinding).surrenderDetailButton.setVisibility(View.GONE);
                            }
                        }else if(TextUtils.equals(item.elementCode, "RENEWAL_RECORD")){
                            // Renewal records need status "1" and a staging order.
                            if(TextUtils.equals(item.status, "1") && order.isStagingOrder()){
                                ((OrderDetailBinding2) contentBinding).operationLayout.setVisibility(View.VISIBLE);
                                ((OrderDetailBinding2) contentBinding).renewalRecordLayout.setVisibility(View.VISIBLE);
                            }else {
                                ((OrderDetailBinding2) contentBinding).renewalRecordLayout.setVisibility(View.GONE);
                            }
                        }else if(TextUtils.equals(item.elementCode, "PROJCODE_PUSH")) {
                            // Gas-code editing needs status "1" and either a surrender or a
                            // successful-insurance order.
                            if(TextUtils.equals(item.status, "1") && (order.isSurrenderOrder() || order.isInsureSuccessOrder())){
                                ((OrderDetailBinding2) contentBinding).operationLayout.setVisibility(View.VISIBLE);
                                ((OrderDetailBinding2) contentBinding).gasCodeLayout.setVisibility(View.VISIBLE);
                                ((OrderDetailBinding2) contentBinding).gasCodeEdit.setHint(order.getGasUserId());
                                // With no current id the field opens already editable, so the
                                // first tap goes straight to validation and submission.
                                setGasEditing(TextUtils.isEmpty(order.getGasUserId()));
                            }else {
                                ((OrderDetailBinding2) contentBinding).gasCodeLayout.setVisibility(View.GONE);
                            }

                        }
                    }
                }
            }
        });

    }


    /**
     * GETs the order detail by orderId and memberId and forwards the outcome to apiCallback.
     */
    public void requestOrderDetail(ApiCallback apiCallback, String orderId) {
        // needDesensitize picks the desensitized or the plain endpoint; both get "" as their
        // argument, since orderFrom comes from this response.
        GetRequest<LzyResponse<OrderBean>> getRequest =
                (GetRequest<LzyResponse<OrderBean>>) OkGo.<LzyResponse<OrderBean>>get(
                        needDesensitize ? ApiUrls.getInstance().getDesensitizationAckUrl("")
                                : ApiUrls.getInstance().getPlaceOrderAckUrl("")
                ).params("orderId", orderId)
                        .params("memberId", AccountUtils.getMemberId());
        getRequest
                .execute(new JsonCallback<LzyResponse<OrderBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<OrderBean>> response) {
                        // The JsonCallback's own error handling runs before the caller's onError.
                        super.onError(response);
                        apiCallback.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<OrderBean>> response) {
                        apiCallback.onSuccess(response);
                    }
                });
    }
}
