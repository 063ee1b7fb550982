/*
 * Shows training content items through data binding: each row gets its
 * TrainingContentListResponseBean.Data, and every row's action button gets the one clickListener
 * from the PptListBeforeActivity.ItemClickHolder passed in. The static helpers format a duration
 * string with DurationFormatUtils.formatDurationFull and place it into educate_item_title or
 * educate_duration_info through String.format. Items and listener are fixed at construction.
 */
package cn.cynovan.icom.insurance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.TrainingContentListResponseBean;
import cn.cynovan.icom.insurance.ui.main.activity.PptListBeforeActivity;
import cn.cynovan.icom.insurance.utils.DurationFormatUtils;
import app.databinding.TrainingContentItemBinding;

import java.util.List;

public class TrainingContentAdapter extends RecyclerView.Adapter {

    public static void setFormattedTitle(TextView view, String data) {
        // The full-duration text is the only argument to String.format, so the resource text
        // decides its position.
        String format = view.getContext().getString(R.string.educate_item_title);
        String duration = DurationFormatUtils.formatDurationFull(data);

        view.setText(String.format(format, duration));
    }

    public static void setFormattedSubtitle(TextView view, String data) {
        // Works like setFormattedTitle but fills educate_duration_info.
        String format = view.getContext().getString(R.string.educate_duration_info);
        String duration = DurationFormatUtils.formatDurationFull(data);

        view.setText(String.format(format, duration));
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        private TrainingContentItemBinding binding;

        public ContentViewHolder(View itemView) {
            super(itemView);
        }

        public TrainingContentItemBinding getBinding() {
            return binding;
        }

        public void setBinding(TrainingContentItemBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Held as given; a null list makes getItemCount report zero rows.
     */
    private final List items;

    private final PptListBeforeActivity.ItemClickHolder listener;

    public TrainingContentAdapter(PptListBeforeActivity.ItemClickHolder listener, List items) {
        this.items = items;

        this.listener = listener;
    }

    public void bindItem(ContentViewHolder holder, int position) {
        holder.getBinding().setData((TrainingContentListResponseBean.Data) items.get(position));
        // The same listener object goes on every row's button, and nothing row-specific is
        // attached here, so the listener receives only the clicked view.
        holder.getBinding().actionButton.setOnClickListener(listener.clickListener);
        // Forces the binding to update now, so a recycled row does not briefly show the previous
        // item.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TrainingContentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.training_content_item, parent, false);
        ContentViewHolder viewHolder = new ContentViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ContentViewHolder) holder, position);
    }
}
