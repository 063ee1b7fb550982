/*
 * Shows a paged list of JiakbOrderInfo in a RecyclerView and reports clicks on a row's label2 to
 * an OnOrderClickListener. setData restarts or extends the list and refreshes every row.
 * getItemViewType gives type 2 for every position, so each row is an order row. onBindViewHolder
 * fills the row through JiakbOrderViewHolder.bind and installs the click handler, which reads the
 * adapter's current list when the click happens.
 */
package app.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.InfoTextsBinding;
import app.databinding.TitleBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.order.JiakbOrderInfo;

import java.util.ArrayList;
import java.util.Collection;

public final class OrderListAdapter extends RecyclerView.Adapter {
    /**
     * Companion carries no members beyond its constructors.
     */
    public static final Companion companion = new Companion(null);
    private Context context;
    private ArrayList<JiakbOrderInfo> data;
    /**
     * Starts true and is overwritten on every setData; only getHasMore reads it.
     */
    private boolean hasMore= true;
    /**
     * Checked non-null in the constructor and never reassigned, so click handling can call it
     * directly.
     */
    private OnOrderClickListener listener;

    public OrderListAdapter(Context context, OnOrderClickListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.listener = listener;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    /**
     * Example: with 20 rows, setData(ten items, false, true) gives 30 rows, and setData(null,
     * true, false) gives 0 rows, because a refresh builds a new empty list before the null check
     * skips the append.
     */
    public final void setData(ArrayList<JiakbOrderInfo> new_data, boolean isRefresh, boolean hasMore) {
        this.hasMore = hasMore;
        if (isRefresh || this.data == null) {
            this.data = new ArrayList<>();
        }
        if (new_data != null && !new_data.isEmpty()) {
            ArrayList<JiakbOrderInfo> arrayList = this.data;
            Intrinsics.checkNotNull(arrayList);
            arrayList.addAll(new_data);
        }
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        int i = 0;
        Collection collection = (Collection) this.data;
        // A null list and an empty list both count as zero rows.
        if ((collection == null || collection.isEmpty()) != true) {
            ArrayList<JiakbOrderInfo> arrayList = this.data;
            Intrinsics.checkNotNull(arrayList);
            i = arrayList.size();
        }
        return i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // The constant type 2 sends every row to the order-row branch of onCreateViewHolder.
        return 2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof BindingViewHolder) {
            if (position == 0) {
                ((BindingViewHolder) holder).getViewBinding().titleText.setText("暂无数据");
            } else {
                ((BindingViewHolder) holder).getViewBinding().titleText.setText("没有更多了");
            }
        } else {
            JiakbOrderViewHolder vh = (JiakbOrderViewHolder) holder;
            ArrayList<JiakbOrderInfo> arrayList = this.data;
            Intrinsics.checkNotNull(arrayList);
            JiakbOrderInfo jiakbOrderInfo = arrayList.get(position);
            Intrinsics.checkNotNullExpressionValue(jiakbOrderInfo, "data!![position]");
            vh.bind(jiakbOrderInfo);
            // A new listener is set on each bind, replacing any left from the holder's previous
            // row, and it captures the position of this bind.
            vh.getViewBinding().label2.setOnClickListener(view -> {
                OrderListAdapter.onItemClick(OrderListAdapter.this, position, view);
            });
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Looks the item up at click time in the adapter's current list, using the position captured
     * at bind time, and passes it to the listener; the view argument is not used.
     */
    private static final void onItemClick(OrderListAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        OnOrderClickListener onOrderClickListener = adapter.listener;
        ArrayList<JiakbOrderInfo> arrayList = adapter.data;
        Intrinsics.checkNotNull(arrayList);
        JiakbOrderInfo info = arrayList.get(position);
        Intrinsics.checkNotNullExpressionValue(info, "data!![position]");
        onOrderClickListener.onClick(info);
    }


    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Types 0 and 1 build an item_text row in a BindingViewHolder; any other type builds an
        // order row from item_jiakb_order_info.
        if (viewType == 0 || viewType == 1) {
            TitleBinding bind = (TitleBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_text, parent, false);
            View root = bind.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
            BindingViewHolder holder = new BindingViewHolder(root);
            Intrinsics.checkNotNullExpressionValue(bind, "viewBinding");
            holder.setViewBinding(bind);
            return holder;
        }
        InfoTextsBinding bind2 = (InfoTextsBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_jiakb_order_info, parent, false);
        View root2 = bind2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "viewBinding.root");
        // The binding is attached before the holder is returned, because
        // JiakbOrderViewHolder.getViewBinding throws while it is unset.
        JiakbOrderViewHolder holder2 = new JiakbOrderViewHolder(root2);
        Intrinsics.checkNotNullExpressionValue(bind2, "viewBinding");
        holder2.setViewBinding(bind2);
        return holder2;
    }
}
