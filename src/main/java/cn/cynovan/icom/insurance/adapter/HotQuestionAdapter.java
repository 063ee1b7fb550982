/*
 * Shows a ranked list of hot questions in a RecyclerView, with one data-bound hot_question row per
 * entry. onCreateViewHolder inflates the binding and stores it in the holder. onBindViewHolder
 * hands off to bindViewHolder, which sets the row's data variable, writes a one-based rank and
 * picks a rank colour. It also attaches a click handler that forwards the row's item to the
 * listener registered through setListener. The list is kept as given and read by position, so its
 * elements are expected to be HotQuestionRespBean.Data.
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
import cn.cynovan.icom.insurance.network.bean.HotQuestionRespBean;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import app.databinding.HotQuestionBinding;

public class HotQuestionAdapter extends RecyclerView.Adapter {
    public ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View view) {
            if (view.getId() == R.id.container) {
               ToastUtils.showLong("hahaha");
            }
        }
    };

    private final Activity activity;
    /**
     * Raw list read by index; a null list gives zero items instead of an error.
     */
    private List data;
    private HotQuestionClickListener listener;

    public class HotQuestionViewHolder extends RecyclerView.ViewHolder {
        private HotQuestionBinding binding;

        public HotQuestionViewHolder(View view) {
            super(view);
        }

        public HotQuestionBinding getBinding() {
            return binding;
        }

        public void setBinding(HotQuestionBinding binding) {
            this.binding = binding;
        }
    }

    public interface HotQuestionClickListener {
        void onItemClick(HotQuestionRespBean.Data data);
    }

    public HotQuestionAdapter(Activity activity, List data) {
        this.activity = activity;
        this.data = data;
    }

    private void bindItemClick(final HotQuestionViewHolder holder, final HotQuestionRespBean.Data item) {
        // setOnClickListener replaces any handler left from an earlier bind, so a recycled row
        // reports only its current item; listener is read at click time, so one set after binding
        // still takes effect.
        holder.getBinding().container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    public void bindViewHolder(final HotQuestionViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.data, data.get(position));
        HotQuestionBinding dd = holder.binding;
        // Rank is one-based: position 0 shows "1" and position 4 shows "5".
        dd.contentView.setText((position + 1)+"");
        // Each of the first three ranks gets its own colour; position 3 and every later one share
        // hot_question_color4.
        if (position == 0) {
            holder.getBinding().contentView.setTextColor(AppUtils.getColor(R.color.hot_question_color1));
        } else if (position == 1) {
            holder.getBinding().contentView.setTextColor(AppUtils.getColor(R.color.hot_question_color2));
        } else if (position == 2) {
            holder.getBinding().contentView.setTextColor(AppUtils.getColor(R.color.hot_question_color3));
        } else {
            holder.getBinding().contentView.setTextColor(AppUtils.getColor(R.color.hot_question_color4));
        }
        // 注册点击事件回调
        bindItemClick(holder, (HotQuestionRespBean.Data) data.get(position));
        // Applies the data variable now instead of on the next frame, so a recycled row is not
        // drawn with the previous item's values.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public HotQuestionViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        HotQuestionBinding v = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.hot_question, parent, false);
        HotQuestionViewHolder holder = new HotQuestionViewHolder(v.getRoot());
        holder.setBinding(v);
        return holder;
    }

    public void setListener(HotQuestionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates HotQuestionViewHolder.
        bindViewHolder((HotQuestionViewHolder) holder, position);
    }
}
