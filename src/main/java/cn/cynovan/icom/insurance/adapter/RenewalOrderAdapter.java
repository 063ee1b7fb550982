/*
 * Lists renewal orders, each row showing the order, the holder name and, when present, clue
 * details. bindItem binds the order and the current user. It wires the row card to this adapter's
 * clickListener, and the three buttons and the top layout to the control's listener, then hides
 * every optional view. bindClues shows views again only for orders with clue info: either a
 * do-not-disturb label or the top layout, a remaining-time message, a clue-type icon and a
 * follow-state icon. Tapping a card opens the order detail screen, using getOrderId or, if that is
 * empty, getInnerContNo.
 */
package cn.cynovan.icom.insurance.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.AppContext;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.OrderRenewalSearchResponse;
import cn.cynovan.icom.insurance.network.bean.order.OrderCluesInfo;
import cn.cynovan.icom.insurance.ui.main.activity.OrderDetailActivity;
import cn.cynovan.icom.insurance.ui.main.fragment.RenewalListFragment;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import java.util.List;

import app.databinding.OrderRenewalBinding;
import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.SpanUtils;

public class RenewalOrderAdapter extends RecyclerView.Adapter {

    /**
     * Elements must be OrderRenewalSearchResponse.WaitContinueDTO, because bindItem casts each
     * one.
     */
    private List orders;
    /**
     * Its clickListener handles the row's three buttons and its top layout; card taps are handled
     * by this adapter instead.
     */
    private RenewalListFragment.RenewalListControl control;

    public RenewalOrderAdapter(List orders,RenewalListFragment.RenewalListControl control) {
        this.orders = orders;
        this.control = control;
    }

    public void bindItem(RenewalViewHolder viewHolder, int position) {
        OrderRenewalSearchResponse.WaitContinueDTO item = (OrderRenewalSearchResponse.WaitContinueDTO) orders.get(position);
        viewHolder.getBinding().setVariable(240, item);
        // The current user is fetched on every bind, so a change of user shows on the next rebind.
        viewHolder.getBinding().setLoginUser(AppUtils.getCurrentUser());
        viewHolder.getBinding().cardView.setOnClickListener(clickListener);
        viewHolder.getBinding().firstButton.setOnClickListener(control.clickListener);
        viewHolder.getBinding().topLayout.setOnClickListener(control.clickListener);
        viewHolder.getBinding().thirdButton.setOnClickListener(control.clickListener);
        viewHolder.getBinding().secondButton.setOnClickListener(control.clickListener);
        // The holder label is built in code by string concatenation, so a null holder name appears
        // as the text "null" after the label.
        viewHolder.getBinding().statusView.setText(AppContext.getContext().getString(R.string.label_holder)+ item.getHolderName());
        // Runs before the visibility resets below, so those manual settings are applied after the
        // pending binding pass and are not overwritten by it.
        viewHolder.getBinding().executePendingBindings();
        // Every optional view is reset to GONE on each bind because the clue helpers only ever
        // switch views to VISIBLE. Without this, a recycled row would keep icons and messages from
        // its previous order.
        viewHolder.getBinding().dateView.setVisibility(View.GONE);
        viewHolder.getBinding().leftIcon.setVisibility(View.GONE);
        viewHolder.getBinding().rightIcon.setVisibility(View.GONE);
        viewHolder.getBinding().topLayout.setVisibility(View.GONE);
        viewHolder.getBinding().bottomLayout.setVisibility(View.GONE);
        bindClues(viewHolder, item);
    }

