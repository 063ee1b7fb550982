/*
 * Displays one BasicOrderInfo as nine labelled text fields and reports taps on the whole row to an
 * optional OrderClickListener. The adapter must call setBinding right after construction, because
 * bind reaches every view through getBinding, which throws until a binding is set.
 */
package app.insurance.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextGridBinding2;

import kotlin.jvm.internal.Intrinsics;

import cn.cynovan.icom.insurance.network.bean.order.BasicOrderInfo;

public final class BasicOrderViewHolder extends RecyclerView.ViewHolder {
    public TextGridBinding2 binding;

    public BasicOrderViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    /**
     * Target of the row click lambda. A null listener makes the tap a no-op rather than an error.
     */
    private static final void onRowClick(OrderClickListener orderClickListener, BasicOrderInfo basicOrderInfo, View view) {
        Intrinsics.checkNotNullParameter(basicOrderInfo, "$orderInfo");
        if (orderClickListener != null) {
            orderClickListener.onSelect(basicOrderInfo);
        }
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException when setBinding has not run, so the
     * trailing return is never reached.
     */
    public final TextGridBinding2 getBinding() {
        TextGridBinding2 textGridBinding = this.binding;
        if (textGridBinding != null) {
            return textGridBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        return null;
    }

    public final void setBinding(TextGridBinding2 textGridBinding) {
        Intrinsics.checkNotNullParameter(textGridBinding, "<set-?>");
        this.binding = textGridBinding;
    }

    /**
     * Each field is its label concatenated with the raw getter value, so a null value shows as the
     * text null. The click listener is replaced on every bind, so a recycled row reports the order
     * it currently shows.
     */
    public final void bind(BasicOrderInfo orderInfo, int position, OrderClickListener callback) {
        Intrinsics.checkNotNullParameter(orderInfo, "orderInfo");
        getBinding().textFive.setText("订单编码：" + orderInfo.getOrderId());
        getBinding().textSix.setText("保单号：" + orderInfo.getPolicyNo());
        getBinding().textFour.setText("投保人：" + orderInfo.getHolderName());
        getBinding().textEight.setText("产品：" + orderInfo.getRiskName());
        getBinding().textOne.setText("保险起期" + orderInfo.getEffectiveDate());
        getBinding().textTwo.setText("保险止期：" + orderInfo.getExpriyDate());
        getBinding().textThree.setText("投保地址：" + orderInfo.getHolderAddress());
        getBinding().textSeven.setText("保单状态：" + orderInfo.getAppStatusName());
        getBinding().textNine.setText("提示信息：" + orderInfo.getNotAllowMessage());
        getBinding().getRoot().setOnClickListener(view -> onRowClick(callback, orderInfo, view));
    }
}
