/*
 * Shows offline training entries through data binding: each row gets its
 * OfflineTrainingListResponseBean.Data, and executePendingBindings applies it at once. The two
 * public static helpers take a TextView and a duration string, turn the duration into minutes text
 * with DurationFormatUtils.formatDurationMinutes and insert it into a string resource. The list is
 * held as given and never changed here.
 */
package cn.cynovan.icom.insurance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.OfflineTrainingListResponseBean;
import cn.cynovan.icom.insurance.utils.DurationFormatUtils;
import app.databinding.OfflineTrainingItemBinding;

import java.util.List;

public class OfflineTrainingAdapter extends RecyclerView.Adapter {

    public static void setFormattedTitle(TextView view, String data) {
        // The minutes text is the only argument to String.format, so the resource text decides
        // where it appears in the title.
        String format = view.getContext().getString(R.string.offline_educate_item_title);
        String duration = DurationFormatUtils.formatDurationMinutes(data);

        view.setText(String.format(format, duration));
    }

    public static void setFormattedSubtitle(TextView view, String data) {
        // Works like setFormattedTitle but fills offline_educate_duration_info.
        String format = view.getContext().getString(R.string.offline_educate_duration_info);
        String duration = DurationFormatUtils.formatDurationMinutes(data);

        view.setText(String.format(format, duration));
    }

    public static class TrainingViewHolder extends RecyclerView.ViewHolder {

        private OfflineTrainingItemBinding binding;

        public TrainingViewHolder(View itemView) {
            super(itemView);
        }

        public OfflineTrainingItemBinding getBinding() {
            return binding;
        }

        public void setBinding(OfflineTrainingItemBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Set once by the constructor; a null list makes getItemCount report zero rows.
     */
    private final List items;

    public OfflineTrainingAdapter(List items) {
        this.items = items;
    }

    public void bindItem(TrainingViewHolder holder, int position) {
        holder.getBinding().setData((OfflineTrainingListResponseBean.Data) items.get(position));
        // Forces the binding to update now, so a recycled row never briefly shows the previous
        // entry.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public TrainingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, and the binding is kept on the holder for bindItem.
        OfflineTrainingItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.offline_training_item, parent, false);
        TrainingViewHolder viewHolder = new TrainingViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((TrainingViewHolder) holder, position);
    }
}
