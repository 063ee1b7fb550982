/*
 * Holds the item_jiakb_order_info binding for one order row and writes a JiakbOrderInfo into its
 * numbered labels. OrderListAdapter sets the binding when it creates the holder and calls bind for
 * each row.
 */
package app.insurance.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.InfoTextsBinding;

import cn.cynovan.icom.insurance.network.bean.order.JiakbOrderInfo;

public final class JiakbOrderViewHolder extends RecyclerView.ViewHolder {
    public InfoTextsBinding viewBinding;

    public JiakbOrderViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    /**
     * Throws UninitializedPropertyAccessException until setViewBinding has run; the return null
     * after it is not reached.
     */
    public final InfoTextsBinding getViewBinding() {
        InfoTextsBinding infoTextsBinding = this.viewBinding;
        if (infoTextsBinding != null) {
            return infoTextsBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        return null;
    }

    public final void setViewBinding(InfoTextsBinding infoTextsBinding) {
        Intrinsics.checkNotNullParameter(infoTextsBinding, "<set-?>");
        this.viewBinding = infoTextsBinding;
    }

    public final void bind(JiakbOrderInfo info) {
        String str;
        Intrinsics.checkNotNullParameter(info, "info");
        // Names of five or more characters are cut to three plus an ellipsis
        if (info.getUsername() != null) {
            String username = info.getUsername();
            Intrinsics.checkNotNull(username);
            int length = username.length();
            // Example: "abcdef" (length 6) becomes "abc...", while "abcd" (length 4) stays as is;
            // a null name skips the length check and reaches label4 as null.
            if (length >= 5) {
                String username2 = info.getUsername();
                Intrinsics.checkNotNull(username2);
                String substring = username2.substring(0, 3);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                str = substring + "...";
            } else {
                str = info.getUsername();
            }
        } else {
            str = info.getUsername();
        }

        // Labels are filled out of numeric order, and label2 is left untouched here;
        // OrderListAdapter attaches a click handler to it instead.
        getViewBinding().label4.setText(str);
        getViewBinding().label3.setText(info.getSettledate());
        getViewBinding().label5.setText(info.getServiceName());
        getViewBinding().label1.setText(info.getSaleroom());
        getViewBinding().label6.setText(info.getIncentive());
        getViewBinding().label7.setText(info.getOrderState());
    }
}
