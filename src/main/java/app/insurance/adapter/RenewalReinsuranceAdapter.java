/*
 * Lists renewal reinsurance orders and, when there is more than one, lets the user pick at most
 * one of them. The adapter owns the selection as selectedPosition, with -1 for none, and the
 * multiSelect flag, and setItems resets both. Each inner RenewalReinsuranceViewHolder reads them
 * while binding. On a tap it updates selectedPosition, reports the new value to the
 * OnPositionSelectListener and redraws every row so only the picked row shows the checked icon.
 */
package app.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;
import app.databinding.InfoPanelBinding;

import cn.cynovan.icom.insurance.network.bean.order.RenewalReinsuranceOrderInfo;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RenewalReinsuranceAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Starts as an empty list and setItems rejects null, so the count is simply its size.
     */
    private ArrayList items;
    /**
     * May be null; the click handler checks it before calling.
     */
    private OnPositionSelectListener listener;
    private boolean multiSelect;
    /**
     * -1 means nothing is picked; otherwise it is the index of the checked row in items.
     */
    private int selectedPosition;

    public RenewalReinsuranceAdapter(Context context, OnPositionSelectListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.listener = listener;
        this.items = new ArrayList();
        this.selectedPosition = -1;
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public void bindItem(RenewalReinsuranceViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "data[position]");
        holder.bind((RenewalReinsuranceOrderInfo) obj, this.multiSelect, position, this.listener);
    }

    public RenewalReinsuranceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.info_panel, viewGroup, false);
        InfoPanelBinding infoPanelBinding = (InfoPanelBinding) inflate;
        View root = infoPanelBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        RenewalReinsuranceViewHolder renewalReinsuranceViewHolder = new RenewalReinsuranceViewHolder(root);
        Intrinsics.checkNotNullExpressionValue(infoPanelBinding, "viewBinding");
        renewalReinsuranceViewHolder.setViewBinding(infoPanelBinding);
        return renewalReinsuranceViewHolder;
    }

    public final void setItems(ArrayList items) {
        Intrinsics.checkNotNullParameter(items, "itemData");
        this.items = items;
        // New data drops any old pick, since a stored index would point at a different order.
        this.selectedPosition = -1;
        // Selection is offered only for two or more rows; a single item gives multiSelect false
        // and no check icon.
        this.multiSelect = items.size() > 1;
        notifyDataSetChanged();
    }

    public int getItemCount() {
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((RenewalReinsuranceViewHolder) holder, position);
    }

    public interface OnPositionSelectListener {
        void onPositionSelected(int position);
    }

    public final class RenewalReinsuranceViewHolder extends RecyclerView.ViewHolder {
        public InfoPanelBinding viewBinding;

        public RenewalReinsuranceViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        public final InfoPanelBinding getViewBinding() {
            InfoPanelBinding infoPanelBinding = this.viewBinding;
            if (infoPanelBinding != null) {
                return infoPanelBinding;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            return null;
        }

        public final void setViewBinding(InfoPanelBinding infoPanelBinding) {
            Intrinsics.checkNotNullParameter(infoPanelBinding, "<set-?>");
            this.viewBinding = infoPanelBinding;
        }

        public final void bind(RenewalReinsuranceOrderInfo orderInfo, boolean multiSelect, int position, OnPositionSelectListener onPositionSelectListener) {
            Intrinsics.checkNotNullParameter(orderInfo, "orderInfo");
            // With selection on, every row shows the icon, checked only when its position equals
            // the adapter's selectedPosition; the click listener captures this row's position.
            if (multiSelect) {
                getViewBinding().icon.setVisibility(View.VISIBLE);
                getViewBinding().icon.setImageResource(R.drawable.icon_check_off);
                if (RenewalReinsuranceAdapter.this.getSelectedPosition() == position) {
                    getViewBinding().icon.setImageResource(R.drawable.icon_check_on);
                } else {
                    getViewBinding().icon.setImageResource(R.drawable.icon_check_off);
                }
                View root = getViewBinding().getRoot();
                RenewalReinsuranceAdapter renewalReinsuranceAdapter = RenewalReinsuranceAdapter.this;
                root.setOnClickListener(view -> handleClick(renewalReinsuranceAdapter, position, onPositionSelectListener, view));
            } else {
                // A single order hides the icon, and no click listener is set in this branch.
                getViewBinding().icon.setVisibility(View.GONE);
            }
            // Each of the five text fields gets a fixed label prefix before the order's value:
            // policy number, policyholder, address, expiry date and auto-debit date.
            getViewBinding().textThird.setText("保单号：" + orderInfo.getPolicyNo());
            getViewBinding().textFourth.setText("投保人：" + orderInfo.getName());
            getViewBinding().titleText.setText("地址：" + orderInfo.getAddress());
            getViewBinding().textSecond.setText("保单到期日：" + orderInfo.getExpiryDate());
            getViewBinding().textFirst.setText("自动代扣扣费日：" + orderInfo.getAdvanceSuccessDate());
        }

        // Tapping the selected row again clears the selection
        private static final void handleClick(RenewalReinsuranceAdapter adapter, int position, OnPositionSelectListener onPositionSelectListener, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            // Worked case: with row 2 picked, tapping row 2 stores -1 and tapping row 0 stores 0;
            // the listener then receives that new value, so -1 tells it nothing is selected.
            adapter.selectedPosition = adapter.getSelectedPosition() == position ? -1 : position;
            if (onPositionSelectListener != null) {
                onPositionSelectListener.onPositionSelected(adapter.getSelectedPosition());
            }
                // A full refresh is needed because the previously checked row, wherever it sits in
                // the list, must switch back to the unchecked icon.
                adapter.notifyDataSetChanged();
        }
    }
}
