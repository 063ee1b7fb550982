/*
 * Lists ServiceInfo rows in a RecyclerView. setData replaces the whole list and refreshes, and
 * getItemCount counts it. Each row is inflated from item_jiakb_service_info and filled by
 * ServiceViewHolder.bind. The untyped onBindViewHolder override casts its holder and hands off to
 * the typed overload, which also sets the divider's visibility.
 */
package app.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.PremiumDetailBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.order.ServiceInfo;

import java.util.ArrayList;
import java.util.Collection;

public final class JiakbServiceAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<ServiceInfo> data;

    public JiakbServiceAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Reads data at the given position, so it needs a non-null list and a position below
     * getItemCount.
     */
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ArrayList<ServiceInfo> arrayList = this.data;
        Intrinsics.checkNotNull(arrayList);
        ServiceInfo serviceInfo = arrayList.get(position);
        Intrinsics.checkNotNullExpressionValue(serviceInfo, "data!![position]");
        holder.bind(serviceInfo);
        // The last row hides its divider with INVISIBLE, which keeps its space; other rows use
        // VISIBLE. A single row counts as the last.
        if (position == getItemCount() - 1) {
            // Example: with three rows, the divider is hidden at position 2 and shown at positions
            // 0 and 1.
            holder.getViewBinding().divider.setVisibility(View.INVISIBLE);
        } else {
            holder.getViewBinding().divider.setVisibility(View.VISIBLE);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every row uses the same layout, so viewType is ignored; the binding is attached before
        // the holder is returned because ServiceViewHolder.getViewBinding throws while it is
        // unset.
        PremiumDetailBinding bind = (PremiumDetailBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_jiakb_service_info, parent, false);
        View root = bind.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        ServiceViewHolder holder = new ServiceViewHolder(root);
        Intrinsics.checkNotNullExpressionValue(bind, "viewBinding");
        holder.setViewBinding(bind);
        return holder;
    }

    public final void setData(ArrayList<ServiceInfo> new_data) {
        // The given list reference is stored as is, with no copy made; a null list and an empty
        // list both leave zero rows.
        this.data = new_data;
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        int i = 0;
        Collection collection = (Collection) this.data;
        if ((collection == null || collection.isEmpty()) != true) {
            ArrayList<ServiceInfo> arrayList = this.data;
            Intrinsics.checkNotNull(arrayList);
            i = arrayList.size();
        }
        return i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder that reaches here comes from onCreateViewHolder, so the cast to
        // ServiceViewHolder holds.
        onBindViewHolder((ServiceViewHolder) viewHolder, position);
    }
}
