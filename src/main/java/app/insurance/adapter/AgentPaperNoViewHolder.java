/*
 * Holds the data binding of one agent paper-number row, fills it with a bean's start and end
 * numbers and sends taps on the text to the selection listener. setViewBinding must run before
 * bind; AgentPaperNoAdapter.onCreateViewHolder does that right after construction.
 */
package app.insurance.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SingleTextAltBinding;

import cn.cynovan.icom.insurance.network.bean.account.AgentPaperNoBean;

import kotlin.jvm.internal.Intrinsics;

public final class AgentPaperNoViewHolder extends RecyclerView.ViewHolder {

    public SingleTextAltBinding viewBinding;

    public AgentPaperNoViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    /**
     * Throws an uninitialized-property exception when the binding was never set; the return null
     * after it is never reached.
     */
    public final SingleTextAltBinding getViewBinding() {
        SingleTextAltBinding singleTextAltBinding = this.viewBinding;
        if (singleTextAltBinding != null) {
            return singleTextAltBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        return null;
    }

    public final void setViewBinding(SingleTextAltBinding singleTextAltBinding) {
        Intrinsics.checkNotNullParameter(singleTextAltBinding, "<set-?>");
        this.viewBinding = singleTextAltBinding;
    }

    public final void bind(AgentPaperNoBean data, AgentPaperNoListener listener) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Joins the range with " -- ", so start 100 and end 199 show as "100 -- 199".
        getViewBinding().textView.setText(data.getStartNo() + " -- " + data.getEndNo());
        getViewBinding().textView.setOnClickListener(view -> handleClick(listener, data, view));
    }

    /**
     * Ignores the tap when the listener is null; otherwise reports the bean this row was last
     * bound to.
     */
    private static final void handleClick(AgentPaperNoListener agentPaperNoListener, AgentPaperNoBean data, View view) {
        Intrinsics.checkNotNullParameter(data, "$data");
        if (agentPaperNoListener != null) {
            agentPaperNoListener.onSelect(data);
        }

    }
}
