/*
 * Shows one BasicOrderPolicyInfo as four labelled lines: order id, policy number, start date and
 * end date. It has no click handling. BasicOrderPolicyAdapter calls setBinding right after
 * creating it and bind for each position.
 */
package app.insurance.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DetailRowsBinding;

import kotlin.jvm.internal.Intrinsics;

import cn.cynovan.icom.insurance.network.bean.order.BasicOrderPolicyInfo;

public final class PolicyOrderViewHolder extends RecyclerView.ViewHolder {
    public DetailRowsBinding binding;

    public PolicyOrderViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    /**
     * Throws when setBinding has not run, so the return null is unreachable.
     */
    public final DetailRowsBinding getBinding() {
        DetailRowsBinding detailRowsBinding = this.binding;
        if (detailRowsBinding != null) {
            return detailRowsBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        return null;
    }

    public final void setBinding(DetailRowsBinding detailRowsBinding) {
        Intrinsics.checkNotNullParameter(detailRowsBinding, "<set-?>");
        this.binding = detailRowsBinding;
    }

    /**
     * Plain concatenation means a null value appears as null after its label.
     */
    public final void bind(BasicOrderPolicyInfo orderInfo, int position) {
        Intrinsics.checkNotNullParameter(orderInfo, "orderInfo");
        getBinding().valueOne.setText("订单编码：" + orderInfo.getOrderId());
        getBinding().valueTwo.setText("保单号：" + orderInfo.getPolicyNo());
        getBinding().labelOne.setText("保险起期：" + orderInfo.getEffectiveDate());
        getBinding().labelTwo.setText("保险止期：" + orderInfo.getExpriyDate());
    }
}
