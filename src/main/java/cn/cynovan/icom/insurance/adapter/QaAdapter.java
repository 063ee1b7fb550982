/*
 * Binds a list of QAInfo entries to data-bound qa_detail rows in a RecyclerView. Each bind sets
 * the row's qaInfo variable, records the item in selectedInfo and attaches a click handler that
 * passes that item to the OnQaClickListener given through setListener.
 */
package cn.cynovan.icom.insurance.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.BR;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.qa.QAInfo;

import java.util.List;

import app.databinding.QaDetailBinding;

public class QaAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    private List data;
    private OnQaClickListener listener;
    /**
     * Overwritten on every bind, so it holds the item bound most recently, not the one last
     * clicked.
     */
    private QAInfo selectedInfo;

    public class QaViewHolder extends RecyclerView.ViewHolder {
        private QaDetailBinding binding;

        public QaViewHolder(View view) {
            super(view);
        }

        public QaDetailBinding getBinding() {
            return binding;
        }

        public void setBinding(QaDetailBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnQaClickListener {
        void onItemClick(QAInfo info);
    }

    public QaAdapter(Activity activity, List data) {
        this.activity = activity;
        this.data = data;
    }

    /**
     * Only the item is forwarded; the view is not used, and nothing happens without a listener.
     */
    private void dispatchClick(QAInfo info, View view) {
       if (listener != null) {
           listener.onItemClick(info);
       }
    }

    private void bindClick(final QaViewHolder holder, final QAInfo info) {
        // Replaces any handler left from an earlier bind of this recycled row, so a click reports
        // the row's current item.
        holder.getBinding().container.setOnClickListener(v -> {
            dispatchClick(info, v);
        });
    }

    public void bindViewHolder(final QaViewHolder holder, int position) {
        // Elements must be QAInfo, or this cast throws ClassCastException.
        selectedInfo = (QAInfo) data.get(position);
        holder.getBinding().setVariable(BR.qaInfo, selectedInfo);
        bindClick(holder, selectedInfo);
        // Applies the variable now so a recycled row is not drawn with stale values.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public QaViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        QaDetailBinding v = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.qa_detail, parent, false);
        QaViewHolder holder = new QaViewHolder(v.getRoot());
        holder.setBinding(v);
        return holder;
    }

    public void setListener(OnQaClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates QaViewHolder.
        bindViewHolder((QaViewHolder) holder, position);
    }
}
