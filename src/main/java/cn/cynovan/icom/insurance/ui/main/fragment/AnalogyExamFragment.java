/*
 * One question page of a simulated exam, shown inside AnalogyExaminationActivity, which owns the
 * exam list that every page shares. About 100 ms after the activity is created, a posted task
 * reads the question index from the arguments, binds that question and builds its answer list.
 * Tapping an answer writes the answer states and the right-or-wrong flag straight into the
 * activity's list, recomputes the question's answered state, then either moves the activity's
 * pager on or refreshes its nav buttons on the last question. Pages must come from newInstance so
 * the "ParentPosition" argument exists.
 */
package cn.cynovan.icom.insurance.ui.main.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.TrainExamAnswerAdapter;
import cn.cynovan.icom.insurance.network.bean.TrainExamInfoResponseBean;
import cn.cynovan.icom.insurance.ui.main.activity.exam.AnalogyExaminationActivity;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.base.BindingFragment;
import app.base.TitleBarModel;

import app.databinding.TrainExamBinding6;

public class AnalogyExamFragment extends BindingFragment<TrainExamBinding6> {

    /**
     * Index of this question in the activity's exam list; it stays 0 until the delayed setup reads
     * it from the arguments.
     */
    private int position;
    private TrainExamInfoResponseBean.Data data;
    /**
     * Raw-typed list that the delayed setup replaces with the activity's own list, so the activity
     * and the other pages see changes made through it.
     */
    private List list = new ArrayList<>();
    private TrainExamAnswerAdapter adapter;
    private AnalogyExaminationActivity examActivity;
    /**
     * Created in the delayed setup; setupViews dereferences it right away, so setupViews must only
     * run after it is assigned.
     */
    private AnswerClickHolder answerListener;

