/*
 * Lists the answer options of one exam question in a RecyclerView, taken from the exam data given
 * to the constructor. Each row binds its answer to the layout, gets the changed background when
 * ansState is 1 and the normal one otherwise, and sends a tap on its container to the
 * AnswerListener. The tap carries the paper id, position, exam data and answer. The listener is
 * read at tap time, so setting it after rows are bound still works.
 */
package cn.cynovan.icom.insurance.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.TrainExamInfoResponseBean;
import cn.cynovan.icom.insurance.ui.main.fragment.AnalogyExamFragment;
import cn.cynovan.icom.insurance.utils.AppUtils;

import java.util.List;

import app.databinding.TrainExamAnswerBinding;

public class TrainExamAnswerAdapter extends RecyclerView.Adapter<TrainExamAnswerAdapter.AnswerViewHolder> {

    private Activity activity;
    /**
     * Taken once in the constructor, so examData must be non-null there. If it yields a null list,
     * getItemCount reports zero rows.
     */
    private List<TrainExamInfoResponseBean.Data.TrainExamAnswers> answers;
    private int paperId;
    /**
     * Optional; taps are ignored while it is null.
     */
    private AnswerListener answerListener;
    private TrainExamInfoResponseBean.Data.TrainExamAnswers selectedAnswer;
    private TrainExamInfoResponseBean.Data examData;
    private AnalogyExamFragment.AnswerClickHolder hostListener;

    public TrainExamAnswerAdapter(Activity activity, int paperId, AnalogyExamFragment.AnswerClickHolder listener, TrainExamInfoResponseBean.Data examData) {
        this.examData=examData;
        this.hostListener = listener;
        this.activity=activity;
        this.paperId=paperId;
        answers = examData.getTrainExamAnswers();
    }

    public static class AnswerViewHolder extends RecyclerView.ViewHolder {
        public TrainExamAnswerBinding getBinding() {
            return binding;
        }

        public void setBinding(TrainExamAnswerBinding binding) {
            this.binding = binding;
        }

        private TrainExamAnswerBinding binding;
        public AnswerViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void bindAnswer(AnswerViewHolder holder, final int position){
        // bind the answer as the layout's data variable
        holder.getBinding().setVariable(372, answers.get(position));
        selectedAnswer=answers.get(position);


        // Both branches set a background, so a recycled row does not keep the previous row's
        // highlight.
        if(answers.get(position).getAnsState() == 1){
            holder.getBinding().container.setBackground(AppUtils.getDrawable(R.drawable.exam_review_changed_bg));
        }
        else
        {
            holder.getBinding().container.setBackground(AppUtils.getDrawable(R.drawable.exam_answer_normal_bg));
        }

        // The listener captures the position of this bind, and the answer is looked up from the
        // list by that position when the tap happens.
        holder.getBinding().container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                if (answerListener != null) {

                            answerListener.onAnswerClick(paperId, position,examData, answers.get(position));

                }
                    }
                });
        // Applies the bound variable and backgrounds at once, before the row is measured.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public AnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TrainExamAnswerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.train_examination_viewpager_item, parent, false);
        AnswerViewHolder holder= new AnswerViewHolder((binding).getRoot());
        holder.setBinding(binding);
        return holder;

    }

    public void setAnswerListener(AnswerListener answerListener) {
        this.answerListener = answerListener;
    }

    @Override
    public int getItemCount() {
        return answers == null ? 0 : answers.size();
    }

    @Override
    public void onBindViewHolder(TrainExamAnswerAdapter.AnswerViewHolder holder, int position) {
        bindAnswer(holder,position);
    }

    public interface AnswerListener {
        void onAnswerClick(int paperId, int position,TrainExamInfoResponseBean.Data examData,TrainExamInfoResponseBean.Data.TrainExamAnswers answer);
    }
}
