/*
 * Generic single-layout RecyclerView adapter: every row is inflated from the same layoutId and
 * filled by the subclass's convert with the item at that position. onBindItem tags each row view
 * with its position before convert runs. Each row view gets this adapter as its click listener, so
 * a subclass that overrides onClick can read the position back from view.getTag().
 */
package cn.cynovan.icom.insurance.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

abstract class BaseRecyclerAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * The caller's list is kept by reference, so later changes to it show after a notify call; a
     * null list makes getItemCount throw.
     */
    private List items;

    private int layoutId;

    public Context context;

    BaseRecyclerAdapter(
            Context context,
            List list,
            int i
    ) {
        this.context = context;
        this.items = list;
        this.layoutId = i;
    }

    protected abstract void convert(ViewHolder viewHolder, Object obj, int i);

    public void onBindItem(ViewHolder viewHolder, int i) {
        // The position is stored as an Integer tag so the shared click listener can map a tapped
        // view back to its item.
        viewHolder.itemView.setTag(Integer.valueOf(i));
        convert(viewHolder, this.items.get(i), i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        onBindItem((ViewHolder) viewHolder, i);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View even = LayoutInflater.from(this.context).inflate(this.layoutId, viewGroup, false);
        even.setOnClickListener(this);
        ViewHolder viewHolder = new ViewHolder(even);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onClick(View view) {
    }

    /** 行的 ViewHolder，按 id 查找并缓存子视图（getView）。 */
    public static class ViewHolder extends B2.ItemViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
