/*
 * Base RecyclerView adapter over an untyped list: subclasses supply each row's view binding and
 * bind data into it, and may report a row count other than the list size. onCreateViewHolder wraps
 * the subclass's binding in an ItemViewHolder. onBindViewHolder passes it through bindItemView,
 * which wires the row click to the registered listener before calling onBindItem.
 */
package app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

public abstract class BaseListAdapter extends RecyclerView.Adapter {
    protected ArrayList items = new ArrayList();
    private BaseListAdapter.OnItemClickListener itemClickListener;
    /**
     * When true, the row count is the list size and computeItemCount is skipped.
     */
    protected boolean fixedCount;

    /**
     * Maps the stored item count to the displayed row count; getItem only works for positions
     * below the list size.
     */
    protected abstract int computeItemCount(int size);

    protected abstract ViewBinding createItemBinding(int viewType, LayoutInflater inflater, ViewGroup rootView);

    private void dispatchItemClick(int position, View rootView) {
        itemClickListener.onItemClick(rootView, position);
    }

    /**
     * 根据position获取item数据
     *
     * @param position 位置
     * @return Object
     */
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        if (fixedCount) {
            return items.size();
        }
        return computeItemCount(items.size());
    }

    protected abstract void onBindItem(BaseListAdapter.ItemViewHolder viewHolder, int position);

    public void bindItemView(BaseListAdapter.ItemViewHolder holder, int position) {
        ViewBinding binding = holder.getBinding();
        if (itemClickListener != null) {
            // The listener is attached only if one is set when the row binds, and the lambda
            // captures this bind's position, so a row moved without rebinding reports its old
            // position.
            binding.getRoot().setOnClickListener(v ->
                    dispatchItemClick(position, v));
        }
        onBindItem(holder, position);
    }

    @Override
    public BaseListAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewBinding binding = createItemBinding(viewType, LayoutInflater.from(parent.getContext()), parent);
        return new BaseListAdapter.ItemViewHolder(binding);
    }

    /**
     * 设置数据
     *
     * @param items items
     */
    public void setItems(ArrayList items) {
        // The passed items are copied into this adapter's own list after it is cleared, so later
        // changes to the caller's list are not shown.
        this.items.clear();
        notifyDataSetChanged();
        this.items.addAll(items);
        notifyItemChanged(0, getItemCount());
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private ViewBinding binding;

        public ItemViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewBinding getBinding() {
            return binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ItemViewHolder instances.
        bindItemView((ItemViewHolder) holder, position);
    }
}
