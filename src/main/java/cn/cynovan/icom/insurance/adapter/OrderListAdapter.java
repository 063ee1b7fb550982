/*
 * Shows pending orders in a RecyclerView with data-bound wait_operate_order rows. Each bind sets
 * the order on the binding, a status line made of the status string followed by the current user
 * name, and the applicant name, then attaches one shared click listener to the card. That listener
 * finds the order from the card's tag and opens its detail screen, or shows a snackbar when the
 * order id is empty.
 */
package cn.cynovan.icom.insurance.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.OrderResponseList;
import cn.cynovan.icom.insurance.ui.main.activity.OrderDetailActivity;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import java.util.List;

import com.blankj.utilcode.util.SnackbarUtils;

import app.databinding.WaitOperateOrderBinding;

public class OrderListAdapter extends RecyclerView.Adapter {

    /**
     * One instance serves every row, so it keeps no per-row state and identifies the order only
     * through the clicked view's id and tag.
     */
    public ThrottledClickListener orderClickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {

            // Clicks from any other view, or on a card whose tag is not an order bean, fall
            // through and do nothing.
            if (v.getId() == R.id.card_view && v.getTag() instanceof OrderResponseList.WaitOperateOrderInfosBean) {
                String orderId = ((OrderResponseList.WaitOperateOrderInfosBean) v.getTag()).getOrderId();
                // TextUtils.isEmpty treats both a null and an empty id as missing.
                if (TextUtils.isEmpty(orderId)) {
                    SnackbarUtils.with(v.getRootView())
                            .setMessage("订单编号为空")
                            .show();
                    return;
                }
                // Uses the clicked view's context, so the listener needs no reference to the
                // fragment or activity.
                OrderDetailActivity.startWithDesensitize(v.getContext(), orderId, false);
            }

            
        }
    };

    /**
     * Raw list of order beans kept by reference; null gives zero rows.
     */
    private List orders;
    private androidx.fragment.app.Fragment fragment;

    public OrderListAdapter(androidx.fragment.app.Fragment fragment, List orders) {
        this.fragment = fragment;
        this.orders = orders;
    }

    public void bindOrder(OrderViewHolder holder, int position) {
        OrderResponseList.WaitOperateOrderInfosBean order = (OrderResponseList.WaitOperateOrderInfosBean) orders.get(position);
        holder.getBinding().setVariable(154, order);
        // The user name is read from AccountUtils at each bind, so every row shows the same name.
        holder.getBinding().statusView.setText(AppUtils.getString(R.string.status) + AccountUtils.getUserName());
        holder.getBinding().cardView.setOnClickListener(orderClickListener);
        holder.getBinding().nameView.setText(order.getApplicantName());
        // Applies pending binding changes now so the row is complete before it is drawn.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        WaitOperateOrderBinding orderBinding = DataBindingUtil.inflate(inflater, R.layout.wait_operate_order, parent, false);
        final OrderViewHolder orderViewHolder = new OrderViewHolder(orderBinding.getRoot());
        orderViewHolder.setBinding(orderBinding);
        return orderViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindOrder((OrderViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        private WaitOperateOrderBinding binding;

        public WaitOperateOrderBinding getBinding() {
            return binding;
        }

        public void setBinding(WaitOperateOrderBinding binding) {
            this.binding = binding;
        }

        public OrderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
