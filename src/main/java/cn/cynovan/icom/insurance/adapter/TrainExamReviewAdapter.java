/*
 * Shows an exam's answers read-only for review in a RecyclerView, with no click handling. Rows
 * whose ansState is 1 are highlighted with one of two style sets, chosen by
 * examData.isChangeAnswerCode(). Other rows get back the container background, text colours and
 * text background that onCreateViewHolder captured from the freshly inflated layout, so creation
 * must happen before any highlight is applied to that holder.
 */
package cn.cynovan.icom.insurance.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.TrainExamInfoResponseBean;
import cn.cynovan.icom.insurance.utils.AppUtils;

import java.util.List;

import app.databinding.TrainExamAnswerBinding;

public class TrainExamReviewAdapter extends RecyclerView.Adapter<TrainExamReviewAdapter.AnswerViewHolder> {

    /**
     * Read once from examData in the constructor, where examData must be non-null. A null list
     * gives zero rows.
     */
    private List<TrainExamInfoResponseBean.Data.TrainExamAnswers> answers;
    private TrainExamInfoResponseBean.Data examData;
    public TrainExamReviewAdapter(TrainExamInfoResponseBean.Data examData) {
       this.examData=examData;
        answers = examData.getTrainExamAnswers();
    }

    public class AnswerViewHolder extends RecyclerView.ViewHolder {
        public TrainExamAnswerBinding getBinding() {
            return binding;
        }

        public void setBinding(TrainExamAnswerBinding binding) {
            this.binding = binding;
        }

        private TrainExamAnswerBinding binding;
        /**
         * Filled once in onCreateViewHolder and used by bindAnswer to undo highlighting on
         * recycled holders.
         */
        private Drawable defaultContainerBackground;
        private Drawable defaultAnswerTextBackground;
        private ColorStateList defaultAnswerTextColors;
        public AnswerViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void bindAnswer(AnswerViewHolder holder, final int position){
        // bind the answer as the layout's data variable
        holder.getBinding().setVariable(372, answers.get(position));
        // Rows with ansState 1 are highlighted; other rows get the layout's default styles back,
        // so a recycled holder does not keep the colours of an earlier highlighted row.
        if(answers.get(position).getAnsState() == 1){
            // Chooses the "changed" style set when the exam reports a changed answer and the plain
            // highlight set otherwise. In both cases all three properties are set, so nothing is
            // left over from an earlier bind.
            if (examData.isChangeAnswerCode()){
                holder.getBinding().container.setBackground(AppUtils.getDrawable(R.drawable.exam_review_changed_bg));
                holder.getBinding().answerText.setTextColor(AppUtils.getColor(R.color.exam_answer_changed_text));
                holder.getBinding().answerText.setBackground(AppUtils.getDrawable(R.drawable.exam_answer_changed_bg));
            }else {
                holder.getBinding().container.setBackground(AppUtils.getDrawable(R.drawable.exam_review_bg));
                holder.getBinding().answerText.setTextColor(AppUtils.getColor(R.color.exam_answer_text));
                holder.getBinding().answerText.setBackground(AppUtils.getDrawable(R.drawable.exam_answer_bg));
            }

        }else {
            holder.getBinding().container.setBackground(holder.defaultContainerBackground);
            holder.getBinding().answerText.setTextColor(holder.defaultAnswerTextColors);
            holder.getBinding().answerText.setBackground(holder.defaultAnswerTextBackground);
        }


        holder.getBinding().executePendingBindings();
    }

    @Override
    public AnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TrainExamAnswerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.train_examination_viewpager_item, parent, false);
        AnswerViewHolder holder= new AnswerViewHolder((binding).getRoot());
        holder.setBinding(binding);
        // Captured before the first bindAnswer, so these hold the layout's own styles rather than
        // any highlight applied later.
        holder.defaultContainerBackground = binding.container.getBackground();
        holder.defaultAnswerTextBackground = binding.answerText.getBackground();
        // Keeps the whole ColorStateList, so restoring it brings back the state-dependent colours
        // and not just the current colour.
        holder.defaultAnswerTextColors = binding.answerText.getTextColors();
        return holder;

    }
    @Override
    public int getItemCount() {
        // A null answer list counts as zero rows.
        return answers == null ? 0 : answers.size();
    }

    @Override
    public void onBindViewHolder(AnswerViewHolder holder, int position) {
        bindAnswer(holder,position);
    }

}
