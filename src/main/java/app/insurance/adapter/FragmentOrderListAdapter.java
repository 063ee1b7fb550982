/*
 * Feeds a RecyclerView from a list of Jiakb2OrderInfo that grows page by page. setData either
 * restarts the list or appends to it, then refreshes every row. getItemCount reports the list's
 * size, and each row is built as an order row and filled by Jiakb2OrderViewHolder.bind. The
 * hasMore flag is stored so callers can read it back through getHasMore.
 */
package app.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ClaimInfoBindingBase;
import app.databinding.TitleBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.order.Jiakb2OrderInfo;

import java.util.ArrayList;
import java.util.Collection;

public final class FragmentOrderListAdapter extends RecyclerView.Adapter {
    /**
     * Companion has no fields or methods beyond its two constructors.
     */
    public static final Companion companion = new Companion(null);
    private Context context;
    private ArrayList<Jiakb2OrderInfo> data;
    /**
     * Starts true and is replaced by every setData call; within this class only getHasMore reads
     * it.
     */
    private boolean hasMore= true;

    public FragmentOrderListAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    /**
     * A refresh, or the first call when no list exists yet, starts from a new empty list; new_data
     * is then appended unless it is null or empty. Example: with 10 rows, setData(five items,
     * false, true) leaves 15, and setData(three items, true, false) leaves 3. A refresh with null
     * still clears the list, and notifyDataSetChanged runs in every case so all rows rebind.
     */
    public final void setData(ArrayList<Jiakb2OrderInfo> new_data, boolean isRefresh, boolean hasMore) {
        this.hasMore = hasMore;
        if (isRefresh || this.data == null) {
            this.data = new ArrayList<>();
        }
        if (new_data != null && !new_data.isEmpty()) {
            ArrayList<Jiakb2OrderInfo> arrayList = this.data;
            Intrinsics.checkNotNull(arrayList);
            arrayList.addAll(new_data);
        }
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // A missing list and an empty list both count as zero rows.
        int i = 0;
        Collection collection = (Collection) this.data;
        if ((collection == null || collection.isEmpty()) != true) {
            ArrayList<Jiakb2OrderInfo> arrayList = this.data;
            Intrinsics.checkNotNull(arrayList);
            i = arrayList.size();
        }
        return i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Every position reports type 2, so onCreateViewHolder takes its order-row branch.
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
            // The position indexes the list directly, so it must be below getItemCount; the cast
            // holds for every holder made for type 2.
            Jiakb2OrderViewHolder itemHolder = (Jiakb2OrderViewHolder) holder;
            ArrayList<Jiakb2OrderInfo> arrayList = this.data;
            Intrinsics.checkNotNull(arrayList);
            Jiakb2OrderInfo jiakb2OrderInfo = arrayList.get(position);
            Intrinsics.checkNotNullExpressionValue(jiakb2OrderInfo, "data!![position]");
            itemHolder.bind(jiakb2OrderInfo);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Types 0 and 1 get a text row from item_text wrapped in BindingViewHolder; any other type
        // falls through to an order row.
        if (viewType == 0 || viewType == 1) {
            TitleBinding bind = (TitleBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_text, parent, false);
            View root = bind.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
            BindingViewHolder holder = new BindingViewHolder(root);
            Intrinsics.checkNotNullExpressionValue(bind, "viewBinding");
            holder.setViewBinding(bind);
            return holder;
        }
        // The binding is attached before returning, because Jiakb2OrderViewHolder.getViewBinding
        // throws while it is unset.
        ClaimInfoBindingBase bind2 = (ClaimInfoBindingBase) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_jiakb_2_order_info, parent, false);
        View root2 = bind2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "viewBinding.root");
        Jiakb2OrderViewHolder holder2 = new Jiakb2OrderViewHolder(root2);
        Intrinsics.checkNotNullExpressionValue(bind2, "viewBinding");
        holder2.setViewBinding(bind2);
        return holder2;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Companion() {
        }
    }
}
