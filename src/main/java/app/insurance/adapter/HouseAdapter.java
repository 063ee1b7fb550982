/*
 * Shows HouseInfo search results in HouseViewHolder rows from item_house_search_result and passes
 * an optional HouseClickListener to every row. addItems either replaces or extends the list
 * depending on clearFirst, and it always finishes with a full refresh. The adapter keeps its own
 * list and copies entries into it from the caller's list.
 */
package app.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TwoTextBinding2;

import kotlin.jvm.internal.Intrinsics;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.order.HouseInfo;

import java.util.ArrayList;

public final class HouseAdapter extends RecyclerView.Adapter {
    private HouseClickListener callback;
    private Context context;
    private ArrayList items;

    public HouseAdapter(Context context, HouseClickListener houseClickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // May be null. HouseViewHolder checks for that before calling it.
        this.callback = houseClickListener;
        this.items = new ArrayList();
    }

    public void bindItem(HouseViewHolder houseViewHolder, int position) {
        Intrinsics.checkNotNullParameter(houseViewHolder, "holder");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "data[position]");
        houseViewHolder.bind((HouseInfo) obj, position, this.callback);
    }

    @Override
    public HouseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        TwoTextBinding2 binding = (TwoTextBinding2) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_house_search_result, viewGroup, false);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        HouseViewHolder houseViewHolder = new HouseViewHolder(root);
        Intrinsics.checkNotNullExpressionValue(binding, "viewBinding");
        houseViewHolder.setBinding(binding);
        return houseViewHolder;
    }

    /**
     * clearFirst true replaces the rows and false appends to them: with 3 rows, adding 2 gives 2
     * or 5 rows. Unlike OptionAdapter.addItems, the list argument must be non-null.
     */
    public final void addItems(ArrayList arrayList, boolean clearFirst) {
        Intrinsics.checkNotNullParameter(arrayList, "itemData");
        if (clearFirst) {
            this.items.clear();
        }
        this.items.addAll(arrayList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((HouseViewHolder) holder, position);
    }
}
