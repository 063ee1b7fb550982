/*
 * Shows a policy row with three lines: policy number, application date and effective date, each a
 * fixed label followed by the bean's value.
 */
package holder;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.network.bean.InstallmentPaymentListData;

import app.databinding.ThreeTextBinding;

public final class PolicyViewHolder extends RecyclerView.ViewHolder {

    private ThreeTextBinding binding;

    public PolicyViewHolder(View itemView) {
        super(itemView);
        binding = (ThreeTextBinding) DataBindingUtil.bind(itemView);
    }

    public final void bind(InstallmentPaymentListData data) {
        ThreeTextBinding itemBinding = binding;
        // Throws at bind time if the item view had no data binding.
        Intrinsics.checkNotNull(itemBinding);
        itemBinding.policyNo.setText("保单号：" + data.getPolicyNo());
        binding.payDate.setText("投保日期：" + data.getPayDate());
        binding.effectiveDate.setText("生效日期：" + data.getEffectiveDate());
    }
}
