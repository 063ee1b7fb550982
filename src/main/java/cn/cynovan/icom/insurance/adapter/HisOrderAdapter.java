/*
 * Binds history orders into RecyclerView cards and adds a risk label to orders whose ids have been
 * reported through addRiskIds. Each row keeps its data binding in a HisViewHolder. bindItem sets
 * the order data, attaches the adapter's clickListener to the button layout, the first label and
 * the risk label, and attaches the controller's shared listener to the four buttons. The adapter's
 * clickListener checks the view id and opens order detail, one of two invoice screens, or the risk
 * view of order detail. Risk ids build up across calls, and each non-empty addRiskIds call rebinds
 * every row so that existing cards pick up the label.
 */
package cn.cynovan.icom.insurance.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OrderOperateBinding;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.OrderResponseList;
import cn.cynovan.icom.insurance.ui.invoice.GetInvoiceActivity;
import cn.cynovan.icom.insurance.ui.invoice.InvoiceDetailActivity;
import cn.cynovan.icom.insurance.ui.main.activity.OrderDetailActivity;
import cn.cynovan.icom.insurance.ui.main.fragment.Order_HisFragment;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

public class HisOrderAdapter extends RecyclerView.Adapter{
    private final List orders;
    private final Order_HisFragment.HisOrderController controller;
    /**
     * Order ids flagged as risky. addRiskIds appends to this list and nothing in this class
     * removes ids, so a flag stays for the adapter's lifetime. Duplicates are kept but do not
     * change the contains check in bindItem.
     */
    private ArrayList riskOrderIds =new ArrayList<>();

    public HisOrderAdapter(Order_HisFragment.HisOrderController controller, List orders) {
        this.orders = orders;
        this.controller =controller;
    }

    /**
     * Fills one row from the order at position. The risk and do-not-disturb labels are set in both
     * branches, because a recycled holder may still show them for the order bound before.
     */
    public void bindItem(HisViewHolder holder, int position) {
        OrderResponseList.WaitOperateOrderInfosBean order = (OrderResponseList.WaitOperateOrderInfosBean) orders.get(position);
        holder.getBinding().setVariable(154,order);
        holder.getBinding().label5.setText(AppUtils.getString(R.string.orderList_label_owner_prifex)+AccountUtils.getUserName());
        holder.getBinding().buttonLayout.setOnClickListener(clickListener);
        holder.getBinding().label1.setOnClickListener(clickListener);
        holder.getBinding().button1.setOnClickListener(controller.clickListener);
        holder.getBinding().button4.setOnClickListener(controller.clickListener);
        holder.getBinding().button3.setOnClickListener(controller.clickListener);
        holder.getBinding().button2.setOnClickListener(controller.clickListener);
        holder.getBinding().label3.setText(order.getApplicantName());
        holder.getBinding().executePendingBindings();
        // An empty or null order id never shows the risk label, even if the risk list holds an
        // empty id.
        if (!TextUtils.isEmpty(order.getOrderId()) && riskOrderIds.contains(order.getOrderId())) {
                    holder.getBinding().label4.setVisibility(View.VISIBLE);
                    // Styles only the text after the five-character prefix 风险状态：. For this
                    // nine-character string the spans cover indices 5 to 9, so only the status
                    // words turn blue and underlined.
                    SpannableString spannableString = new SpannableString("风险状态：存在风险");
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#006AFC")), 5, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(new UnderlineSpan(), 5, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.getBinding().label4.setText(spannableString);
                    // The order is attached as the tag so clickListener can check and read it when
                    // the label is tapped.
                    holder.getBinding().label4.setTag(order);
                    holder.getBinding().label4.setOnClickListener(clickListener);
                } else {
                    holder.getBinding().label4.setVisibility(View.GONE);
                }
        if (order.getCluesInfo() != null && "Y".equals(order.getCluesInfo().getDisturbingStatus())) {
            holder.getBinding().label2.setVisibility(View.VISIBLE);
            holder.getBinding().label2.setText("免打扰标记：免打扰");
        } else {
            holder.getBinding().label2.setVisibility(View.GONE);
        }
    }

