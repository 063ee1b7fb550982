/*
 * Fills a RecyclerView with one row per record from the list given to the constructor.
 * onCreateViewHolder inflates a data-bound row layout and keeps its binding in the holder, and
 * onBindViewHolder hands each row to bindRecord. Each row shows the operator name, falling back to
 * the creator, and a print date that has its fractional part cut off and is converted from UTC
 * when it contains a "T". The list is kept by reference, so later changes to it only show after
 * the adapter is notified.
 */
package cn.cynovan.icom.insurance.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.BlueToothHistoryResp;
import cn.cynovan.icom.insurance.utils.DateUtils2;

import java.util.List;

import app.databinding.ListItemBinding2;

public class BlueToothHistoryAdapter extends RecyclerView.Adapter<BlueToothHistoryAdapter.HistoryViewHolder> {

    private Activity activity;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<BlueToothHistoryResp.Data> records;

    public BlueToothHistoryAdapter(Activity activity,List<BlueToothHistoryResp.Data> records) {
        this.records = records;
        this.activity=activity;

    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public ListItemBinding2 getBinding() {
            return binding;
        }

        public void setBinding(ListItemBinding2 binding) {
            this.binding = binding;
        }

        /**
         * Set by onCreateViewHolder right after the holder is built, so getBinding returns null
         * before that.
         */
        private ListItemBinding2 binding;
        public HistoryViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void bindRecord(HistoryViewHolder holder, final int position){
        final BlueToothHistoryResp.Data data= records.get(position);
        // The operator takes precedence over the creator, and when both are null the title gets an
        // empty string instead of null.
        String name=data.getOperator()!=null?data.getOperator():data.getCreator();
        name=name==null?"":name;
        holder.getBinding().titleText.setText(name);

        String date=data.getPrintDate()!=null?data.getPrintDate():"";
        // Everything from the first dot onward is dropped. Only a value that had a dot and also
        // contains "T" goes through the UTC-to-local conversion, so a "T" value without a dot is
        // shown unconverted. Example: "aTb.5" is cut to "aTb" and then converted.
        if (date.contains(".")){
            String[] dates=date.split("\\.");
            date=dates[0];
            if (date.contains("T")){
                String res= DateUtils2.convertUtcToLocal(date);
                holder.getBinding().subtitleText.setText(res);
            }else {
                holder.getBinding().subtitleText.setText(date);
            }
        }else {
            holder.getBinding().subtitleText.setText(date);
        }

        // Only the last row hides its divider.
        if (position==records.size()-1){
            holder.getBinding().divider.setVisibility(View.GONE);

        }

        // Applies pending data-binding changes at once, so the row's content is in place before
        // the RecyclerView measures it rather than on a later frame.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.blue_tooth_history_item, parent, false);
        HistoryViewHolder holder= new HistoryViewHolder((binding).getRoot());
        holder.setBinding(binding);
        return holder;

    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }


    @Override
    public void onBindViewHolder(BlueToothHistoryAdapter.HistoryViewHolder holder, int position) {
        bindRecord(holder,position);
    }


}
