/*
 * Shows ClientInfo rows from log_list_item and hands each row, with the adapter's
 * OnItemClickListener, to ClickableViewHolder.bind. setItems replaces the list and redraws all
 * rows, and until it is called the adapter reports no rows.
 */
package cn.cynovan.icom.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;

import java.util.List;

import model.ClientInfo;
import holder.ClickableViewHolder;

public class ClickableListAdapter extends RecyclerView.Adapter {

    public interface OnItemClickListener {

        void onItemClick(ClientInfo info);
    }

    private Context context;

    private List items;

    private OnItemClickListener listener;

    public ClickableListAdapter(Context context, OnItemClickListener listener) {
        this.context = context;

        setListener(listener);
    }

    public void onBindItem(ClickableViewHolder holder, int position) {
        // Passes the listener held at bind time, so rows bound before a setListener call were
        // given the earlier listener.
        holder.bind((ClientInfo) items.get(position), listener);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView can attach the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.log_list_item, parent, false);
        return new ClickableViewHolder(view);
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindItem((ClickableViewHolder) holder, position);
    }
}