    private void setupViews() {

        binding.rootLayout.setOnClickListener(answerListener.answerClickListener);
        binding.headerLayout.setOnClickListener(answerListener.answerClickListener);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        binding.recyclerList.setLayoutManager(linearLayoutManager);
        binding.recyclerList.setPullRefreshEnabled(false);
        binding.recyclerList.setHasFixedSize(true);
        binding.recyclerList.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets the same question object from the shared list that later comes back as
        // ParentData in onAnswerClick.
        adapter = new TrainExamAnswerAdapter(getActivity(), position, answerListener, (TrainExamInfoResponseBean.Data) list.get(position));
        
        binding.recyclerList.setAdapter(adapter);

        adapter.setAnswerListener(new TrainExamAnswerAdapter.AnswerListener() {

            @Override
            public void onAnswerClick(int parentPosition, int position, TrainExamInfoResponseBean.Data ParentData, TrainExamInfoResponseBean.Data.TrainExamAnswers answersData) {

                try {


                    // Blocks the calling thread for half a second before any answer state changes.
                    Thread.sleep(500);  //暂停0.5的秒
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                AnalogyExaminationActivity exam_activity = (AnalogyExaminationActivity) requireActivity();

                com.blankj.utilcode.util.LogUtils.e("positiona==" + parentPosition + "==" + position);

                //根据点击的选项处理各选项状态
                for (int i = 0; i < ParentData.getTrainExamAnswers().size(); i++) {

                    // Example with four answers and index 2 tapped: answers 0, 1 and 3 get
                    // ansState 0; answer 2 becomes 1 only if it was 0, and then the question
                    // records whether its code equals the correct code. Tapping an already
                    // selected answer keeps it at 1 and does not check correctness again.
                    if (i == position) { //用户选择的选项

                        //未选择时设置为选择
                        if (ParentData.getTrainExamAnswers().get(position).getAnsState() == 0) {

                            exam_activity.getExamList().get(parentPosition).getTrainExamAnswers().get(position).setAnsState(1);

                            //此处需做正确性判断
                            if (exam_activity.getExamList().get(parentPosition).getCorrectAnswerCode() ==
                                    ParentData.getTrainExamAnswers().get(position).getAnswerCode()) {

                                //设置为正确
                                exam_activity.getExamList().get(parentPosition).setChangeAnswerCode(true);

                            } else {

                                //回答错误
                                exam_activity.getExamList().get(parentPosition).setChangeAnswerCode(false);
                            }

                        }
                    } else {  //排除用户选择的选项

                        exam_activity.getExamList().get(parentPosition).getTrainExamAnswers().get(i).setAnsState(0);

                    }

                }

                // Runs after the loop so the answered state is counted from the states just
                // written.
                updateQueState(parentPosition);

                // Compares this page's own index with the last index: with 10 questions, the page
                // at index 9 calls updateNavButtons(10) instead of goToPage(10, false).
                if (AnalogyExamFragment.this.position != examActivity.getExamList().size() - 1) {

                    //跳到下一个问题
                    examActivity.goToPage(parentPosition + 1, false);
                } else {

                    //最后一道题，需要手动刷新数据
                    examActivity.updateNavButtons(examActivity.getExamList().size());
                }

                // Redraws every row, because a single tap can change the state of several answers.
                adapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.train_exam;
    }

    @Override
    public String getPageName() {
        return eventPrefix + AnalogyExamFragment.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The task runs 100 ms later, so it first checks that the fragment still has an activity
        // and a view before touching the binding.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {

                if (getActivity() == null || getView() == null) {
                    return;
                }

                answerListener = new AnswerClickHolder();
                examActivity = (AnalogyExaminationActivity) getActivity();
                // Throws if the fragment was not created through newInstance, because getArguments
                // would then be null.
                position = getArguments().getInt("ParentPosition");

                list = ((AnalogyExaminationActivity) getActivity()).getExamList();
                data = (TrainExamInfoResponseBean.Data) list.get(position);
                binding.setData(data);
                // The shown number is one-based: index 0 is titled "1".
                binding.setTitle((position + 1) + "");
                
                setupViews();

                showContent();//页面显示
            }
        }, 100);
    }

    public static AnalogyExamFragment newInstance(int position) {

        Bundle bundle = new Bundle();
        bundle.putInt("ParentPosition", position);

        AnalogyExamFragment fragment = new AnalogyExamFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * The throttled listener is attached to the root and header layouts and handed to the adapter;
     * it acts only on views with id item_exam_answer_layout whose tag is an answer object, showing
     * a long toast with that answer's name and code.
     */
    public static class AnswerClickHolder {
        public ThrottledClickListener answerClickListener = new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {

                final int id = v.getId();

                if (id == R.id.item_exam_answer_layout) {

                    if (v.getTag() instanceof TrainExamInfoResponseBean.Data.TrainExamAnswers) {
                        
                        TrainExamInfoResponseBean.Data.TrainExamAnswers data = (TrainExamInfoResponseBean.Data.TrainExamAnswers) v.getTag();

                        ToastUtils.showLong(data.getAnswerCodeName() + "==" + data.getAnswerCode());
                    }
                }
            }
        };
    }
    
    //根据选项的选中状态更新题目的作答状态
    private void updateQueState(int position) {

        // Reads the answers straight from the activity's list, so it sees the states that
        // onAnswerClick just wrote.
        List<TrainExamInfoResponseBean.Data.TrainExamAnswers> answers = ((AnalogyExaminationActivity) requireActivity()).getExamList().get(position).getTrainExamAnswers();

        int count = 0;

        //判断是否有答案有选中状态
        for (TrainExamInfoResponseBean.Data.TrainExamAnswers answer : answers) {
            
            if (answer.getAnsState() == 1) {
                
                count++;
            }
        }

        // One selected answer is enough: any count of 1 or more sets queState to 1, and a count of
        // 0 sets it to 0.
        if (count > 0) {

            ((AnalogyExaminationActivity) requireActivity()).getExamList().get(position).setQueState(1);

        } else {

            ((AnalogyExaminationActivity) requireActivity()).getExamList().get(position).setQueState(0);
            
        }
    }
}
