/*
 * Shows one installment payment row: stage label, withheld amount with a currency unit, date and
 * status. The status colour, the remark and its divider depend on whether the payment succeeded.
 */
package holder;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.network.bean.InstallmentPaymentInfoBean;

import app.databinding.DetailRowBinding;

public final class InstallmentViewHolder extends RecyclerView.ViewHolder {

    private DetailRowBinding binding;

    public InstallmentViewHolder(View itemView) {
        super(itemView);
        binding = (DetailRowBinding) DataBindingUtil.bind(itemView);
    }

    public final void bind(InstallmentPaymentInfoBean data, int position) {
        DetailRowBinding itemBinding = binding;
        // Throws a NullPointerException at bind time if the item view had no data binding.
        Intrinsics.checkNotNull(itemBinding);
        itemBinding.stageTitle.setText("第" + data.getStageNo() + "期 保费");
        binding.withholdingAmount.setText(data.getWithholdingAmount() + "元");
        binding.withholdingDate.setText(data.getWithholdingDate());
        binding.withholdingStatus.setText(data.getWithholdingStatueStr());
        // Both branches set colour and visibility explicitly because a recycled row keeps whatever
        // the previous item set; the remark text is written only when it is shown.
        if (data.isPaySuccess()) {
            binding.withholdingStatus.setTextColor(Color.parseColor("#8F8F8F"));
            binding.withholdingRemark.setVisibility(View.GONE);
            binding.remarkDivider.setVisibility(View.GONE);
        } else {
            binding.withholdingStatus.setTextColor(Color.parseColor("#EE3800"));
            binding.withholdingRemark.setVisibility(View.VISIBLE);
            binding.remarkDivider.setVisibility(View.VISIBLE);
            binding.withholdingRemark.setText(data.getWithholdingRemark());
        }
    }
}
