/*
 * Holds the item_jiakb_service_info binding for one service row and copies a ServiceInfo's six
 * values into its labels. JiakbServiceAdapter sets the binding when it creates the holder and
 * calls bind for each row.
 */
package app.insurance.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.PremiumDetailBinding;

import cn.cynovan.icom.insurance.network.bean.order.ServiceInfo;

public final class ServiceViewHolder extends RecyclerView.ViewHolder {
    public PremiumDetailBinding viewBinding;

    public ServiceViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    /**
     * Throws UninitializedPropertyAccessException if called before setViewBinding; the return null
     * is not reached.
     */
    public final PremiumDetailBinding getViewBinding() {
        PremiumDetailBinding premiumDetailBinding = this.viewBinding;
        if (premiumDetailBinding != null) {
            return premiumDetailBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        return null;
    }

    public final void setViewBinding(PremiumDetailBinding premiumDetailBinding) {
        Intrinsics.checkNotNullParameter(premiumDetailBinding, "<set-?>");
        this.viewBinding = premiumDetailBinding;
    }

    public final void bind(ServiceInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        // Labels are paired with getters out of name order: labelOne gets the service time and
        // labelTwo the service name.
        getViewBinding().labelTwo.setText(info.getServiceItemName());
        getViewBinding().labelOne.setText(info.getServiceItemTime());
        getViewBinding().labelFour.setText(info.getServiceItemState());
        getViewBinding().labelFive.setText(info.getTotalNum());
        getViewBinding().labelSix.setText(info.getUseNum());
        getViewBinding().labelThree.setText(info.getResidualNum());
    }
}
