/*
 * Lists StudyDetailListResponseBean.Data records as study_detail_item rows. bindItem binds each
 * record as the row's data, wires the action button to the listener held by a
 * PptListBeforeAgainActivity.CoursewareClickHelper, and writes the title text in code before
 * flushing the binding. Two static helpers place a duration string, formatted by
 * DurationFormatUtils.formatDurationFull, into a TextView through a string-resource template;
 * setRequestStudyTime uses study_top1.
 */
package cn.cynovan.icom.insurance.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.StudyDetailListResponseBean;
import cn.cynovan.icom.insurance.ui.main.activity.PptListBeforeAgainActivity;
import cn.cynovan.icom.insurance.utils.DurationFormatUtils;

import java.util.List;

import app.databinding.StudyDetailItemBinding;

public class StudyDetailAdapter extends RecyclerView.Adapter<StudyDetailAdapter.StudyDetailViewHolder> {

    /**
     * Kept by reference; a null list shows no rows.
     */
    private List<StudyDetailListResponseBean.Data> items;
  /**
   * Its clickListener field is read on every bind, so all rows share whatever listener object it
   * holds at that time.
   */
  private  PptListBeforeAgainActivity.CoursewareClickHelper listener;
    /**
     * Used only to resolve the cw_again_tp string for each row title.
     */
    private Activity activity;
    public StudyDetailAdapter(Activity activity, PptListBeforeAgainActivity.CoursewareClickHelper listener, List<StudyDetailListResponseBean.Data> items ) {
        this.items = items;
        this.listener = listener;
        this.activity = activity;
    }



    /**
     * Formats the minutes string with formatDurationFull and fills it into the study_top1 template
     * with String.format, using the view's own context to load the resource.
     */
    public static void setRequestStudyTime(TextView view, String minutes ) {
        Context context = view.getContext();
        view.setText(String.format(context.getString(R.string.study_top1), DurationFormatUtils.formatDurationFull(minutes)));
    }
    /**
     * Same as setRequestStudyTime but with the guide_tp3 template; the value is passed as given, and
     * formatting is left to DurationFormatUtils.
     */
    public static void setSumStudyTime(TextView view, String seconds) {
        Context context = view.getContext();
        view.setText(String.format(context.getString(R.string.guide_tp3), DurationFormatUtils.formatDurationFull(seconds)));
    }

    /**
     * The title is set directly after setData by joining the cw_again_tp text with getStudyFinish;
     * executePendingBindings then applies the data binding immediately, so recycled rows do not
     * show the previous record.
     */
    public void bindItem(StudyDetailViewHolder viewHolder, int modelIndex){
        viewHolder.getBinding().setData(items.get(modelIndex));
        viewHolder.getBinding().actionButton.setOnClickListener(listener.clickListener);

        viewHolder.getBinding().titleText.setText(activity.getString(R.string.cw_again_tp)+items.get(modelIndex).getStudyFinish());
        viewHolder.getBinding().executePendingBindings();
    }

    //继承RecyclerView.ViewHolder 的viewHolder
    @Override
    public StudyDetailAdapter.StudyDetailViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent for layout params only, with attachToRoot false so
        // RecyclerView can attach it.
        StudyDetailItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.study_detail_item, viewGroup, false);
        StudyDetailViewHolder viewHolder = new StudyDetailViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    //返回显示的数据条数
    @Override
    public int getItemCount() {
        // Guards against a null list: null gives 0 rows, and otherwise the count is the list size.
        return items == null ?0: items.size();
    }

    //绑定要显示的数据
    @Override
    public void onBindViewHolder(StudyDetailViewHolder viewHolder, int modelIndex) {
        bindItem((StudyDetailViewHolder)viewHolder, modelIndex);
    }

    /**
     * Declared static, unlike the inner holders of the other adapters, so holders keep no implicit
     * reference to the adapter.
     */
    public static class StudyDetailViewHolder extends RecyclerView.ViewHolder {
        private StudyDetailItemBinding binding;

        public StudyDetailViewHolder(View rootView) {
            super(rootView);
        }

        public StudyDetailItemBinding getBinding() {
            return binding;
        }

        public void setBinding(StudyDetailItemBinding binding) {
            this.binding = binding;
        }
    }
}
