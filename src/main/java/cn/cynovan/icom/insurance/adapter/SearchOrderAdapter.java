/*
 * Shows order enquiry results as data-bound rows and handles the row buttons through one click
 * listener shared by every row. Each button case reads the enquiry bean from the clicked view's
 * tag. Depending on the button, it then opens order details, claims details or risk-status
 * details, asks for confirmation before a sync request, or starts renewal. Renewal is a chain of
 * callbacks: a grey check, local user qualification checks, a product-publish request, an order
 * lookup for the gasUserId, and a product-info request that finally opens order creation. Order
 * ids passed to addRiskOrderIds build up over the adapter's lifetime and make matching rows show a
 * clickable risk line.
 */
package cn.cynovan.icom.insurance.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OrderDetailBinding3;
import app.databinding.OrderItemBinding2;
import app.util.FragmentUtils;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.BR;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.DialogCallback;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.ApiManager;
import cn.cynovan.icom.insurance.network.bean.IsPublishResponse;
import cn.cynovan.icom.insurance.network.bean.OrderBean;
import cn.cynovan.icom.insurance.network.bean.OrderSearchResponse;
import cn.cynovan.icom.insurance.network.bean.ProductDetailBean;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.network.bean.claims.ClaimsDetailsReqBean;
import cn.cynovan.icom.insurance.network.response.EnnResponse;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.ui.dialogfragment.MessageDialog;
import cn.cynovan.icom.insurance.ui.main.activity.OrderDetailActivity;
import cn.cynovan.icom.insurance.ui.popup.order.ClaimsDetailsPopup;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.BannerNavigator;
import cn.cynovan.icom.insurance.utils.DialogUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;
import cn.cynovan.icom.insurance.utils.order.InsuranceUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.SnackbarUtils;

