/*
 * Shows one HouseInfo as a name line and an address line, and reports a selection with its row
 * position to an optional HouseClickListener. setBinding has to come before bind.
 */
package app.insurance.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TwoTextBinding2;

import kotlin.jvm.internal.Intrinsics;

import cn.cynovan.icom.insurance.network.bean.order.HouseInfo;

public final class HouseViewHolder extends RecyclerView.ViewHolder {
    public TwoTextBinding2 binding;

    public HouseViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    /**
     * Receives the position captured when bind ran. A null listener ignores the tap.
     */
    private static final void onHouseClick(HouseClickListener houseClickListener, HouseInfo houseInfo, int position, View view) {
        Intrinsics.checkNotNullParameter(houseInfo, "$houseInfo");
        if (houseClickListener != null) {
            houseClickListener.onSelect(houseInfo, position);
        }
    }

    /**
     * Throws when setBinding has not run, so the return null never executes.
     */
    public final TwoTextBinding2 getBinding() {
        TwoTextBinding2 twoTextBinding = this.binding;
        if (twoTextBinding != null) {
            return twoTextBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        return null;
    }

    public final void setBinding(TwoTextBinding2 twoTextBinding) {
        Intrinsics.checkNotNullParameter(twoTextBinding, "<set-?>");
        this.binding = twoTextBinding;
    }

    public final void bind(HouseInfo houseInfo, int position, HouseClickListener houseClickListener) {
        Intrinsics.checkNotNullParameter(houseInfo, "houseInfo");
        // The name comes from getName_last only, and a null value prints as null.
        getBinding().secondText.setText("姓名：" + houseInfo.getName_last());
        getBinding().firstText.setText("地址：" + houseInfo.getAddress());
        // Only the row's 选择 control (dividerView, iv_icon in the layout) takes the tap, not the
        // whole row; the captured position can go stale if rows move.
        getBinding().dividerView.setOnClickListener(view -> onHouseClick(houseClickListener, houseInfo, position, view));
    }
}
