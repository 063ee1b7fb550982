/*
 * Feeds a RecyclerView with BasicOrderPolicyInfo rows, each shown by a PolicyOrderViewHolder
 * inflated from item_basic_policy_list. updateItems is the only way rows change. A null argument
 * empties the list, and anything else appends only orders whose id is not already shown. Every
 * call ends in a full notifyDataSetChanged refresh. onBindViewHolder casts the generic holder back
 * and delegates to bindItem, which hands the row object and its position to the holder.
 */
package app.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DetailRowsBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.order.BasicOrderPolicyInfo;

import java.util.ArrayList;
import java.util.Set;

public final class BasicOrderPolicyAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Rows in display order. The list is created empty and only changed in place, so its indexes
     * match the positions RecyclerView asks for.
     */
    private ArrayList items;

    public BasicOrderPolicyAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = new ArrayList();
    }

    public void bindItem(PolicyOrderViewHolder policyOrderViewHolder, int position) {
        Intrinsics.checkNotNullParameter(policyOrderViewHolder, "holder");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "data[position]");
        policyOrderViewHolder.bind((BasicOrderPolicyInfo) obj, position);
    }

    @Override
    public PolicyOrderViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The binding is stored on the holder so that bind can reach its views without looking
        // them up.
        DetailRowsBinding binding = (DetailRowsBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_basic_policy_list, viewGroup, false);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        PolicyOrderViewHolder policyOrderViewHolder = new PolicyOrderViewHolder(root);
        Intrinsics.checkNotNullExpressionValue(binding, "viewBinding");
        policyOrderViewHolder.setBinding(binding);
        return policyOrderViewHolder;
    }

    /**
     * Example: with shown ids {A, B} and incoming [B, C, C], C is appended twice. The id set is
     * built only from rows already shown and is not updated while the incoming list is scanned.
     */
    public final void updateItems(ArrayList arrayList) {
        if (arrayList == null) {
            this.items.clear();
        } else {
            // only append entries whose order id is not shown yet
            ArrayList orderIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.items, 10));
            for (BasicOrderPolicyInfo orderId : (Iterable<BasicOrderPolicyInfo>) this.items) {
                orderIds.add(orderId.getOrderId());
            }
            // A set lookup keeps each contains check cheap instead of scanning the shown rows for
            // every incoming entry.
            Set existingIds = CollectionsKt.toSet(orderIds);
            ArrayList newItems = new ArrayList();
            for (Object next : arrayList) {
                if (!existingIds.contains(((BasicOrderPolicyInfo) next).getOrderId())) {
                    newItems.add(next);
                }
            }
            if (!newItems.isEmpty()) {
                this.items.addAll(newItems);
            }
        }
        // Runs on both branches, even when nothing new was added, so the whole list rebinds on
        // every call.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((PolicyOrderViewHolder) holder, position);
    }
}