public class SearchOrderAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose elements bindItem casts to RspOrderEnquiriesBean; the constructor keeps the
     * caller's list itself, so later changes to it show only after a notify call.
     */
    private List orders;
    private final Fragment fragment;
    /**
     * Order ids that get the risk line; it only grows through addRiskOrderIds, and repeated ids do
     * no harm because bindItem only asks contains.
     */
    private ArrayList riskOrderIds = new ArrayList();

    public SearchOrderAdapter(Fragment fragment, List orders) {
        this.fragment = fragment;
        this.orders = orders;

    }

    /**
     * Sets INVISIBLE, which keeps the layout's space, when the status equals the available_status
     * string, and VISIBLE otherwise; a null or empty status leaves the visibility as it was.
     */
    public static void setVisibilityByStatus(LinearLayout linearLayout, String status) {
        if (!TextUtils.isEmpty(status)) {
            if (TextUtils.equals(status, AppUtils.getResources().getString(R.string.available_status))) {
                linearLayout.setVisibility(View.INVISIBLE);
            } else {
                linearLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Builds risk_status_text followed by risk_status_be_risk when the status equals
     * available_status, and followed by risk_status_normal otherwise; a null or empty status
     * leaves the text unchanged.
     */
    public static void setRiskStatusText(TextView textView, String status) {
        if (!TextUtils.isEmpty(status)) {
            if (TextUtils.equals(status, AppUtils.getResources().getString(R.string.available_status))) {
                textView.setText(AppUtils.getResources().getString(
                        R.string.risk_status_text) + AppUtils.getResources().getString(R.string.risk_status_be_risk));
            } else {
                textView.setText(AppUtils.getResources().getString(
                        R.string.risk_status_text) + AppUtils.getResources().getString(R.string.risk_status_normal));
            }
        }
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    /**
     * Binds one enquiry row: the bean goes into the binding, the name is set directly, and all row
     * buttons share clickListener, which tells them apart by view id.
     */
    public void bindItem(OrderHolder holder, int pos) {

        OrderSearchResponse.OrderInfoBean.RspOrderEnquiriesBean tag = (OrderSearchResponse.OrderInfoBean.RspOrderEnquiriesBean) orders.get(pos);
        ((OrderItemBinding2) holder.getBinding()).setOrderEnquiry(tag);
        holder.getBinding().setUser(AppUtils.getCurrentUser());
        holder.getBinding().syncButton.setOnClickListener(clickListener);
        holder.getBinding().claimsButton.setOnClickListener(clickListener);
        holder.getBinding().insureButton.setOnClickListener(clickListener);
        holder.getBinding().detailButton.setOnClickListener(clickListener);
        holder.getBinding().nameText.setText(tag.getName());
        // Applies the data binding now, before the manual visibility changes below, so the row is
        // complete when the RecyclerView lays it out.
        holder.getBinding().executePendingBindings();
        // An empty order id never matches, even if an empty string was added to riskOrderIds.
        if (!TextUtils.isEmpty(tag.getOrder_id()) && riskOrderIds.contains(tag.getOrder_id())) {
            holder.getBinding().riskStatusText.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString("风险状态：存在风险");
            // Offset 5 is the length of the prefix up to and including the full-width colon, so
            // for this 9-character text the colour and underline spans cover indices 5 to 9, the
            // words after the colon.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#006AFC")), 5, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannableString.setSpan(underlineSpan, 5, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            holder.getBinding().riskStatusText.setText(spannableString);
            // The bean goes into the tag so the shared click handler can read the order id back
            // when the line is tapped.
            holder.getBinding().riskStatusText.setTag(tag);
            holder.getBinding().riskStatusText.setOnClickListener(clickListener);
        } else {
            // GONE is set explicitly because a recycled row may still show the risk line of the
            // order it held before.
            holder.getBinding().riskStatusText.setVisibility(View.GONE);

        }
        // 免打扰标记：disturbing_status 为 Y 时显示
        if (null != tag.getCluesInfo() && "Y".equals(tag.getCluesInfo().getDisturbingStatus())) {
            holder.getBinding().disturbText.setVisibility(View.VISIBLE);
            holder.getBinding().disturbText.setText("免打扰标记：免打扰");

        } else {
            // Reset on every bind for the same recycling reason as the risk line.
            holder.getBinding().disturbText.setVisibility(View.GONE);

        }

    }


    @NonNull
    @Override
    public SearchOrderAdapter.OrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with the parent but not attached, so the layout params come from the
        // RecyclerView, which attaches the row itself.
        final OrderDetailBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.order_detail_3, parent, false);
        final SearchOrderAdapter.OrderHolder lzyviewHolder = new SearchOrderAdapter.OrderHolder(binding.getRoot());
        lzyviewHolder.setBinding(binding);
        return lzyviewHolder;
    }

    /**
     * Null or empty input is ignored and causes no redraw; otherwise the ids are appended and
     * every row is rebound, so rows whose order id is now listed show the risk line.
     */
    public void addRiskOrderIds(ArrayList riskOrderIds) {
        if (riskOrderIds != null && riskOrderIds.size() > 0) {
            this.riskOrderIds.addAll(riskOrderIds);
            this.notifyDataSetChanged();
        }

    }

    public static class OrderHolder extends RecyclerView.ViewHolder {

        private OrderDetailBinding3 binding;

        public OrderHolder(View view) {
            super(view);
        }


        public OrderDetailBinding3 getBinding() {
            return binding;
        }

        public void setBinding(OrderDetailBinding3 binding) {
            this.binding = binding;
        }
    }

    /**
     * One instance serves every row and button and receives clicks through onThrottledClick; each
     * case acts only when the view's tag is a RspOrderEnquiriesBean, so a view without that tag
     * does nothing.
     */
    public ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {
            switch (v.getId()) {
                case R.id.btn_detail:
                    if (v.getTag() instanceof OrderSearchResponse.OrderInfoBean.RspOrderEnquiriesBean) {
                        OrderSearchResponse.OrderInfoBean.RspOrderEnquiriesBean orderInfo = (OrderSearchResponse.OrderInfoBean.RspOrderEnquiriesBean) v.getTag();
                        String orderId = orderInfo.getOrder_id();
                        // Falls back from order_id to innerContNo; only when both are empty is a
                        // snackbar shown instead of opening details.
                        if (TextUtils.isEmpty(orderId)) {
                            orderId = orderInfo.getInnerContNo();
                        }
                        if (TextUtils.isEmpty(orderId)) {
                            SnackbarUtils.with(v.getRootView()).setMessage("订单编号为空").show();
                            return;
                        }

                        OrderDetailActivity.start(v.getContext(), orderId);

                    }
                    break;
                case R.id.btn_insure:
                    if (v.getTag() instanceof OrderSearchResponse.OrderInfoBean.RspOrderEnquiriesBean) {
                        OrderSearchResponse.OrderInfoBean.RspOrderEnquiriesBean orderInfo = (OrderSearchResponse.OrderInfoBean.RspOrderEnquiriesBean) v.getTag();
                        // The grey check runs first, with an empty second argument; only when it
                        // reports isNext true does the qualification check run, and that check
                        // reads the tag from the view when the result arrives, not when the button
                        // was clicked.
                        InsuranceUtils.instance.checkGreyInsure(fragment, orderInfo.getOrder_id(), "", new InsuranceUtils.ResultListener() {
                            @Override
                            public void onResult(boolean isNext) {
                                if (isNext) {
                                    checkUserQualification(fragment.requireContext(), v.getTag());
                                }


                            }
                        });

                    }
                    break;
                case R.id.btn_sync:
                    if (v.getTag() instanceof OrderSearchResponse.OrderInfoBean.RspOrderEnquiriesBean) {
                        // Nothing is synced until the user confirms in the MessageDialog; its
                        // clickCatch callback starts the request.
                        MessageDialog.
                                factory.newInstance
                                (fragment.getString(R.string.sync_be_risk_message), new
                                        MessageDialog.DialogBtnAction() {
                                            @Override
                                            public void clickCatch() {
                                                syncToHealthService(v);
                                            }
                                        }).show(fragment.requireActivity().getSupportFragmentManager(), "TAG");
                    }
                    break;
                case R.id.btn_view_details://理赔记录详情
                    if (v.getTag() instanceof OrderSearchResponse.OrderInfoBean.RspOrderEnquiriesBean) {
                        OrderSearchResponse.OrderInfoBean.RspOrderEnquiriesBean orderInfo = (OrderSearchResponse.OrderInfoBean.RspOrderEnquiriesBean) v.getTag();
                        // Builds the claims request from the policy number, insurer code and name
                        // of the tapped order.
                        ClaimsDetailsReqBean claimsDetailsReqBean = new ClaimsDetailsReqBean(orderInfo.getPolicy_no(), orderInfo.getInsCompanyCode(), orderInfo.getName());
                        ClaimsDetailsPopup.Companion.show(v.getContext(), claimsDetailsReqBean);
                    }
                    break;
                case R.id.btn_risk_status:
                    if (v.getTag() instanceof OrderSearchResponse.OrderInfoBean.RspOrderEnquiriesBean) {
                        OrderSearchResponse.OrderInfoBean.RspOrderEnquiriesBean orderInfo = (OrderSearchResponse.OrderInfoBean.RspOrderEnquiriesBean) v.getTag();
                        // Passes the order id with the flags false and true, as
                        // startWithRiskStatus defines them; the case then falls into default,
                        // which only breaks.
                        OrderDetailActivity.startWithRiskStatus(v.getContext(), orderInfo.getOrder_id(), false, true);
                    }
                default:
                    break;
            }
        }
    };
    /**
     * Resolves the contract number the same way as the detail case, order_id first and then
     * innerContNo, and stops with a toast when both are empty.
     */
    private void syncToHealthService(View v) {
        OrderSearchResponse.OrderInfoBean.RspOrderEnquiriesBean data = (OrderSearchResponse.OrderInfoBean.RspOrderEnquiriesBean) v.getTag();
        String cardContNo = data.getOrder_id();
        if (TextUtils.isEmpty(cardContNo)) {
            cardContNo = data.getInnerContNo();
        }
        if (TextUtils.isEmpty(cardContNo)) {
            ToastUtils.showShort("订单号为空");
            return;
        }
        ApiManager.Companion.syncOrderToHealthService(cardContNo, data.getProduct_id(), data.getProduct_name(), "", new DialogCallback<EnnResponse<Boolean>>(fragment.requireActivity(), "正在同步，请稍后") {
            @Override
            public void onSuccess(Response<EnnResponse<Boolean>> response) {
                // Results are shown only while the fragment is still added to an activity, since
                // the request can finish after the screen is gone.
                if (fragment != null && fragment.getActivity() != null && fragment.isAdded()) {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<EnnResponse<Boolean>> response) {
                // super.onError runs before the guard, so the base callback's handling happens
                // even when the fragment is gone.
                super.onError(response);
                if (fragment != null && fragment.getActivity() != null && fragment.isAdded()) {
                    ToastUtils.showShort(response.getException().getMessage());
                }
            }

        });

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((OrderHolder) holder, position);
    }

    /**
     * 检测用户资格
     */
    private void checkUserQualification(Context mContext, Object v) {
        // The checks run in order and the first failure stops the flow: a rejected photo review
        // shows its audit cause in a dialog, exam, branch, approval or ID-card problems show a
        // long toast, and the face status must match both markers before the publish check runs.
        LoginUser user = AppUtils.getCurrentUser();
        String cause = "";
        // approveState 3 is the only case that builds a cause, so the emptiness test below blocks
        // the flow only in that case.
        if (TextUtils.equals(user.getApproveState(), "3")) {
            cause = "证件照审核不通过，审核原因:" + user.getPhotoAuditCause() + "。请到个人中心重新上传";
        }
        if (!cause.isEmpty()) {
            DialogUtils.showMessageDialog(mContext, cause).show();
            return;
        }
        // Any one condition blocks renewal; the separate null test is needed because
        // TextUtils.equals with 1 returns false for a null approveState.
        if (TextUtils.equals(user.getIsPassed(), "UNPASSED") || !TextUtils.equals(user.getBranchType2(), "1")
                || TextUtils.equals(user.getApproveState(), "1")
                || user.getApproveState() == null
                || !TextUtils.equals("ANIDCARDNEGA", user.getIsIdcardNega())
                || !TextUtils.equals("ANIDCAREPOSI", user.getIsIdcarePosi())
        ) {
            ToastUtils.showLong("请确认是否已通过认证考试、已签署代理协议，已上传照片,若未通过认证考试、未签署代理协议，未上传照片,请去个人中心进行操作.");
            return;
        }
        // Both face markers must match exactly; any other value, null included, shows the
        // qualification dialog instead.
        if (TextUtils.equals(user.getIsfacer(), "ANFACERPASSED") && TextUtils.equals("ANFACER", user.getIsfacepass())) {
            if (v instanceof OrderSearchResponse.OrderInfoBean.RspOrderEnquiriesBean) {
                OrderSearchResponse.OrderInfoBean.RspOrderEnquiriesBean rspOrderEnquiriesBean = (OrderSearchResponse.OrderInfoBean.RspOrderEnquiriesBean) v;
                verifyProductPublish(rspOrderEnquiriesBean);
            }
        } else {
            DialogUtils.showMessageDialog(mContext, "未取得执业资格证，请检查考试是否通过、是否在个人中心签署了代理协议、是否上传了身份证照片以及符合要求的证件照，若完成以上流程， 请与相关工作人员联系").show();
            return;
        }
    }

    private void verifyProductPublish(final OrderSearchResponse.OrderInfoBean.RspOrderEnquiriesBean tag) {
        // Builds the JSON body by hand; for product id P1 the body is {"productId":"P1"}.
        PostRequest postRequest = OkGo.post(ApiUrls.getInstance().getProductUrl(""));
        StringBuilder str = new StringBuilder();
        str.append("{");
        str.append("\"productId\"" + ":\"" + tag.getProduct_id() + "\"");
        str.append("}");

        postRequest.upJson(str.toString()).execute(new JsonCallback<LzyResponse<IsPublishResponse>>() {
            @Override
            public void onSuccess(Response<LzyResponse<IsPublishResponse>> response) {

                // Each response handler in this chain returns early once FragmentUtils reports the
                // fragment unavailable, so no toast or navigation follows a closed screen.
                if (FragmentUtils.isUnavailable(fragment)) {
                    return;
                }
                // Only an exact "Y" counts as published; a null data body counts as not published.
                if (response.body().data != null && TextUtils.equals("Y", response.body().data.getIsPublish())) {

                    // A published product still needs an order id, because the next request looks
                    // the order up by it; unlike the detail and sync cases, innerContNo is not
                    // tried here.
                    if (TextUtils.isEmpty(tag.getOrder_id())) {
                        ToastUtils.showLong("订单号为空，无法续保");
                        return;
                    }
                    loadOrderGasUser(tag.getOrder_id(), tag.getProduct_id());
                } else {
                    ToastUtils.showLong("此款产品目前暂不销售,请重新录单");
                }
            }

            @Override
            public void onError(Response<LzyResponse<IsPublishResponse>> response) {
                // Here the guard comes before super.onError, so the base handling is skipped when
                // the fragment is gone, unlike in the sync callback.
                if (FragmentUtils.isUnavailable(fragment)) {
                    return;
                }
                super.onError(response);
                ToastUtils.showLong("获取产品信息错误");
            }
        });
    }

    private void loadOrderGasUser(String orderId, String productId) {
        // Requests the order with the agent code as memberId, to read the gasUserId needed for
        // order creation.
        GetRequest postRequest = (GetRequest) OkGo.get(ApiUrls.getInstance().getPlaceOrderAckUrl(""))
                .params("orderId", orderId)
                .params("memberId", AccountUtils.getAgentCode());

        postRequest.execute(new JsonCallback<LzyResponse<OrderBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<OrderBean>> response) {
                if (FragmentUtils.isUnavailable(fragment)) {
                    return;
                }
                // Stays empty when the data or its properties are missing or empty; only the first
                // property counts, so for properties A and B the id comes from A.
                String gasUserId = "";
                if (response.body().data != null && response.body().data.getProperties() != null && response.body().data.getProperties().size() > 0) {
                    gasUserId = response.body().data.getProperties().get(0).getGasUserId();
                }
                // Runs even with an empty gasUserId, so the flow goes on to the product info
                // either way.
                loadProductAndStartInsure(productId, orderId, gasUserId);

            }

            @Override
            public void onError(Response<LzyResponse<OrderBean>> response) {
                if (FragmentUtils.isUnavailable(fragment)) {
                    return;
                }
                super.onError(response);
                ToastUtils.showLong("获取订单信息错误");
            }
        });
    }

    private void loadProductAndStartInsure(String productId, String orderId, String finalGasUserId) {
        // The URL is the base, then the product id, then the fixed segment /E00, for example base
        // + P1 + /E00, with version 1.0 sent as a query parameter.
        GetRequest postRequest = (GetRequest) OkGo.get(ApiUrls.getInstance().getProductInfoUrl("") + productId + "/E00").params("version", "1.0");
        postRequest.execute(new JsonCallback<LzyResponse<ProductDetailBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<ProductDetailBean>> response) {
                if (FragmentUtils.isUnavailable(fragment)) {
                    return;
                }
                // An empty insurer code is passed on when the product data or its code is missing,
                // instead of stopping the flow.
                String insCompanyCode = "";
                if (response.body().data != null && response.body().data.getProduct() != null && !TextUtils.isEmpty(response.body().data.getProduct().getInsCompanyCode())) {
                    insCompanyCode = response.body().data.getProduct().getInsCompanyCode();
                }
                // Last step of the renewal chain: opens order creation with the product, insurer
                // code, order and gasUserId, two empty strings and 301, whose meaning
                // openCreateOrder defines.
                BannerNavigator.instance.openCreateOrder(fragment.requireActivity(), productId, insCompanyCode, orderId, finalGasUserId, "", "", 301);
            }

            @Override
            public void onError(Response<LzyResponse<ProductDetailBean>> response) {
                if (FragmentUtils.isUnavailable(fragment)) {
                    return;
                }
                // Uses the same message as the publish check's error, so the user sees both
                // failures the same way.
                super.onError(response);
                ToastUtils.showLong("获取产品信息错误");
            }
        });
    }
}
