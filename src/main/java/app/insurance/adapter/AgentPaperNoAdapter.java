/*
 * Shows an AgentPaperNoBeanList as a RecyclerView list, one row per bean, each drawn by an
 * AgentPaperNoViewHolder over the single_text_alt layout. setData swaps the whole list and
 * redraws, and until it is called the adapter reports zero rows. The listener given at
 * construction is handed to every bound holder, so taps on any row reach the same listener while
 * the adapter itself only holds the data.
 */
package app.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;
import app.databinding.SingleTextAltBinding;

import cn.cynovan.icom.insurance.network.bean.account.AgentPaperNoBean;
import cn.cynovan.icom.insurance.network.bean.account.AgentPaperNoBeanList;

import java.util.AbstractList;

import kotlin.jvm.internal.Intrinsics;

public final class AgentPaperNoAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Null until setData runs; getItemCount treats null as zero rows, so bindItem is reached only
     * after a list has been set.
     */
    private AgentPaperNoBeanList items;
    private AgentPaperNoListener listener;

    public AgentPaperNoAdapter(Context context, AgentPaperNoListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.listener = listener;
    }

    /**
     * Reads the bean at position and binds it with the shared listener; checkNotNull throws if
     * items is null, which cannot happen through RecyclerView because the count is then zero.
     */
    public void bindItem(AgentPaperNoViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AbstractList obj = this.items;
        Intrinsics.checkNotNull(obj);
        Object obj2 = obj.get(position);
        Intrinsics.checkNotNullExpressionValue(obj2, "data!![position]");
        holder.bind((AgentPaperNoBean) obj2, this.listener);
    }

    public AgentPaperNoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates without attaching to the parent so RecyclerView can add the row itself; the
        // holder keeps the binding to reach its text view on every bind.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.single_text_alt, viewGroup, false);
        SingleTextAltBinding singleTextAltBinding = (SingleTextAltBinding) inflate;
        View root = singleTextAltBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        AgentPaperNoViewHolder agentPaperNoViewHolder = new AgentPaperNoViewHolder(root);
        Intrinsics.checkNotNullExpressionValue(singleTextAltBinding, "viewBinding");
        agentPaperNoViewHolder.setViewBinding(singleTextAltBinding);
        return agentPaperNoViewHolder;
    }

    public final void setData(AgentPaperNoBeanList list) {
        this.items = list;
        // A full refresh, because any number of rows may have changed, including the list going
        // back to null and zero rows.
        notifyDataSetChanged();
    }

    public int getItemCount() {
        if (this.items == null) {
            return 0;
        }
        AgentPaperNoBeanList obj = this.items;
        Intrinsics.checkNotNull(obj);
        return obj.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((AgentPaperNoViewHolder) holder, position);
    }

}
