/*
 * Fills a history-order row with nine labelled values from QueryHistoryOrderInfo and has no click
 * handling. setBinding must be called before bind, or getBinding throws.
 */
package app.insurance.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ValueGridBinding;

import kotlin.jvm.internal.Intrinsics;

import cn.cynovan.icom.insurance.network.bean.order.QueryHistoryOrderInfo;

public final class HistoryOrderViewHolder extends RecyclerView.ViewHolder {
    public ValueGridBinding binding;

    public HistoryOrderViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    /**
     * Throws when setBinding has not run, so the final return never executes.
     */
    public final ValueGridBinding getBinding() {
        ValueGridBinding valueGridBinding = this.binding;
        if (valueGridBinding != null) {
            return valueGridBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        return null;
    }

    public final void setBinding(ValueGridBinding valueGridBinding) {
        Intrinsics.checkNotNullParameter(valueGridBinding, "<set-?>");
        this.binding = valueGridBinding;
    }

    /**
     * Values are joined to their labels by plain concatenation, so nulls print as null. The
     * validity line joins two dates with a dash: effective X and expiry Y give 有效期：X-Y.
     */
    public final void bind(QueryHistoryOrderInfo orderInfo, int position) {
        Intrinsics.checkNotNullParameter(orderInfo, "orderInfo");
        getBinding().valueFour.setText("订单编码：" + orderInfo.getOrder_id());
        getBinding().valueSix.setText("保单号：" + orderInfo.getPolicy_no());
        getBinding().valueEight.setText("投保人：" + orderInfo.getName());
        getBinding().valueNine.setText("保险产品：" + orderInfo.getProduct_name());
        getBinding().valueThree.setText("下单时间" + orderInfo.getCreate_date());
        getBinding().valueOne.setText("地址：" + orderInfo.getAddress());
        getBinding().valueFive.setText("有效期：" + orderInfo.getEffective_date() + "-" + orderInfo.getExpiry_date());
        getBinding().valueTwo.setText("金额：" + orderInfo.getPremium());
        getBinding().valueSeven.setText("状态：" + orderInfo.getApp_status());
    }
}
