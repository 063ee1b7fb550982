/*
 * Holds the HealthServiceBinding for one data row of HealthServiceAdapter, which sets it right
 * after inflating and reads it on every bind to set the item and the divider.
 */
package app.insurance.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HealthServiceBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HealthServiceViewHolder extends RecyclerView.ViewHolder {

    public HealthServiceBinding binding;

    public HealthServiceViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    /**
     * Throws an uninitialized-property exception if setBinding was skipped; the return null is
     * unreachable.
     */
    public final HealthServiceBinding getBinding() {
        HealthServiceBinding healthServiceBinding = this.binding;
        if (healthServiceBinding != null) {
            return healthServiceBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(HealthServiceBinding healthServiceBinding) {
        Intrinsics.checkNotNullParameter(healthServiceBinding, "<set-?>");
        this.binding = healthServiceBinding;
    }
}
