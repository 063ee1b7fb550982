/*
 * Wraps one renewal row's data binding and writes four fields of an
 * InsuranceRenewalOrderDaikouInfo into it: user name, settle date, risk name and getXbdkState.
 * setViewBinding has to be called before bind, because the binding field starts unset.
 */
package app.insurance.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.network.bean.order.InsuranceRenewalOrderDaikouInfo;

import app.databinding.QuadTextBinding;

public final class InsuranceRenewalViewHolder extends RecyclerView.ViewHolder {
    
    @org.jetbrains.annotations.NotNull()
    public app.databinding.QuadTextBinding viewBinding;
    
    public InsuranceRenewalViewHolder(@org.jetbrains.annotations.NotNull()
    android.view.View itemView) {
        super(itemView);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final app.databinding.QuadTextBinding getViewBinding() {
        return viewBinding;
    }
    
    public final void setViewBinding(@org.jetbrains.annotations.NotNull()
    app.databinding.QuadTextBinding binding) {
        this.viewBinding = binding;
    }
    
    public final void bind(@org.jetbrains.annotations.NotNull()
    cn.cynovan.icom.insurance.network.bean.order.InsuranceRenewalOrderDaikouInfo info) {
        // Unlike the order row, this row shows the user name in full, without shortening.
        getViewBinding().tvUsername.setText(info.getUsername());
        getViewBinding().tvSettleDate.setText(info.getSettledate());
        getViewBinding().tvRiskName.setText(info.getRiskname());
        getViewBinding().tvXbdkState.setText(info.getXbdkState());
    }
}
