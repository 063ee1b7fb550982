/*
 * Binds a list of pending-operation orders into RecyclerView cards, one for each
 * WaitOperateOrderInfosBean in the list given at construction. onCreateViewHolder inflates a
 * data-binding layout and keeps the binding in a WaitOrderViewHolder. onBindViewHolder hands that
 * holder to bindItem, which fills the labels and chooses which fields and buttons show. Card
 * clicks go to the adapter's own orderClickListener, which opens the order detail screen. The
 * buttons and check box go to listeners owned by the fragment's controller, and those listeners
 * get the order data through tags on the clicked view.
 */
package cn.cynovan.icom.insurance.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OrderOperateBinding2;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean;
import cn.cynovan.icom.insurance.network.bean.OrderResponseList;
import cn.cynovan.icom.insurance.ui.main.activity.OrderDetailActivity;
import cn.cynovan.icom.insurance.ui.main.fragment.Order_ForOperateFragment;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import java.util.List;

public class ForOperateAdapter extends RecyclerView.Adapter{
    /**
     * Raw list read by position and cast to WaitOperateOrderInfosBean in bindItem. The adapter
     * keeps the caller's list reference, so getItemCount follows whatever the caller puts in it.
     */
    private List items;
    private Fragment fragment;
    /**
     * Supplies the actionListener and clickListener shared by every row's buttons and check box.
     */
    private Order_ForOperateFragment.ForOpeOrderController controller;
    private final ForOpeRequestBean requestBean;

    public ForOperateAdapter(Fragment fragment, List list, Order_ForOperateFragment.ForOpeOrderController controller, ForOpeRequestBean requestBean) {
        this.fragment = fragment;
        this.items = list;
        this.controller = controller;
        this.requestBean =requestBean;
    }

    /**
     * Fills one row. Holders are recycled, so each optional view is first reset to hidden and then
     * shown only for the matching case. Without the reset, a row could keep a field from the order
     * that was bound to it before.
     */
    public void bindItem(WaitOrderViewHolder holder, int position) {
        OrderResponseList.WaitOperateOrderInfosBean item = (OrderResponseList.WaitOperateOrderInfosBean)items.get(position);
        holder.getBinding().setVariable(240,item);
        holder.getBinding().setRequest(requestBean);
        holder.getBinding().fieldFour.setText(AppUtils.getString(R.string.orderList_label_owner_prifex)+AccountUtils.getUserName());
        holder.getBinding().fieldOne.setVisibility(View.GONE);
        holder.getBinding().fieldFive.setVisibility(View.GONE);
        holder.getBinding().actionButton.setVisibility(View.GONE);
        // Certify type picks the extra fields. "01" shows the type, the signature state and the
        // action button, while "02" and "04" show only the type line. Null or any other value
        // leaves all three hidden. For example, "02" gives a visible fieldOne with the
        // paper-certificate label, while fieldFive and actionButton stay gone.
        if(item.getCertifyType()!=null) {
            if (item.getCertifyType().equals("01")) {
                holder.getBinding().fieldOne.setVisibility(View.VISIBLE);
                holder.getBinding().fieldOne.setText(AppUtils.getString(R.string.orderList_label_type_prifex)+"电子单证");
                holder.getBinding().fieldFive.setVisibility(View.VISIBLE);
                // A null signature flag is shown as not signed, since equals is called on the
                // constant.
                if("Y".equals(item.getSignatureFlag())){
                    holder.getBinding().fieldFive.setText(AppUtils.getString(R.string.orderList_label_signature)+"已签字");
                }else{
                    holder.getBinding().fieldFive.setText(AppUtils.getString(R.string.orderList_label_signature)+"未签字");
                }
                holder.getBinding().actionButton.setVisibility(View.VISIBLE);
                // The agent-payment flag is stored on the button as a tag keyed by
                // R.id.checkAgentPayment, because the shared click listener receives only the
                // clicked view.
                holder.getBinding().actionButton.setTag(R.id.checkAgentPayment,item.getIsAgentPayment());
                holder.getBinding().actionButton.setOnClickListener(controller.actionListener);
            } else if (item.getCertifyType().equals("02")) {
                holder.getBinding().fieldOne.setVisibility(View.VISIBLE);
                holder.getBinding().fieldOne.setText(AppUtils.getString(R.string.orderList_label_type_prifex)+"纸质单证");
                holder.getBinding().actionButton.setVisibility(View.GONE);
            } else if (item.getCertifyType().equals("04")) {
                holder.getBinding().fieldOne.setVisibility(View.VISIBLE);
                holder.getBinding().fieldOne.setText(AppUtils.getString(R.string.orderList_label_type_prifex)+"无单证");
            }
        }
        // Shown only when clues info exists and its disturbing status is exactly "Y". The null
        // check comes first, so a missing clues object hides the label instead of throwing.
        if (item.getCluesInfo() != null && "Y".equals(item.getCluesInfo().getDisturbingStatus())) {
            holder.getBinding().fieldTwo.setVisibility(View.VISIBLE);
            holder.getBinding().fieldTwo.setText("免打扰标记：免打扰");
        } else {
            holder.getBinding().fieldTwo.setVisibility(View.GONE);
        }
        // Order source and deduct type are stored as "" when null or empty, so readers of these
        // tags always get a string. The phone number and order id below are stored as they are and
        // can be null.
        holder.getBinding().primaryButton.setTag(R.id.field_order_from,!TextUtils.isEmpty(item.getOrderFrom())?item.getOrderFrom():"");
        holder.getBinding().primaryButton.setTag(R.id.field_isDeductType,!TextUtils.isEmpty(item.getIsDeductType())?item.getIsDeductType():"");
        holder.getBinding().secondaryButton.setOnClickListener(controller.actionListener);
        holder.getBinding().cardView.setOnClickListener(orderClickListener);
        holder.getBinding().checkBox.setOnClickListener(controller.clickListener);
        holder.getBinding().primaryButton.setTag(R.id.field_phone_number,item.getPhoneNumber());
        holder.getBinding().primaryButton.setTag(R.id.field_order,item.getOrderId());
        holder.getBinding().primaryButton.setOnClickListener(controller.actionListener);
        holder.getBinding().fieldThree.setText(AppUtils.getString(R.string.orderList_label_proposal_prifex) + item.getApplicantName());
        // Applies the pending binding changes now rather than on the next frame, so the row is
        // complete before RecyclerView measures it.
        holder.getBinding().executePendingBindings();
    }

