/*
 * Lists QAInfo questions in image_text3 rows and renders each question's content and remark as
 * HTML-formatted text. bindViewHolder fills both text views and attaches a click handler that
 * forwards the item to the OnQuestionClickListener. setData swaps in a whole new list and
 * refreshes every row.
 */
package cn.cynovan.icom.insurance.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.qa.QAInfo;

import java.util.List;

import app.databinding.ImageTextBinding3;

public class QuestionAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    private List data;
    private OnQuestionClickListener listener;

    public class QuestionViewHolder extends RecyclerView.ViewHolder {
        private ImageTextBinding3 binding;

        public QuestionViewHolder(View view) {
            super(view);
        }

        public ImageTextBinding3 getBinding() {
            return binding;
        }

        public void setBinding(ImageTextBinding3 binding) {
            this.binding = binding;
        }
    }

    public interface OnQuestionClickListener {
        void onItemClick(QAInfo info);
    }

    public QuestionAdapter(Activity activity, List data) {
        this.activity = activity;
        this.data = data;
    }

    private void bindClick(final QuestionViewHolder holder, final QAInfo info) {
        // Replaces any handler left from an earlier bind, so a recycled row reports only its
        // current item; listener is read at click time.
        holder.getBinding().container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(info);
                }
            }
        });
    }

    public void bindViewHolder(final QuestionViewHolder holder, int position) {
        // Html.fromHtml turns markup such as <b> into styled spans, so tags show as formatting
        // instead of literal text.
        holder.getBinding().titleText.setText(Html.fromHtml(((QAInfo) data.get(position)).getQuestionContent()));
        holder.getBinding().subtitleText.setText(Html.fromHtml(((QAInfo) data.get(position)).getQuestionRemark()));
        // Elements must be QAInfo, or the casts here throw ClassCastException.
        bindClick(holder, (QAInfo) data.get(position));
        holder.getBinding().executePendingBindings();
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        ImageTextBinding3 v = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.image_text3, parent, false);
        QuestionViewHolder holder = new QuestionViewHolder(v.getRoot());
        holder.setBinding(v);
        return holder;
    }

    public void setData(List data) {
        this.data = data;
        // With no finer change information, notifyDataSetChanged makes RecyclerView query
        // getItemCount again and rebind all visible rows.
        notifyDataSetChanged();
    }

    public void setListener(OnQuestionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list, whether from the constructor or from setData, counts as empty.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates QuestionViewHolder.
        bindViewHolder((QuestionViewHolder) holder, position);
    }
}
