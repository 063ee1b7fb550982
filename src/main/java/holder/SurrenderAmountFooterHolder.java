/*
 * Shows the total row under the surrender amount table; bind writes the given total with a
 * currency unit appended.
 */
package holder;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TwoTextBinding3;

public final class SurrenderAmountFooterHolder extends RecyclerView.ViewHolder {

    private TwoTextBinding3 binding;

    public SurrenderAmountFooterHolder(View itemView) {
        super(itemView);
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(itemView);
        // Fails when the holder is created if the view has no data binding.
        Intrinsics.checkNotNull(viewDataBinding);
        this.binding = (TwoTextBinding3) viewDataBinding;
    }

    public final void bind(String str) {
        this.binding.totalAmount.setText(str + "元");
    }
}
