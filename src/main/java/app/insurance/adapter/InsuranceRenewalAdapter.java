/*
 * Lists renewal orders, each an InsuranceRenewalOrderDaikouInfo, in a RecyclerView with one row
 * per entry. Pages arrive through updateData, which resets or extends the shared items list and
 * redraws. The RecyclerView callbacks then count, create and bind rows from that list. Rows
 * inflate the renewal layout and pass its binding to an InsuranceRenewalViewHolder, which writes
 * four fields.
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

import app.databinding.QuadTextBinding;
import app.databinding.TitleBinding;

public final class InsuranceRenewalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private boolean hasMore;
    /**
     * Null before any updateData call. Elements are cast to InsuranceRenewalOrderDaikouInfo when
     * bound, so an element of another type in a page fails only when its row is displayed.
     */
    private ArrayList items;
    
    public static final app.insurance.adapter.InsuranceRenewalAdapter.Companion Companion = new Companion();
    
    public InsuranceRenewalAdapter(@org.jetbrains.annotations.NotNull()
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
        // Returns 0 both while no list exists and when the last reset left the list empty.
        if (items != null && !items.isEmpty()) {
            return items.size();
        }
        return 0;
    }
    
    @java.lang.Override()
    public int getItemViewType(int position) {
        // Type 2 is returned for all positions. Because it is neither 0 nor 1, onCreateViewHolder
        // builds a renewal row for it.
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
            InsuranceRenewalViewHolder itemHolder = (InsuranceRenewalViewHolder) holder;
            // position maps one to one onto items, with no rows inserted before the data.
            itemHolder.bind((InsuranceRenewalOrderDaikouInfo) items.get(position));
        }
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(@org.jetbrains.annotations.NotNull()
    android.view.ViewGroup parent, int viewType) {
        if (viewType != 0 && viewType != 1) {
            // The parent supplies only layout parameters. RecyclerView attaches the view itself,
            // so attachToRoot stays false.
            QuadTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_insurance_renewal_daikou_open_info, parent, false);
            View view = binding.getRoot();
            InsuranceRenewalViewHolder itemHolder = new InsuranceRenewalViewHolder(view);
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
        // isFirst discards earlier pages; otherwise new data is appended. Example: with 8 rows, a
        // non-first page of 5 gives 13, while a first page of 5 gives 5.
        if (isFirst || items == null) {
            items = new ArrayList<>();
        }
        if (data != null && !data.isEmpty()) {
            items.addAll(data);
        }
        // Called even for a null or empty page, so a reset to an empty list still shows on screen.
        notifyDataSetChanged();
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