    /**
     * Picks a branch by the clicked view's id. The branches test different ids, so at most one
     * runs per click. The detail and risk branches require the tag to be an order, and they stop
     * with an error snackbar when its id is empty.
     */
    private final ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {
            int id = v.getId();
            //订单详情
            if (id == R.id.button_layout && v.getTag() instanceof OrderResponseList.WaitOperateOrderInfosBean) {
                OrderResponseList.WaitOperateOrderInfosBean order = (OrderResponseList.WaitOperateOrderInfosBean) v.getTag();
                String orderId = order.getOrderId();
                if (TextUtils.isEmpty(orderId)) {
                    com.blankj.utilcode.util.SnackbarUtils.with(v.getRootView()).setMessage("订单编号为空").showError();
                    return;
                }
                OrderDetailActivity.startWithDesensitize(v.getContext(),orderId,false);
            }
            // Invoice state chooses the screen. "YS" opens the invoice detail with the order id
            // and source, and "Y" opens the get-invoice screen with the policy number as well. Any
            // other state does nothing.
            if(id == R.id.button_price){
                OrderResponseList.WaitOperateOrderInfosBean order = (OrderResponseList.WaitOperateOrderInfosBean) v.getTag();
                if(TextUtils.equals(order.getInvoiceState(),"YS")) {
                    Intent intent = new Intent(v.getContext(), InvoiceDetailActivity.class);
                    intent.putExtra("orderId",order.getOrderId());
                    intent.putExtra("orderFrom",order.getOrderFrom());
                    v.getContext().startActivity(intent);
                }else if(TextUtils.equals(order.getInvoiceState(),"Y")) {
                    Intent intent = new Intent(v.getContext(), GetInvoiceActivity.class);
                    intent.putExtra("orderId", order.getOrderId());
                    intent.putExtra("policyNo", order.getPolicyNo());
                    intent.putExtra("orderFrom",order.getOrderFrom());
                    v.getContext().startActivity(intent);
                }
            }
            //风险点击
            if (id == R.id.label_4 && v.getTag() instanceof OrderResponseList.WaitOperateOrderInfosBean) {
                OrderResponseList.WaitOperateOrderInfosBean order = (OrderResponseList.WaitOperateOrderInfosBean) v.getTag();
                String orderId = order.getOrderId();
                if (TextUtils.isEmpty(orderId)) {
                    com.blankj.utilcode.util.SnackbarUtils.with(v.getRootView()).setMessage("订单编号为空").showError();
                    return;
                }
                // Opens the same detail screen as the card, but through startWithRiskStatus with
                // true as its last argument.
                OrderDetailActivity.startWithRiskStatus(v.getContext(),orderId,false,true);
            }
        }
    };

    /**
     * A null or empty list is ignored without a refresh. Otherwise the ids are appended and the
     * whole list is rebound, since any visible row may be affected.
     */
    public void addRiskIds(ArrayList ids) {
        if (ids != null && ids.size() > 0) {
            riskOrderIds.addAll(ids);
            notifyDataSetChanged();
        }
    }

    @Override
    public HisViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself.
        OrderOperateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.order_operate, parent, false);
        HisViewHolder holder = new HisViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates HisViewHolder.
        bindItem((HisViewHolder) holder , position);
    }
    /**
     * Static holder that only carries the binding, which onCreateViewHolder sets right after
     * construction.
     */
    public static class HisViewHolder extends RecyclerView.ViewHolder{
        private OrderOperateBinding binding;
        public HisViewHolder(View i) {
            super(i);
        }

        public OrderOperateBinding getBinding() {
            return binding;
        }

        public void setBinding(OrderOperateBinding binding) {
            this.binding = binding;
        }
    }
}
