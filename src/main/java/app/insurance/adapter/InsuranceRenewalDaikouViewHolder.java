/*
 * Keeps the data binding of one row and copies ten fields of an InsuranceRenewalOrderDaikouInfo
 * into its text views, one getter per view. The adapter supplies the binding through
 * setViewBinding after construction, and it must be set before bind runs.
 */
package app.insurance.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.network.bean.order.InsuranceRenewalOrderDaikouInfo;

import app.databinding.TextGridBinding;

public final class InsuranceRenewalDaikouViewHolder extends RecyclerView.ViewHolder {
    
    /**
     * Public, and not set by the constructor. getViewBinding returns it as is, so it is null until
     * setViewBinding runs.
     */
    @org.jetbrains.annotations.NotNull()
    public app.databinding.TextGridBinding viewBinding;
    
    public InsuranceRenewalDaikouViewHolder(@org.jetbrains.annotations.NotNull()
    android.view.View itemView) {
        super(itemView);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final app.databinding.TextGridBinding getViewBinding() {
        return viewBinding;
    }
    
    public final void setViewBinding(@org.jetbrains.annotations.NotNull()
    app.databinding.TextGridBinding binding) {
        this.viewBinding = binding;
    }
    
    public final void bind(@org.jetbrains.annotations.NotNull()
    cn.cynovan.icom.insurance.network.bean.order.InsuranceRenewalOrderDaikouInfo info) {
        // Each getter's value goes straight to setText with no formatting, so the row shows the
        // values exactly as the info object returns them.
        getViewBinding().tvContno.setText(info.getContno());
        getViewBinding().tvCinvalidate.setText(info.getCinvalidate());
        getViewBinding().tvDeductType.setText(info.isDeductType());
        getViewBinding().tvDaikouStatus.setText(info.getDaikouStatus());
        getViewBinding().tvPayment.setText(info.getPayment());
        getViewBinding().tvAutoXubao.setText(info.isAutoXubao());
        getViewBinding().tvXubaoContno.setText(info.getXubaoContno());
        getViewBinding().tvXubaoPayment.setText(info.getXubaoPayment());
        getViewBinding().tvXubaoAgentRole.setText(info.getXubaoAgentRole());
        getViewBinding().tvFccontstateContnoNew.setText(info.getFccontstateContnoNew());
    }
}
