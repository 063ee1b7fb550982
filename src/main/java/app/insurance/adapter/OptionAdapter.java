/*
 * Backs a picker list of strings. Row 0 is a fixed 请选择 prompt, and the later rows are the stored
 * options shifted down by one. getItemCount therefore reports one more than the list size, and
 * bindItem maps the position back with position - 1. Taps reach an optional OptionClickListener
 * through OptionViewHolder with the adapter position, not the list index.
 */
package app.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;

import app.databinding.TitleBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class OptionAdapter extends RecyclerView.Adapter {
    private OptionClickListener callback;
    private Context context;
    private ArrayList items;

    public OptionAdapter(Context context, OptionClickListener optionClickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.callback = optionClickListener;
        this.items = new ArrayList();
    }

    public void bindItem(OptionViewHolder optionViewHolder, int position) {
        Intrinsics.checkNotNullParameter(optionViewHolder, "holder");
        // the first row is the placeholder prompt
        String str = "请选择";
        // Example: with options [A, B], position 2 reads index 1, which is B. Position 0 never
        // touches the list, so an empty list still shows the prompt.
        if (position != 0) {
            Object obj = this.items.get(position - 1);
            Intrinsics.checkNotNullExpressionValue(obj, "data[position - 1]");
            str = (String) obj;
        }
        optionViewHolder.bind(str, position, this.callback);
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        TitleBaseBinding binding = (TitleBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_house_search_select_ele, viewGroup, false);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        OptionViewHolder optionViewHolder = new OptionViewHolder(root);
        Intrinsics.checkNotNullExpressionValue(binding, "viewBinding");
        optionViewHolder.setBinding(binding);
        return optionViewHolder;
    }

    /**
     * A null list is allowed. With clearFirst true it just empties the options, and with false it
     * only refreshes.
     */
    public final void addItems(ArrayList arrayList, boolean clearFirst) {
        if (clearFirst) {
            this.items.clear();
        }
        if (arrayList != null) {
            this.items.addAll(arrayList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the prompt row, so the count is never below 1.
        return this.items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((OptionViewHolder) holder, position);
    }
}
