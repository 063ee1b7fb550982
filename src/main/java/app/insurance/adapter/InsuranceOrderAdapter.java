/*
 * Shows a paged list of insurance orders in a RecyclerView, one row per InsuranceOrderInfo.
 * Callers feed pages through updateData, which either starts a new list or appends to the current
 * one and then redraws. getItemCount, onCreateViewHolder and onBindViewHolder all read that same
 * list. Rows of type 2, the type every position gets, are built by inflating the order layout and
 * handing its binding to an InsuranceOrderViewHolder, which fills the text fields.
 */
package app.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.order.InsuranceOrderInfo;

import java.util.ArrayList;

import app.databinding.SummaryBinding3;
import app.databinding.TitleBinding;

public final class InsuranceOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private boolean hasMore;
    /**
     * Stays null until the first updateData call. Its raw elements are cast to InsuranceOrderInfo
     * in onBindViewHolder, so callers must put only that type in.
     */
    private ArrayList items;
    
    public static final app.insurance.adapter.InsuranceOrderAdapter.Companion Companion = new Companion();
    
    public InsuranceOrderAdapter(@org.jetbrains.annotations.NotNull()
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
        // The null check covers the time before any updateData call, when no list exists yet and
        // the count is 0.
        if (items != null && !items.isEmpty()) {
            return items.size();
        }
        return 0;
    }
    
    @java.lang.Override()
    public int getItemViewType(int position) {
        // Every position reports type 2. onCreateViewHolder treats that as an order row because it
        // is neither 0 nor 1.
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
            InsuranceOrderViewHolder itemHolder = (InsuranceOrderViewHolder) holder;
            // The adapter position is used directly as the list index, so row n shows element n
            // with no header offset.
            itemHolder.bind((InsuranceOrderInfo) items.get(position));
        }
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(@org.jetbrains.annotations.NotNull()
    android.view.ViewGroup parent, int viewType) {
        if (viewType != 0 && viewType != 1) {
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            SummaryBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_insurance_order_info, parent, false);
            View view = binding.getRoot();
            InsuranceOrderViewHolder itemHolder = new InsuranceOrderViewHolder(view);
            itemHolder.setViewBinding(binding);
            return itemHolder;
        }
        TitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_text, parent, false);
        View view = binding.getRoot();
        BindingViewHolder tipHolder = new BindingViewHolder(view);
        tipHolder.setViewBinding(binding);
        return tipHolder;
    }
    
    public final void updateData(@org.jetbrains.annotations.Nullable()
    java.util.ArrayList data, boolean isFirst, boolean hasMoreData) {
        this.hasMore = hasMoreData;
        // A first page, or a call made before any list exists, starts a new list; later pages are
        // appended. For example, isFirst true with 10 orders gives 10 rows, then isFirst false
        // with 10 more gives 20.
        if (isFirst || items == null) {
            items = new ArrayList<>();
        }
        if (data != null && !data.isEmpty()) {
            items.addAll(data);
        }
        // Runs even when data was null or empty, so a first-page call with no data still clears
        // the old rows.
        notifyDataSetChanged();
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
