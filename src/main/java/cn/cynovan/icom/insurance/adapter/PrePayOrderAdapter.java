/*
 * Binds grouped pre-pay orders: each row is an OrderInfoPrePayLists group, and bindItem inflates
 * one order_info child view for each single order into the row's detail layout. While building the
 * children, it sums the order totals into the total field and notes whether any order has an
 * electronic certificate. It also keeps the last order's source, deduct type, phone and id for the
 * pay button's tags. The row's expand state is stored on the group item and toggled by the arrow.
 * setStatusText is a static data-binding adapter for an "order" attribute, and it builds the
 * payment, underwriting and refund status text of a single order.
 */
package cn.cynovan.icom.insurance.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OrderInfoBinding2;
import app.databinding.OrderPrePayBinding;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean;
import cn.cynovan.icom.insurance.network.bean.OrderResponseList;
import cn.cynovan.icom.insurance.ui.main.activity.OrderDetailActivity;
import cn.cynovan.icom.insurance.ui.main.fragment.Order_ForOperateFragment;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import java.util.List;

public class PrePayOrderAdapter extends RecyclerView.Adapter {
    private Fragment fragment;
    private List lists;
    private Order_ForOperateFragment.ForOpeOrderController controller;
    /**
     * Running sum for the row being bound. bindItem resets it to 0 before each group, so it holds
     * only one group's total at a time.
     */
    private double total =0;
    private final ForOpeRequestBean requestBean;
    /**
     * Opens order detail when a child order's container is tapped and its tag is a single order.
     * An empty or null id shows an error snackbar instead.
     */
    private final ThrottledClickListener detailClickListener =new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {
            int id = v.getId();
            if (id == R.id.container && v.getTag() instanceof OrderResponseList.OrderInfoPrePayLists.SingleOrderInfosBean){
                OrderResponseList.OrderInfoPrePayLists.SingleOrderInfosBean order = (OrderResponseList.OrderInfoPrePayLists.SingleOrderInfosBean) v.getTag();
                String orderId = order.getOrderId();
                if (TextUtils.isEmpty(orderId)) {
                    com.blankj.utilcode.util.SnackbarUtils.with(v.getRootView()).setMessage("订单编号为空").showError();
                    return;
                }
                OrderDetailActivity.startWithDesensitize(v.getContext(),orderId,false);
            }
        }
    };


    public PrePayOrderAdapter(Fragment fragment,  List lists, Order_ForOperateFragment.ForOpeOrderController controller, ForOpeRequestBean requestBean) {
        this.fragment = fragment;
        this.lists = lists;
        this.controller = controller;
        this.requestBean =requestBean;
    }

    /**
     * Builds the text in layers. Surrender success or failure replaces the payment and
     * underwriting words; otherwise a paid or unpaid word is followed by an underwriting word. A
     * refund word is then appended. For example, PAY_SUCCESS with UNINSURED and NOT_REFUNDABLE
     * gives 已支付 未承保 未退款, which is then put into the orderList_label_status format string.
     */
    @BindingAdapter(value = {"order"})
    public static void setStatusText(TextView view, OrderResponseList.OrderInfoPrePayLists.SingleOrderInfosBean order) {
        //退保成功
        String text = "";
        if(TextUtils.equals(order.getAppStatus(),"SURRENDER_SUCCESS")){
            text ="退保成功";
        //退保失败
        }else if(TextUtils.equals(order.getAppStatus(),"SURRENDER_FAILURE")){
            text ="退保失败";
        }else {
            if (TextUtils.equals(order.getPayStatus(), "PAY_SUCCESS")) {
                text = text + "已支付 ";
            } else {
                text = text + "未支付 ";
            }
            //已承保
            if(TextUtils.equals(order.getAppStatus(),"ACPTINSD_SUCCESS")){
                text =text +"已承保";
            //待承保
            }else if(TextUtils.equals(order.getAppStatus(),"UNINSURED")){
                text =text +"未承保";
            //承保失败
            }else if(TextUtils.equals(order.getAppStatus(),"ACPTINSD_FAILURE")){
                text =text +"未承保";
            }
        }
        // The refund suffix is added after either branch, so a surrendered order can also read
        // 退保成功 已退款.
        if (TextUtils.equals(order.getIsrefund(), "REFUNT_SUCCESS")) {
            text = text + " 已退款";
        } else if (TextUtils.equals(order.getIsrefund(), "NOT_REFUNDABLE")) {
            text = text + " 未退款";
        }
        //已超时
        if(TextUtils.equals(order.getAppStatus(),"TIME_OUT")) {
            // This check runs last, so TIME_OUT replaces every word added above.
            text ="已失效";
        }
        view.setText(String.format(AppUtils.getString(R.string.orderList_label_status),text));
    }

    /**
     * Rebuilds a group row from scratch on each bind; child views are not reused across binds.
     */
    public void bindItem(PrePayViewHolder holder, int position) {
        OrderResponseList.OrderInfoPrePayLists item = (OrderResponseList.OrderInfoPrePayLists)lists.get(position);
        holder.getBinding().setVariable(240,item);
        holder.getBinding().setRequest(requestBean);
        // Clears the children left by the group this recycled holder showed before. Without this,
        // order views would pile up in the row.
        holder.getBinding().detailLayout.removeAllViews();
        //有电子单证
        boolean checkAgentPayment =false;
        // checkAgentPayment becomes true when any order in the group has certify type "01", and
        // after the loop it drives the pay button and title visibility. These four strings are
        // overwritten on each pass, so after the loop they hold the last order's values. An empty
        // group leaves them as "".
        String order_from="";
        String isDeductType="";
        String phone_number="";
        String type_order="";
        total =0;
        for (OrderResponseList.OrderInfoPrePayLists.SingleOrderInfosBean orders : item.getSingleOrderInfos()) {
            OrderInfoBinding2 bindingItem = DataBindingUtil.inflate(LayoutInflater.from(holder.getBinding().detailLayout.getContext()), R.layout.order_info, holder.getBinding().detailLayout, false);
            bindingItem.setRequestBean(requestBean);
            bindingItem.setSingleOrderInfo(orders);
            phone_number = orders.getPhoneNumber();
            type_order =orders.getOrderId();
            order_from = orders.getOrderFrom();
            isDeductType = orders.getIsDeductType();
            // Each order total is parsed as a double. For totals "100.5" and "20" the row shows
            // ¥120.5. A whole sum such as 120 shows as ¥120.0, because the double is concatenated
            // as it is.
            total =total+Double.valueOf(orders.getOrderTotal());
            orders.getOrderTotal();
            bindingItem.nameText.setText(AppUtils.getString(R.string.orderList_label_owner_prifex)+AccountUtils.getUserName());
            bindingItem.statusText.setVisibility(View.GONE);
            bindingItem.amountText.setVisibility(View.GONE);
            bindingItem.actionButton.setVisibility(View.GONE);
            // Same certify-type rules as the single-order list: "01" shows the type, the signature
            // and the action button, and "02" and "04" show only the type. Anything else leaves
            // them hidden.
            if(orders.getCertifyType()!=null) {
                if (orders.getCertifyType().equals("01")) {
                    bindingItem.amountText.setVisibility(View.VISIBLE);
                    bindingItem.amountText.setText(AppUtils.getString(R.string.orderList_label_type_prifex)+"电子单证");
                    bindingItem.statusText.setVisibility(View.VISIBLE);
                    // A null signature flag is shown as not signed, since equals is called on the
                    // constant.
                    if ("Y".equals(orders.getSignatureFlag())) {
                        bindingItem.statusText.setText(AppUtils.getString(R.string.orderList_label_signature) + "已签字");
                    } else {
                        bindingItem.statusText.setText(AppUtils.getString(R.string.orderList_label_signature) + "未签字");
                    }
                    bindingItem.actionButton.setVisibility(View.VISIBLE);
                    // The action button carries the group's agent-payment flag and this order's
                    // total as tags for the controller's shared listener.
                    bindingItem.actionButton.setTag(R.id.checkAgentPayment, item.getIsAgentPayment());
                    bindingItem.actionButton.setTag(R.id.field_total_price, orders.getOrderTotal());
                    bindingItem.actionButton.setOnClickListener(controller.actionListener);
                    checkAgentPayment =true;
                } else if (orders.getCertifyType().equals("02")) {
                    bindingItem.amountText.setVisibility(View.VISIBLE);
                    bindingItem.amountText.setText(AppUtils.getString(R.string.orderList_label_type_prifex)+"纸质单证");
                } else if (orders.getCertifyType().equals("04")) {
                    bindingItem.amountText.setVisibility(View.VISIBLE);
                    bindingItem.amountText.setText(AppUtils.getString(R.string.orderList_label_type_prifex)+"无单证");
                }
            }
            // The date text view is reused for the do-not-disturb label, which is shown only when
            // clues info exists and its status is "Y".
            if (orders.getCluesInfo() != null && "Y".equals(orders.getCluesInfo().getDisturbingStatus())) {
                bindingItem.dateText.setVisibility(View.VISIBLE);
                bindingItem.dateText.setText("免打扰标记：免打扰");
            } else {
                bindingItem.dateText.setVisibility(View.GONE);
            }
            bindingItem.container.setOnClickListener(detailClickListener);
            bindingItem.serialText.setText(AppUtils.getString(R.string.orderList_label_proposal_prifex) + orders.getApplicantName());
            holder.getBinding().detailLayout.addView(bindingItem.getRoot());
        }
        holder.getBinding().statusView.setText("¥"+total+"");
        // Expanded state lives on the group item, so a recycled holder restores the right state
        // from the data rather than from its old view.
        holder.getBinding().expandableLayout.setExpanded(item.isExpanded());
        // A new listener is attached on each bind. It flips the expanded flag of the group found
        // in the arrow's tag and applies the result to this holder's expandable layout.
        holder.getBinding().arrowView.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                int id = v.getId();
                if(id == R.id.arrow_view && v.getTag() instanceof OrderResponseList.OrderInfoPrePayLists){
                    ((OrderResponseList.OrderInfoPrePayLists) v.getTag()).setExpanded(!((OrderResponseList.OrderInfoPrePayLists)v.getTag()).isExpanded());
                    holder.getBinding().expandableLayout.setExpanded(((OrderResponseList.OrderInfoPrePayLists) v.getTag()).isExpanded());
                }
            }
        });
        // The pay button needs both an electronic-certificate order in the group and a doType of
        // "1".
        if(checkAgentPayment&&requestBean.getDoType().equals("1")){
            holder.getBinding().payButton.setVisibility(View.VISIBLE);
        }else{
            holder.getBinding().payButton.setVisibility(View.GONE);
        }
        // These tags use the last order's values collected in the loop, and order source and
        // deduct type fall back to "".
        holder.getBinding().payButton.setTag(R.id.field_order_from,TextUtils.isEmpty(order_from)?"":order_from);
        holder.getBinding().payButton.setTag(R.id.field_isDeductType,!TextUtils.isEmpty(isDeductType)?isDeductType:"");
        holder.getBinding().payButton.setTag(R.id.field_phone_number,phone_number);
        holder.getBinding().payButton.setTag(R.id.field_order,type_order);
        holder.getBinding().payButton.setOnClickListener(controller.actionListener);
        String checkIsAgentPayment = item.getIsAgentPayment();
        // The title hides only when the group has an electronic-certificate order and the
        // agent-payment flag is not "Y". A group with no "01" order always shows it.
        if(checkAgentPayment&& !TextUtils.equals(checkIsAgentPayment,"Y")){
            holder.getBinding().titleView.setVisibility(View.GONE);
        }else{
            holder.getBinding().titleView.setVisibility(View.VISIBLE);
        }
        holder.getBinding().titleView.setOnClickListener(controller.actionListener);
    }

    @Override
    public PrePayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself.
        OrderPrePayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.order_pre_pay, parent, false);
        PrePayViewHolder holder = new PrePayViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return lists == null ? 0 : lists.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((PrePayViewHolder) holder , position);
    }

    public class PrePayViewHolder extends RecyclerView.ViewHolder{
        private OrderPrePayBinding binding;
        public PrePayViewHolder(View i) {
            super(i);
        }

        public OrderPrePayBinding getBinding() {
            return binding;
        }

        public void setBinding(OrderPrePayBinding binding) {
            this.binding = binding;
        }
    }
}
