/*
 * Holds the header row of the surrender amount table. It attaches the data binding at construction
 * and receives no data, so the row shows only what its layout defines.
 */
package holder;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DetailBinding2;

public final class SurrenderAmountHeaderHolder extends RecyclerView.ViewHolder {

    private DetailBinding2 binding;

    public SurrenderAmountHeaderHolder(View itemView) {
        super(itemView);
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(itemView);
        Intrinsics.checkNotNull(viewDataBinding);
        this.binding = (DetailBinding2) viewDataBinding;
    }
}