    /**
     * Handles card clicks only: the view must be the card and must carry a
     * WaitOperateOrderInfosBean as its tag. An empty or null order id shows an error snackbar and
     * stops. Otherwise the detail screen opens with that id and false as the last argument.
     */
    private ThrottledClickListener orderClickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {
            int id = v.getId();
            //订单详情
            if (id == R.id.cardView && v.getTag() instanceof OrderResponseList.WaitOperateOrderInfosBean) {
                OrderResponseList.WaitOperateOrderInfosBean order = (OrderResponseList.WaitOperateOrderInfosBean) v.getTag();
                String orderId = order.getOrderId();
                if (TextUtils.isEmpty(orderId)) {
                    com.blankj.utilcode.util.SnackbarUtils.with(v.getRootView()).setMessage("订单编号为空").showError();
                    return;
                }
                OrderDetailActivity.startWithDesensitize(v.getContext(),orderId,false);
            }
        }
    };

    @Override
    public WaitOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself. The binding is
        // saved on the holder so bindItem can reach views without lookups.
        OrderOperateBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.for_order_list_item,parent,false);
            WaitOrderViewHolder orderViewHolder = new WaitOrderViewHolder(binding.getRoot());
            orderViewHolder.setBinding(binding);
        return orderViewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates WaitOrderViewHolder.
        bindItem((WaitOrderViewHolder) holder, position);
    }


    /**
     * Carries the row's binding, which onCreateViewHolder sets right after construction, so
     * getBinding returns null before that point.
     */
    public class WaitOrderViewHolder extends RecyclerView.ViewHolder {
        private OrderOperateBinding2 binding;

        public WaitOrderViewHolder(View i) {
            super(i);
        }

        public OrderOperateBinding2 getBinding() {
            return binding;
        }

        public void setBinding(OrderOperateBinding2 binding) {
            this.binding = binding;
        }
    }
}
