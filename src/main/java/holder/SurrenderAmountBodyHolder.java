/*
 * Shows one row of the surrender amount table: stage number, paid amount, withholding date,
 * whether money is refunded, and the refund amount, with a currency unit appended to amounts.
 */
package holder;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.network.bean.SurrenderAmountInfoBean;

import app.databinding.TextFieldsBinding;

public final class SurrenderAmountBodyHolder extends RecyclerView.ViewHolder {

    private TextFieldsBinding binding;

    public SurrenderAmountBodyHolder(View itemView) {
        super(itemView);
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(itemView);
        // Checked before the cast, so a layout without data binding fails when the holder is
        // created.
        Intrinsics.checkNotNull(viewDataBinding);
        this.binding = (TextFieldsBinding) viewDataBinding;
    }

    public final void bind(SurrenderAmountInfoBean data) {
        TextFieldsBinding itemBinding = this.binding;
        TextView textView = itemBinding.stageNo;
        textView.setText(data.stageNo);

        TextView textView2 = itemBinding.payAmount;
        textView2.setText(data.payAmount + "元");

        TextView textView3 = itemBinding.withholdingDate;
        textView3.setText(data.withholdingDate);

        TextView textView4 = itemBinding.refundStatus;
        // Only the exact string "Y" shows yes; any other value, null included, shows no.
        textView4.setText(TextUtils.equals(data.isRefundMoney, "Y") ? "是" : "否");
        // A null or empty refundMoney shows as 0 with the unit; otherwise the unit is appended, so
        // "12.5" becomes "12.5元".
        if (TextUtils.isEmpty(data.refundMoney)) {
            TextView textView5 = itemBinding.refundMoney;
            textView5.setText("0元");
            return;
        }
        TextView textView5 = itemBinding.refundMoney;
        textView5.setText(data.refundMoney + "元");
    }
}
