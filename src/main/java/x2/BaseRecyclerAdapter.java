/*
 * Base RecyclerView adapter that keeps its own list of items and leaves two steps to subclasses:
 * building an ItemViewHolder and filling it for one item. The framework's onCreateViewHolder
 * forwards to the abstract variant with the parent's Context, and onBindViewHolder passes
 * convertItem the item at that position, then attaches the click listener if one is set.
 * submitList replaces everything and redraws all rows, while addData appends and reports only the
 * inserted range.
 */
package x2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import B2.ItemViewHolder;

/**
 * 简单列表适配器基类：子类创建 ViewHolder 并绑定一条数据；支持整体替换、追加和条目点击。
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(BaseRecyclerAdapter<?> adapter, View view, int position);
    }

    /**
     * getData hands out this same list, so changes made through it reach the RecyclerView only
     * after a notify call.
     */
    protected final List<T> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public BaseRecyclerAdapter() {
        this(null);
    }

    /**
     * The elements are copied into the adapter's own list, and a null list leaves it empty.
     */
    public BaseRecyclerAdapter(List<T> list) {
        if (list != null) {
            items.addAll(list);
        }
    }

    protected abstract ItemViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType);

    protected abstract void convertItem(ItemViewHolder holder, int position, T item);

    /** 用新数据替换全部条目（null 视为空）。 */
    public void submitList(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** 在末尾追加条目。 */
    public void addData(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // The size before appending is the first new position: 3 items plus 2 new ones reports
        // positions 3 and 4 as inserted.
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public List<T> getData() {
        return items;
    }

    public T getItem(int position) {
        // An out-of-range position answers null instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent.getContext(), parent, viewType);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        convertItem(holder, position, items.get(position));
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time rather than captured at bind time, so it
                // stays right after inserts; a row being removed reports NO_POSITION and is
                // ignored.
                int pos = holder.getBindingAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(this, v, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
