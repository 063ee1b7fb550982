/*
 * Row holder that keeps a TitleBinding for its item view; nothing in it binds data, so whoever
 * creates it must call setViewBinding before reading the binding.
 */
package app.insurance.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public TitleBinding viewBinding;

    public BindingViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    /**
     * Throws an uninitialized-property exception if setViewBinding has not run; the trailing
     * return is never reached.
     */
    public final TitleBinding getViewBinding() {
        TitleBinding titleBinding = this.viewBinding;
        if (titleBinding != null) {
            return titleBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        return null;
    }

    public final void setViewBinding(TitleBinding titleBinding) {
        Intrinsics.checkNotNullParameter(titleBinding, "<set-?>");
        this.viewBinding = titleBinding;
    }
}
