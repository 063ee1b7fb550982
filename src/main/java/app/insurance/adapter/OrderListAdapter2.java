/*
 * Shows either history orders or basic orders in one RecyclerView and switches between them
 * through the mode field. showHistoryOrders and showBasicOrders each replace one list by
 * reference, set mode and refresh, leaving the other list untouched. getItemViewType returns mode,
 * and onCreateViewHolder inflates the matching holder. onBindViewHolder picks the data list by the
 * holder's class, so each holder type only indexes its own list. Only basic orders get a click
 * listener.
 */
package app.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextGridBinding2;
import app.databinding.ValueGridBinding;

import kotlin.jvm.internal.Intrinsics;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.order.BasicOrderInfo;
import cn.cynovan.icom.insurance.network.bean.order.QueryHistoryOrderInfo;

import java.util.ArrayList;

public final class OrderListAdapter2 extends RecyclerView.Adapter {
    /**
     * Both lists start empty and are replaced, never changed in place, by the show methods.
     */
    private ArrayList basicItems;
    /**
     * Set only by showBasicOrders and may be null, in which case BasicOrderViewHolder ignores
     * taps.
     */
    private OrderClickListener callback;
    private Context context;
    private ArrayList historyItems;
    // 0 shows history orders, 1 shows basic orders
    private int mode;

    public OrderListAdapter2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.historyItems = new ArrayList();
        this.basicItems = new ArrayList();
    }

    @Override
    public int getItemCount() {
        // Counts only the list for the current mode. Any other mode value yields no rows.
        if (this.mode == 0) {
            return this.historyItems.size();
        }
        if (this.mode == 1) {
            return this.basicItems.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position shares one type, so switching mode changes the type of all rows.
        // RecyclerView then does not reuse holders from the previous mode for them.
        return this.mode;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Branching on the holder class keeps history data on history rows and basic data on basic
        // rows.
        if (holder instanceof HistoryOrderViewHolder) {
            HistoryOrderViewHolder historyOrderViewHolder = (HistoryOrderViewHolder) holder;
            Object obj = this.historyItems.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "data[position]");
            historyOrderViewHolder.bind((QueryHistoryOrderInfo) obj, position);
        } else if (holder instanceof BasicOrderViewHolder) {
            BasicOrderViewHolder basicOrderViewHolder = (BasicOrderViewHolder) holder;
            Object obj2 = this.basicItems.get(position);
            Intrinsics.checkNotNullExpressionValue(obj2, "basicData[position]");
            basicOrderViewHolder.bind((BasicOrderInfo) obj2, position, this.callback);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Mode 0 gets the history layout. Every other mode falls through to the basic order
        // layout.
        if (this.mode == 0) {
            ValueGridBinding binding = (ValueGridBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_history_order_list, viewGroup, false);
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
            HistoryOrderViewHolder historyOrderViewHolder = new HistoryOrderViewHolder(root);
            Intrinsics.checkNotNullExpressionValue(binding, "viewBinding");
            historyOrderViewHolder.setBinding(binding);
            return historyOrderViewHolder;
        }
        TextGridBinding2 binding2 = (TextGridBinding2) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_basic_order_list, viewGroup, false);
        View root2 = binding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "viewBinding.root");
        BasicOrderViewHolder basicOrderViewHolder = new BasicOrderViewHolder(root2);
        Intrinsics.checkNotNullExpressionValue(binding2, "viewBinding");
        basicOrderViewHolder.setBinding(binding2);
        return basicOrderViewHolder;
    }

    public final void showBasicOrders(ArrayList arrayList, OrderClickListener orderClickListener) {
        Intrinsics.checkNotNullParameter(arrayList, "itemData");
        this.basicItems = arrayList;
        // mode is set before notifyDataSetChanged so that the refresh sees the new count and view
        // type.
        this.mode = 1;
        this.callback = orderClickListener;
        notifyDataSetChanged();
    }

    public final void showHistoryOrders(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "itemData");
        this.historyItems = arrayList;
        this.mode = 0;
        notifyDataSetChanged();
    }
}
