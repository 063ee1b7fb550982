/*
 * Lists orders awaiting confirmation and opens an order's detail when its card is tapped.
 * onCreateViewHolder inflates the row and gives its binding the fragment's controller once.
 * bindItem then binds the order at each position and attaches the shared clickListener to the
 * order card. The listener reads the order from the card's tag and opens the detail screen by its
 * id.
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
import cn.cynovan.icom.insurance.ui.main.fragment.Order_ToBeConInsFragment;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import java.util.List;

import app.databinding.ToBeConInsBinding;
import com.blankj.utilcode.util.SnackbarUtils;

public class ToBeConfirmedAdapter extends RecyclerView.Adapter {

    /**
     * Read by position, and a null list shows no rows.
     */
    private List orders;
    private Order_ToBeConInsFragment.ToBeConInsController controller;

    public ToBeConfirmedAdapter(List orders,Order_ToBeConInsFragment.ToBeConInsController controller) {
        this.orders = orders;
        this.controller = controller;
    }

    public void bindItem(ToBeConfirmedViewHolder viewHolder, int position) {
        // The order goes in through setVariable with a fixed id, so its type must match the
        // variable the row layout declares for it.
        viewHolder.getBinding().setVariable(239, orders.get(position));
        viewHolder.getBinding().orderCard.setOnClickListener(clickListener);
        viewHolder.getBinding().executePendingBindings();
    }

    @Override
    public ToBeConfirmedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ToBeConInsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.order_normal_item, parent,
                false);
        // The controller is the same for every row, so it is set once here and kept when holders
        // are recycled.
        binding.setController(controller);
        ToBeConfirmedViewHolder viewHolder = new ToBeConfirmedViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(((ToBeConfirmedViewHolder) holder), position);
    }

    public class ToBeConfirmedViewHolder extends RecyclerView.ViewHolder {

        private ToBeConInsBinding binding;

        public ToBeConfirmedViewHolder(View itemView) {
            super(itemView);
        }

        public ToBeConInsBinding getBinding() {
            return binding;
        }

        public void setBinding(ToBeConInsBinding binding) {
            this.binding = binding;
        }

    }

    /**
     * One instance serves all rows and does not check the clicked view's id; which order opens
     * depends only on the tag.
     */
    ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View view) {
            Object order = view.getTag();
            // A tag of any other type, or no tag at all, makes the click do nothing.
            if (order instanceof OrderResponseList.WaitOperateOrderInfosBean) {
                String orderId = ((OrderResponseList.WaitOperateOrderInfosBean) order).getOrderId();
                // An empty or null id shows a snackbar saying the order number is empty, instead
                // of opening the detail screen.
                if (TextUtils.isEmpty(orderId)) {
                    SnackbarUtils.with(view.getRootView()).setMessage("订单编号为空").show();
                } else {
                    // The id and the flag false are passed to startWithDesensitize along with the
                    // clicked view's context.
                    OrderDetailActivity.startWithDesensitize(view.getContext(), orderId, false);
                }

            }
        }
    };

}
