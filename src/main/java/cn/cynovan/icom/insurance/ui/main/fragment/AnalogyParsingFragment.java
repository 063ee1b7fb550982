/*
 * Read-only review page for one question of a simulated exam, hosted by
 * AnalogyExaminationParsingActivity. About 100 ms after the activity is created, loadParsing reads
 * the question index from the arguments and takes that question from the activity's answer list.
 * It binds the question text and its one-based number, then fills a vertical list through
 * TrainExamReviewAdapter. Nothing in this page changes the question.
 */
package cn.cynovan.icom.insurance.ui.main.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.TrainExamReviewAdapter;
import cn.cynovan.icom.insurance.network.bean.TrainExamInfoResponseBean;
import cn.cynovan.icom.insurance.ui.main.activity.exam.AnalogyExaminationParsingActivity;

import java.util.ArrayList;
import java.util.List;

import app.base.BindingFragment;
import app.base.TitleBarModel;

import app.databinding.TrainExamDetailBinding;

public class AnalogyParsingFragment extends BindingFragment<TrainExamDetailBinding> {

    /**
     * Index into the activity's answer list; set only once loadParsing runs.
     */
    private int position;
    private TrainExamInfoResponseBean.Data data;
    private List list = new ArrayList<>();
    private TrainExamReviewAdapter adapter;

    private void setupRecycler() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setPullRefreshEnabled(false);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter receives only the one question at position, so setupRecycler must run after
        // list and position are set.
        adapter = new TrainExamReviewAdapter((TrainExamInfoResponseBean.Data) list.get(position));

        binding.recyclerView.setAdapter(adapter);
    }

    private void loadParsing() {

        // The delayed call can arrive after the fragment has lost its activity or view; in that
        // case it returns and the page stays unbound.
        if (getActivity() == null || getView() == null) {
            return;
        }

        // Requires the bundle set by newInstance; otherwise getArguments is null.
        position = getArguments().getInt("ParentPosition");

        list = ((AnalogyExaminationParsingActivity) getActivity()).getAnswerList();

        data = (TrainExamInfoResponseBean.Data) list.get(position);

        binding.setData(data);//设置题目内容
        // One-based label: index 0 shows "1".
        binding.setExamName((position + 1) + "");//设置题目序号

        setupRecycler();

        showContent();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.train_exam_detail;
    }

    @Override
    public String getPageName() {
        return eventPrefix + AnalogyParsingFragment.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Defers binding by 100 ms on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(() -> loadParsing(), 100);

    }

    public static AnalogyParsingFragment newInstance(int position) {

        Bundle bundle = new Bundle();
        bundle.putInt("ParentPosition", position);

        AnalogyParsingFragment fragment = new AnalogyParsingFragment();
        fragment.setArguments(bundle);

        return fragment;
    }
}
