/*
 * Shows items in data-bound rows with no click handling. onCreateViewHolder inflates the row
 * layout and stores its binding on the holder. bindItem passes the item at each position into that
 * binding through setVariable with a fixed id and applies it at once. A null list yields zero
 * rows.
 */
package cn.cynovan.icom.insurance.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;

import java.util.List;

import app.databinding.CertifyInfoBinding;

public class SimpleListAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, so changes the caller makes show only after the adapter is notified.
     */
    private List items;
    private final Activity activity;

    public SimpleListAdapter(Activity activity, List items){
        this.activity = activity;
        this.items = items;
    }

    public void bindItem(SimpleViewHolder viewHolder, int position) {
        // The item's type must match the variable the row layout declares under this id, because
        // setVariable is untyped.
        viewHolder.getBinding().setVariable(103,items.get(position));
        viewHolder.getBinding().executePendingBindings();
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CertifyInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dan_zheng_search_item, parent,
                false);
        SimpleViewHolder viewHolder = new SimpleViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(((SimpleViewHolder) holder), position);
    }

    public class SimpleViewHolder extends RecyclerView.ViewHolder {

        private CertifyInfoBinding binding;

        public SimpleViewHolder(View itemView) {
            super(itemView);
        }

        public CertifyInfoBinding getBinding() {
            return binding;
        }

        public void setBinding(CertifyInfoBinding binding) {
            this.binding = binding;
        }

    }

}
