/*
 * Presents InsuranceRenewalOrderDaikouInfo objects as rows of a RecyclerView. updateData fills or
 * extends the items list and triggers a full redraw. onCreateViewHolder inflates the same record
 * layout whatever view type is asked for, and onBindViewHolder hands the item at each position to
 * an InsuranceRenewalDaikouViewHolder.
 */
package app.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.order.InsuranceRenewalOrderDaikouInfo;

import java.util.ArrayList;

import app.databinding.TextGridBinding;

public final class InsuranceRenewalDaikouAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private boolean hasMore;
    /**
     * Created on the first updateData call. Each element must be an
     * InsuranceRenewalOrderDaikouInfo, because binding casts it to that type.
     */
    private ArrayList items;
    
    public static final app.insurance.adapter.InsuranceRenewalDaikouAdapter.Companion Companion = new Companion();
    
    public InsuranceRenewalDaikouAdapter(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        super();
        this.context = context;
        this.hasMore = true;
    }
    
    public final boolean isHasMore() {
        return hasMore;
    }
    
    @java.lang.Override()
    public int getItemCount() {
        // Guards against the list not existing yet, in which case there are 0 rows.
        if (items != null && !items.isEmpty()) {
            return items.size();
        }
        return 0;
    }
    
    @java.lang.Override()
    public int getItemViewType(int position) {
        return 2;
    }
    
    @java.lang.Override()
    public void onBindViewHolder(@org.jetbrains.annotations.NotNull()
    androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BindingViewHolder) {
            if (position == 0) {
                ((BindingViewHolder) holder).getViewBinding().titleText.setText("\u6682\u65e0\u6570\u636e");
            } else {
                ((BindingViewHolder) holder).getViewBinding().titleText.setText("\u6ca1\u6709\u66f4\u591a\u4e86");
            }
        } else {
            InsuranceRenewalDaikouViewHolder itemHolder = (InsuranceRenewalDaikouViewHolder) holder;
            // The element at the row's own index is bound, with no offset.
            itemHolder.bind((InsuranceRenewalOrderDaikouInfo) items.get(position));
        }
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(@org.jetbrains.annotations.NotNull()
    android.view.ViewGroup parent, int viewType) {
        // viewType is not consulted here, so every holder created is a record row, and its binding
        // is set before it is returned.
        TextGridBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_insurance_renewal_order_daikou_info, parent, false);
        View view = binding.getRoot();
        InsuranceRenewalDaikouViewHolder itemHolder = new InsuranceRenewalDaikouViewHolder(view);
        itemHolder.setViewBinding(binding);
        return itemHolder;
    }
    
    public final void updateData(@org.jetbrains.annotations.Nullable()
    java.util.ArrayList data, boolean isFirst, boolean hasMoreData) {
        this.hasMore = hasMoreData;
        // Starting a first page drops earlier rows: 12 rows plus a non-first page of 6 makes 18,
        // while a first page of 6 makes 6.
        if (isFirst || items == null) {
            items = new ArrayList<>();
        }
        if (data != null && !data.isEmpty()) {
            items.addAll(data);
        }
        // Full refresh, run whether or not data added anything.
        notifyDataSetChanged();
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
