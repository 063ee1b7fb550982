/*
 * Shows exam result entries in a RecyclerView, one data-bound row per entry. onCreateViewHolder
 * inflates the result-item layout and stores its binding on the holder. onBindViewHolder casts the
 * holder and hands it to bindItem, which pushes the entry, a one-based index label and a shared
 * click listener into that binding. The list is kept by reference, so the caller must notify the
 * adapter after changing it.
 */
package cn.cynovan.icom.insurance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.ui.main.activity.exam.AnalogyExaminationResultActivity;

import java.util.List;

import app.databinding.TrainExamBinding4;

public class AnalogyResultAdapter extends RecyclerView.Adapter {

    /**
     * Entries are read by position only, and getItemCount treats a null list as empty.
     */
    private final List items;
    /**
     * Supplies the one listener attached to every row's exam frame.
     */
    private final AnalogyExaminationResultActivity.ResultClickHandler clickListener;
    private final AnalogyExaminationResultActivity activity;

    public AnalogyResultAdapter(AnalogyExaminationResultActivity activity, AnalogyExaminationResultActivity.ResultClickHandler clickListener, List examMys){
        this.items = examMys;
        this.activity = activity;
        this.clickListener = clickListener;
    }

    /**
     * Runs on every bind, including recycled holders, so every value is set again here rather than
     * once in onCreateViewHolder.
     */
    public void bindItem(AnalogyResultViewHolder viewHolder, int position) {
        // The entry goes in through the untyped setVariable call with a fixed id, so its type must
        // match the variable the row layout declares under that id.
        viewHolder.getBinding().setVariable(128,items.get(position));
        // The index is one-based text: position 0 shows "1", and position 4 shows "5".
        viewHolder.getBinding().setIndex(""+ (position + 1));
        viewHolder.getBinding().examFrame.setOnClickListener(clickListener.clickListener);
        // Applies the binding immediately so the row shows the new entry before it is drawn,
        // rather than on a later frame.
        viewHolder.getBinding().executePendingBindings();
    }

    @Override
    public AnalogyResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TrainExamBinding4 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.train_examination_result_item, parent,
                false);
        AnalogyResultViewHolder viewHolder = new AnalogyResultViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(((AnalogyResultViewHolder) holder), position);
    }

    /**
     * The inner holder keeps the row binding so that bindItem reaches the row's views without
     * lookups.
     */
    public class AnalogyResultViewHolder extends RecyclerView.ViewHolder {

        private TrainExamBinding4 binding;

        public AnalogyResultViewHolder(View itemView) {
            super(itemView);
        }

        public TrainExamBinding4 getBinding() {
            return binding;
        }

        public void setBinding(TrainExamBinding4 binding) {
            this.binding = binding;
        }

    }

}
