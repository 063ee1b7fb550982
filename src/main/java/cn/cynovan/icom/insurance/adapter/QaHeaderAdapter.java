/*
 * Shows one fixed header row followed by one row per QAInfo entry, each row filled from
 * getShowQuestion and getShowQuestionDt. getItemViewType marks position 0 as the header, and
 * onCreateViewHolder inflates qa_header or image_text4 to match. onBindViewHolder moves every
 * later position down by one to index data.
 */
package cn.cynovan.icom.insurance.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.qa.QAInfo;

import java.util.List;

import app.databinding.ImageTextBinding4;

public class QaHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HEADER_TYPE = 0;
    private static final int ITEM_TYPE = 1;

    private final Activity activity;
    private List data;
    private OnHeaderItemClickListener listener;

    public interface OnHeaderItemClickListener {
        void onItemClick(QAInfo info);
    }

    public void setListener(OnHeaderItemClickListener listener) {
        this.listener = listener;
    }

    public QaHeaderAdapter(Activity activity, List data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header: three items give a count of 4, and a null list still
        // shows the header.
        return 1 + (data == null ? 0 : data.size());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // 第0项是头部，数据从第1项开始
        if (position > 0) {
            // Example: position 2 binds data.get(1); the header at position 0 gets no binding and
            // no click handler.
            QaItemViewHolder vh = (QaItemViewHolder) holder;
            vh.bind((QAInfo) data.get(position - 1));
            // The handler keeps the position from bind time and looks the item up again on click,
            // so it reads whatever is at that index of data when tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.onItemClick(((QAInfo) data.get(position -  1)));
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEADER_TYPE) {
            // Both row types are inflated with the activity's inflater, attached to parent only
            // for layout parameters.
            return new HeaderViewHolder(LayoutInflater.from(activity).inflate(R.layout.qa_header, parent,false));
        } else {
            return new QaItemViewHolder(LayoutInflater.from(activity).inflate(R.layout.image_text4, parent,false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header.
        if (position == 0) return HEADER_TYPE;
        else return ITEM_TYPE;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class QaItemViewHolder extends RecyclerView.ViewHolder {
        private ImageTextBinding4 binding;

        public QaItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Attaches the ImageTextBinding4 to the already inflated row once per holder, so bind
            // only sets text.
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(QAInfo info) {
            // Text is set directly rather than through a binding variable, so no pending bindings
            // need executing.
            binding.footerView.setText(info.getShowQuestion());
            binding.subtitleView.setText(info.getShowQuestionDt());
        }
    }
}
