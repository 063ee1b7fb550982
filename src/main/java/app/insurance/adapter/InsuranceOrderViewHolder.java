/*
 * Holds one order row's data-bound views and copies an InsuranceOrderInfo's fields into them as
 * text, shortening long user names on the way. The constructor leaves the binding unset, so the
 * adapter must call setViewBinding before bind reads it through getViewBinding.
 */
package app.insurance.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.network.bean.order.InsuranceOrderInfo;

import app.databinding.SummaryBinding3;

public final class InsuranceOrderViewHolder extends RecyclerView.ViewHolder {
    
    @org.jetbrains.annotations.NotNull()
    public app.databinding.SummaryBinding3 viewBinding;
    
    public InsuranceOrderViewHolder(@org.jetbrains.annotations.NotNull()
    android.view.View itemView) {
        super(itemView);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final app.databinding.SummaryBinding3 getViewBinding() {
        return viewBinding;
    }
    
    public final void setViewBinding(@org.jetbrains.annotations.NotNull()
    app.databinding.SummaryBinding3 binding) {
        this.viewBinding = binding;
    }
    
    public final void bind(@org.jetbrains.annotations.NotNull()
    cn.cynovan.icom.insurance.network.bean.order.InsuranceOrderInfo info) {
        String username;
        // Long user names are shortened to their first three characters
        if (info.getUsername() != null && info.getUsername().length() >= 5) {
            username = info.getUsername().substring(0, 3) + "...";
        } else {
            username = info.getUsername();
        }
        getViewBinding().tvUsername.setText(username);
        getViewBinding().tvSettleDate.setText(info.getSettledate());
        getViewBinding().tvRiskName.setText(info.getRiskname());
        getViewBinding().tvBaofNum.setText(info.getBaofNumStr());
        getViewBinding().tvOrderState.setText(info.getOrderState());
    }
}
