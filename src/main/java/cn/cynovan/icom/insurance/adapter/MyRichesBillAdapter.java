/*
 * Lists wallet bills through data binding and gives each row two click paths. The row container
 * goes to the activity-supplied clickHandler, while the order and invoice buttons share one
 * throttled listener. bindItem stores the bill's order object in each button's tag, and
 * clickHelper reads it back from the clicked view to choose which screen to open. Rows alternate
 * background colors by position.
 */
package cn.cynovan.icom.insurance.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.MyRichesWalletBillBean;
import cn.cynovan.icom.insurance.network.bean.OrderResponseList;
import cn.cynovan.icom.insurance.ui.invoice.GetInvoiceActivity;
import cn.cynovan.icom.insurance.ui.invoice.InvoiceDetailActivity;
import cn.cynovan.icom.insurance.ui.main.activity.MyRichesActivity;
import cn.cynovan.icom.insurance.ui.main.activity.OrderDetailActivity;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;
import app.databinding.WalletBillBinding;
import com.blankj.utilcode.util.SnackbarUtils;

import java.util.List;

public class MyRichesBillAdapter extends RecyclerView.Adapter {

    public class BillViewHolder extends RecyclerView.ViewHolder {

        private WalletBillBinding binding;

        public BillViewHolder(View itemView) {
            super(itemView);
        }

        public WalletBillBinding getBinding() {
            return binding;
        }

        public void setBinding(WalletBillBinding binding) {
            this.binding = binding;
        }
    }

    private Activity activity;

    private List bills;

    private MyRichesActivity.ItemActions listener;

    /**
     * One instance serves both buttons on every row; it routes by view id and takes the order from
     * the clicked view's tag, so no per-row listener is built.
     */
    private ThrottledClickListener clickHelper = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View view) {
            switch (view.getId()) {
                case R.id.btn_sys_bill:
                    // The instanceof check also passes over a null tag, which is what a bill
                    // without an order leaves on the button.
                    if (view.getTag() instanceof OrderResponseList.WaitOperateOrderInfosBean) {
                        String strOrderNo = ((OrderResponseList.WaitOperateOrderInfosBean)view.getTag()).getOrderId();
                        ((OrderResponseList.WaitOperateOrderInfosBean)view.getTag()).getOrderFrom();
                        // An empty order id shows a snackbar message instead of opening order
                        // details.
                        if(TextUtils.isEmpty(strOrderNo)){
                            SnackbarUtils.with(view.getRootView()).setMessage("订单编号为空").show();
                        }else{
                            OrderDetailActivity.startWithDesensitize(view.getContext(), strOrderNo, false);
                        }
                    }
                    break;
                case R.id.btn_bill:
                    OrderResponseList.WaitOperateOrderInfosBean bean = (OrderResponseList.WaitOperateOrderInfosBean) view.getTag();
                    // Invoice state YS opens InvoiceDetailActivity and state Y opens
                    // GetInvoiceActivity with the policy number added. Any other state does
                    // nothing.
                    if (TextUtils.equals(bean.getInvoiceState(), "YS")) {
                        Intent intent = new Intent(view.getContext(), InvoiceDetailActivity.class);
                        intent.putExtra("orderId", bean.getOrderId());
                        intent.putExtra("orderFrom", bean.getOrderFrom());
                        view.getContext().startActivity(intent);
                    } else if (TextUtils.equals(bean.getInvoiceState(), "Y")) {
                        Intent intent = new Intent(view.getContext(), GetInvoiceActivity.class);
                        intent.putExtra("orderId", bean.getOrderId());
                        intent.putExtra("policyNo", bean.getPolicyNo());
                        intent.putExtra("orderFrom", bean.getOrderFrom());

                        view.getContext().startActivity(intent);
                    }

                    break;
                default:
            }
        }
    };

    /**
     * Keeps the caller's list reference, so later changes to that list appear only after a notify
     * call.
     */
    public MyRichesBillAdapter(Activity activity, MyRichesActivity.ItemActions listener, List bills) {
        this.bills = bills;
        this.listener = listener;
        this.activity = activity;
    }

    public void bindItem(BillViewHolder holder, int position) {

        (holder.getBinding()).setWalletBill((MyRichesWalletBillBean) bills.get(position));
        holder.getBinding().container.setOnClickListener(listener.clickHandler);
        // The order and invoice buttons carry the bill's order, as clickHelper reads it; a bill
        // with no order hides them.
        OrderResponseList.WaitOperateOrderInfosBean order = ((MyRichesWalletBillBean) bills.get(position)).getOrderInfo();
        // Tag, listener and visibility are set on every bind because a recycled row may come from
        // a bill whose order presence differs.
        for (int id : new int[]{R.id.btn_sys_bill, R.id.btn_bill}) {
            View button = holder.itemView.findViewById(id);
            button.setTag(order);
            button.setOnClickListener(clickHelper);
            button.setVisibility(order == null ? View.GONE : View.VISIBLE);
        }
        // Alternate row background colors
        if (position %2 == 0) {
            // Even positions use wallet_light_color and odd ones white. Both branches set a color,
            // so a recycled row never keeps the other shade.
            holder.getBinding().container.setBackgroundColor(AppUtils.getResources().getColor(R.color.wallet_light_color));
        } else {
            holder.getBinding().container.setBackgroundColor(AppUtils.getResources().getColor(R.color.white));
        }

        // Applies the bound bill to the views now rather than on the next frame, so the row is
        // complete before RecyclerView measures it.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public BillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from the parent's context with attachToRoot false; the binding is stored on the
        // holder for bindItem.
        WalletBillBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.wallet_bill, parent, false);
        BillViewHolder viewHolder = new BillViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return bills == null ? 0 : bills.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BillViewHolder) holder, position);
    }
}
