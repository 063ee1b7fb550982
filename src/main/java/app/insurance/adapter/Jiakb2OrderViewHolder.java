/*
 * Holds the item_jiakb_2_order_info binding for one order row and copies a Jiakb2OrderInfo's
 * fields into its text views. The binding must be set through setViewBinding right after
 * construction, because getViewBinding throws until then.
 */
package app.insurance.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ClaimInfoBindingBase;

import cn.cynovan.icom.insurance.network.bean.order.Jiakb2OrderInfo;

public final class Jiakb2OrderViewHolder extends RecyclerView.ViewHolder {
    public ClaimInfoBindingBase viewBinding;

    public Jiakb2OrderViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    /**
     * Throws UninitializedPropertyAccessException when no binding has been set; the trailing
     * return null is not reached.
     */
    public final ClaimInfoBindingBase getViewBinding() {
        ClaimInfoBindingBase claimInfoBinding = this.viewBinding;
        if (claimInfoBinding != null) {
            return claimInfoBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        return null;
    }

    public final void setViewBinding(ClaimInfoBindingBase claimInfoBinding) {
        // Null is rejected here, so once set, the binding stays non-null.
        Intrinsics.checkNotNullParameter(claimInfoBinding, "<set-?>");
        this.viewBinding = claimInfoBinding;
    }

    public final void bind(Jiakb2OrderInfo info) {
        String str;
        Intrinsics.checkNotNullParameter(info, "info");
        // Each getter goes to the view paired with it here, whatever the view is named: timeView
        // shows the signing firm and amountView the final time, and the later lines follow the
        // same one-to-one pairing.
        getViewBinding().timeView.setText(info.getSignContractFirm());
        getViewBinding().amountView.setText(info.getFinalTime());
        // Names of five or more characters are cut to three plus an ellipsis
        if (info.getMallSalesman() != null) {
            String mallSalesman = info.getMallSalesman();
            Intrinsics.checkNotNull(mallSalesman);
            // Example: a seven-character name keeps its first three characters plus "...", a
            // four-character name is shown whole, and a null name reaches setText as null.
            if (mallSalesman.length() >= 5) {
                String username = info.getMallSalesman();
                Intrinsics.checkNotNull(username);
                String substring = username.substring(0, 3);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                str = substring + "...";
            } else {
                str = info.getMallSalesman();
            }
        } else {
            str = info.getMallSalesman();
        }
        getViewBinding().nameView.setText(str);
        getViewBinding().reasonView.setText(info.getSpuName());
        getViewBinding().dateView.setText(info.getQuantity());
        getViewBinding().numberView.setText(info.getSalesPrice());
        getViewBinding().addressView.setText(info.getSalesPriceTotal());
        getViewBinding().handlerView.setText(info.getCommission());
        getViewBinding().titleView.setText(info.getActivateDeadline());
        getViewBinding().remarkView.setText(info.getSignStatus());
        getViewBinding().typeView.setText(info.getDeliveryStatus());
        getViewBinding().statusView.setText(info.getPaymentStatus());
    }
}