    @Override
    public RenewalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OrderRenewalBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.renewal_search_item, parent,
                        false);
        RenewalViewHolder viewHolder = new RenewalViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(((RenewalViewHolder) holder), position);
    }

    public class RenewalViewHolder extends RecyclerView.ViewHolder {

        private OrderRenewalBinding binding;

        public RenewalViewHolder(View itemView) {
            super(itemView);
        }

        public OrderRenewalBinding getBinding() {
            return binding;
        }

        public void setBinding(OrderRenewalBinding binding) {
            this.binding = binding;
        }

    }


    /**
     * With no clue info, nothing is shown again, and the row keeps all five optional views hidden.
     */
    private void bindClues(RenewalViewHolder viewHolder, OrderRenewalSearchResponse.WaitContinueDTO item) {
        OrderCluesInfo clueInfo = item.getCluesInfo();
        if (clueInfo != null) {
            bindDisturbingStatus(viewHolder, clueInfo);

            bindClueRemainTime(viewHolder, clueInfo);

            bindClueTypeIcon(viewHolder, clueInfo);

            bindFollowFlag(viewHolder, item);
        }
    }

    private void bindClueTypeIcon(RenewalViewHolder holder, OrderCluesInfo clueInfo) {
        holder.getBinding().leftIcon.setVisibility(View.VISIBLE);
        // Clue type "pay_break" picks its own icon; any other code, including null, gets the
        // renewal icon.
        if (TextUtils.equals(clueInfo.getClueTypeCode(), "pay_break")) {
            holder.getBinding().leftIcon.setImageResource(R.drawable.ic_clue_pay_break);
        } else {
            holder.getBinding().leftIcon.setImageResource(R.drawable.ic_clue_renewal);
        }
    }

    private void bindClueRemainTime(RenewalViewHolder holder, OrderCluesInfo clueInfo) {
        // An empty or null remaining time leaves the bottom message hidden.
        final String clueRemainTime = clueInfo.getClueRemainTime();
        if (!TextUtils.isEmpty(clueRemainTime)) {
            holder.getBinding().bottomLayout.setVisibility(View.VISIBLE);
            // A leading minus sign takes the warning branch. A value such as "-1" shows that the
            // clue is about to lapse and that orders issued after that earn no commission.
            if (clueRemainTime.startsWith("-")) {
                // With SpanUtils, each setForegroundColor colours the segment appended just before
                // it, so only the two key phrases turn red.
                SpanUtils.with(holder.getBinding().nameView)
                        .append("线索")
                        .append("即将失效")
                        .setForegroundColor(Color.parseColor("#FF4524"))
                        .append("，失效后出单")
                        .append("无佣金")
                        .setForegroundColor(Color.parseColor("#FF4524"))
                        .append("，请立即跟进")
                        .create();

            } else {
                // Otherwise the message reports the golden conversion time remaining, with "黄金"
                // and the time value itself in red, and points the user to the renewal-method
                // action.
                SpanUtils.with(holder.getBinding().nameView)
                        .append("线索转化")
                        .append("黄金")
                        .setForegroundColor(Color.parseColor("#FF4524"))
                        .append("时间剩")
                        .append(clueInfo.getClueRemainTime())
                        .setForegroundColor(Color.parseColor("#FF4524"))
                        .append("，点击「续保方式」跟进")
                        .create();
            }
        }
    }

    private void bindDisturbingStatus(RenewalViewHolder holder, OrderCluesInfo clueInfo) {
        // "Y" shows the do-not-disturb label in dateView. Any other value, including null, shows
        // the top layout, so exactly one of the two becomes visible.
        if ("Y".equals(clueInfo.getDisturbingStatus())) {
            holder. getBinding().dateView.setVisibility(View.VISIBLE);
            holder. getBinding().dateView.setText("免打扰标记：免打扰");
        } else {
            holder.getBinding().topLayout.setVisibility(View.VISIBLE);
        }
    }

    private void bindFollowFlag(RenewalViewHolder holder, OrderRenewalSearchResponse.WaitContinueDTO order) {
        holder.getBinding().rightIcon.setVisibility(View.VISIBLE);
        // Only "Y" shows the followed icon; any other value, including null, shows the unfollowed
        // one.
        if (TextUtils.equals(order.getClueFollowState(), "Y")) {
            holder.getBinding().rightIcon.setImageResource(R.drawable.ic_clue_followed);
        } else {
            holder.getBinding().rightIcon.setImageResource(R.drawable.ic_clue_unfollowed);
        }
    }

    /**
     * Attached to every row card. It ignores views whose id is not renewal_card and tags that are
     * not WaitContinueDTO.
     */
    public ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View view) {
            if (view.getId() == R.id.renewal_card) {
                Object order = view.getTag();
                if (order instanceof OrderRenewalSearchResponse.WaitContinueDTO) {
                    OrderRenewalSearchResponse.WaitContinueDTO dto = (OrderRenewalSearchResponse.WaitContinueDTO) order;
                    // The order id is preferred. If it is empty, getInnerContNo is used instead:
                    // an order with a null id and inner number X opens X.
                    String orderNo = dto.getOrderId();
                    if (TextUtils.isEmpty(orderNo)) {
                        orderNo = dto.getInnerContNo();
                    }
                    // If both numbers are empty, a snackbar reports the missing order number and
                    // no screen opens.
                    if (TextUtils.isEmpty(orderNo)) {
                        SnackbarUtils.with(view.getRootView()).setMessage("订单编号为空").show();
                    } else {
                        OrderDetailActivity.start(view.getContext(), orderNo);
                    }
                }
            }
        }
    };
}
