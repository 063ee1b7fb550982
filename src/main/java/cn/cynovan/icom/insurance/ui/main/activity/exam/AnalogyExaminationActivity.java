/*
 * Runs a practice exam with one question per page. onCreate reads the study record passed as
 * "dataBill" and posts its courseware and train codes to fetch the questions. The results fill
 * examList, which a pager shows through one AnalogyExamFragment per index. The next/submit area
 * advances only when the current question's queState is non-zero. On the last question it saves a
 * study record whose pass and finish flags depend on whether every question reports a changed
 * answer code. After a successful save the list goes to the result screen under request code 333,
 * whose result codes either close this screen or reload the questions.
 */
package cn.cynovan.icom.insurance.ui.main.activity.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.base.ApiCallback;
import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.TrainExamBinding2;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.FragmentListPagerAdapter;
import cn.cynovan.icom.insurance.http.callback.DialogCallback;
import cn.cynovan.icom.insurance.network.bean.RequestUpdateStudyDetailListBean;
import cn.cynovan.icom.insurance.network.bean.StudyDetailListResponseBean;
import cn.cynovan.icom.insurance.network.bean.TrainExamInfoResponseBean;
import cn.cynovan.icom.insurance.network.bean.UpdateStudyDetailResponseBean;
import cn.cynovan.icom.insurance.ui.main.fragment.AnalogyExamFragment;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.DateTimeUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;
import cn.cynovan.icom.insurance.widget.FixedSpeedScroller;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AnalogyExaminationActivity extends BindingActivity {

    /**
     * Answer letters assigned by answer position when questions load: index 0 becomes A, index 2
     * becomes C, one letter for each of 26 positions.
     */
    private final String[] optionLabels = new String[]{
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
    };
    /**
     * Questions of the current attempt. loadExamQuestions replaces it, getExamList exposes it, and
     * the whole list is sent to the result screen.
     */
    private List<TrainExamInfoResponseBean.Data> examList;
    private StudyDetailListResponseBean.Data studyDetail;
    private final List fragments = new ArrayList<>();
    /**
     * Zero-based pager index. updateNavButtons and updatePageIndicator take the one-based number,
     * so goToPage adds one before calling them.
     */
    private int currentPage;
    private FragmentListPagerAdapter adapter;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<TrainExamInfoResponseBean.Data> getExamList() {
        return examList;
    }

    /**
     * Shows the one-based position over the total, e.g. page 3 of 10 reads 3/10.
     */
    public void updatePageIndicator(int currentPage, int totalPages) {

        String pageText = currentPage + "/" + totalPages;
        ((TrainExamBinding2) contentBinding).hintText.setText(pageText);
    }

    /**
     * Takes a one-based page number. The label is reset to next on every call and only the last
     * page overrides it with submit, so moving back from the last page restores next. The label
     * colour is status_done_color while that question's queState is 0. With 5 questions, page 5
     * shows submit, and page 1 hides the previous area.
     */
    public void updateNavButtons(int currentPage) {
        ((TrainExamBinding2) contentBinding).titleText.setText("下一题");
        if (((TrainExamInfoResponseBean.Data) examList.get(currentPage - 1)).getQueState() == 0) {
            ((TrainExamBinding2) contentBinding).titleText.setTextColor(getResources().getColor(R.color.status_done_color));
        } else {
            ((TrainExamBinding2) contentBinding).titleText.setTextColor(getResources().getColor(R.color.exam_title_normal_text));
        }
        ((TrainExamBinding2) contentBinding).backButton.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_exam_next));
        if (currentPage == 1) {
            ((TrainExamBinding2) contentBinding).centerLayout.setVisibility(View.GONE);
        } else {
            ((TrainExamBinding2) contentBinding).centerLayout.setVisibility(View.VISIBLE);
        }
        if (currentPage == examList.size()) {
            ((TrainExamBinding2) contentBinding).titleText.setText("交卷");
            ((TrainExamBinding2) contentBinding).backButton.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_exam_submit));
        }
    }

    public void goToPage(int targetPage, boolean animate) {
        // currentPage is set before moving because the click handler reads it. targetPage 0
        // refreshes the buttons and indicator as page 1, e.g. 1/5.
        currentPage = targetPage;
        ((TrainExamBinding2) contentBinding).examPager.setCurrentItem(currentPage, animate);
        updateNavButtons(currentPage + 1);
        updatePageIndicator(currentPage + 1, examList.size());
    }

    /**
     * Posts both codes as form parameters with a loading dialog. Results go to apiCallback, and
     * onError first runs the dialog callback's own handling.
     */
    private void requestExamQuestions(ApiCallback apiCallback, int coursewareCode, String trainCode) {
        ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.getInstance().getTrainExamInfoUrl())
                .params("coursewareCode", coursewareCode, new boolean[0]))
                .params("trainCode", trainCode, new boolean[0]))
                .execute(new DialogCallback<TrainExamInfoResponseBean>(this, "考试试题加载中...") {
                    @Override
                    public void onError(Response<TrainExamInfoResponseBean> response) {
                        super.onError(response);
                        apiCallback.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<TrainExamInfoResponseBean> response) {
                        apiCallback.onSuccess(response);
                    }
                });
    }

    private void loadExamQuestions() {
        examList = new ArrayList();
        requestExamQuestions(new ApiCallback() {
            @Override
            public void onError(Response response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response response) {
                // A response that reports failure shows the server's error message and closes the
                // screen.
                if (!((TrainExamInfoResponseBean) response.body()).isSuccess()) {
                    ToastUtils.showLong(((TrainExamInfoResponseBean) response.body()).getError().getMessage());
                    finish();
                } else {
                    examList.clear();
                    // A missing or empty data list leaves examList empty and sets no adapter.
                    if (((TrainExamInfoResponseBean) response.body()).getData() != null &&
                            ((TrainExamInfoResponseBean) response.body()).getData().size() > 0) {
                        examList.addAll(((TrainExamInfoResponseBean) response.body()).getData());
                        ((TrainExamBinding2) contentBinding).examPager.setOffscreenPageLimit(examList.size() - 1);
                        // Runs before the adapter exists. Here it refreshes the indicator and
                        // buttons for currentPage, which is 0 on first load and after a
                        // result-screen round trip, because openResultActivity resets it.
                        goToPage(currentPage, true);
                        for (int i = 0; i < examList.size(); i++) {
                            fragments.add(AnalogyExamFragment.newInstance(i));
                            // Answers are labelled A, B, C... by position and cleared to ansState
                            // 0. The question's queState is reset inside this inner loop, so a
                            // question with no answers keeps the queState it arrived with.
                            for (int j = 0; j < ((TrainExamInfoResponseBean.Data) examList.get(i)).getTrainExamAnswers().size(); j++) {
                                ((TrainExamInfoResponseBean.Data.TrainExamAnswers) ((TrainExamInfoResponseBean.Data) examList.get(i)).getTrainExamAnswers().get(j)).setAnswerCodeName(optionLabels[j]);
                                ((TrainExamInfoResponseBean.Data.TrainExamAnswers) ((TrainExamInfoResponseBean.Data) examList.get(i)).getTrainExamAnswers().get(j)).setAnsState(0);
                                ((TrainExamInfoResponseBean.Data) examList.get(i)).setQueState(0);
                            }
                        }
                        adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
                        ((TrainExamBinding2) contentBinding).examPager.setAdapter(adapter);
                        ((TrainExamBinding2) contentBinding).examPager.setScrollable(false);
                        ((TrainExamBinding2) contentBinding).examPager.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
        }, studyDetail.getCoursewareCode(), studyDetail.getTrainCode());
    }

    /**
     * Counts questions whose isChangeAnswerCode is true and compares the count with the total. An
     * empty list yields true, since 0 == 0.
     */
    private boolean isAllAnswerChanged() {
        int count = 0;
        for (TrainExamInfoResponseBean.Data data : (List<TrainExamInfoResponseBean.Data>) examList) {
            if (data.isChangeAnswerCode()) {
                count++;
            }
        }
        return count == examList.size();
    }

    // Swaps the pager's internal scroller through reflection
    private void setPagerScroller() {
        // Replaces ViewPager's private mScroller with a FixedSpeedScroller built on the pager's
        // context. If the field is missing or inaccessible, the stack trace is printed and the
        // default scroller stays.
        try {
            Field declaredField = ViewPager.class.getDeclaredField("mScroller");
            declaredField.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(((TrainExamBinding2) contentBinding).examPager.getContext());
            declaredField.set(((TrainExamBinding2) contentBinding).examPager, scroller);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public ThrottledClickListener navClickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {
            int id = v.getId();
            // The listener sits on the exit text, the next/submit area and the previous area
            // (onCreate); they are told apart by view, as their ids are not the names compared.
            if (v == ((TrainExamBinding2) contentBinding).optionBText) {
                finish();
            } else if (v == ((TrainExamBinding2) contentBinding).topLayout) {
                // On the last question a chosen answer submits the record instead of advancing. On
                // any page, an unanswered question (queState 0) only shows a toast.
                if (currentPage == examList.size() - 1) {
                    if (((TrainExamInfoResponseBean.Data) examList.get(currentPage)).getQueState() == 0) {
                        ToastUtils.showLong("请选择答案");
                    } else {
                        submitStudyRecord();
                    }
                } else if (((TrainExamInfoResponseBean.Data) examList.get(currentPage)).getQueState() == 0) {
                    ToastUtils.showLong("请选择答案");
                } else {
                    // Forward moves are not animated, while backward moves below are.
                    goToPage(currentPage + 1, false);
                }
            } else if (id == R.id.center_layout) {
                // Index 0 has no previous question. updateNavButtons also hides this area on page
                // 1.
                if (getCurrentPage() == 0) {
                    ToastUtils.showLong("当前是第一页");
                } else {
                    goToPage(currentPage - 1, true);
                }
            }
        }
    };

    private void openResultActivity() {
        Intent intent = new Intent(this, AnalogyExaminationResultActivity.class);
        // Sent as Serializable so the result screen receives the questions with their answer and
        // question states.
        intent.putExtra("dataAnswerList", (Serializable) examList);
        startActivityForResult(intent, 333);
        // Resets the pager to the first question behind the result screen, so a reload after
        // result 202 starts from question 1.
        goToPage(0, true);
    }

    private void submitStudyRecord() {
        // When limitTimeStudy is anything but N, the text after 至 in limitTimeStudyInterval goes
        // to DateTimeUtils.isDateNotBeforeToday. A false result ends the submit without any
        // message.
        if (!studyDetail.getLimitTimeStudy().equals("N")) {
            if (!DateTimeUtils.isDateNotBeforeToday(studyDetail.getLimitTimeStudyInterval().split("至")[1])) {
                return;
            }
        }
        RequestUpdateStudyDetailListBean requestBean = new RequestUpdateStudyDetailListBean();
        requestBean.setMemberId(AccountUtils.getAgentCode());
        requestBean.setTrainCode(studyDetail.getTrainCode());
        requestBean.setSumStudyTime(studyDetail.getRequestStudyTime());
        // If every question has a changed answer code, examPass Y and studyFinish Y are sent;
        // otherwise T and N. With 10 questions and 9 changed, T and N are sent.
        if (isAllAnswerChanged()) {
            requestBean.setExamPass("Y");
            requestBean.setStudyFinish("Y");
        } else {
            requestBean.setExamPass("T");
            requestBean.setStudyFinish("N");
        }
        ((PostRequest) OkGo.post(ApiUrls.getInstance().getSaveStudyDetailsUrl())
                .upJson(new Gson().toJson(requestBean)))
                .execute(new DialogCallback<UpdateStudyDetailResponseBean>(AnalogyExaminationActivity.this, "更新学习数据中") {
                    @Override
                    public void onError(Response<UpdateStudyDetailResponseBean> response) {
                        super.onError(response);
                        ToastUtils.showShort("网络异常，请重试");
                    }

                    @Override
                    public void onSuccess(Response<UpdateStudyDetailResponseBean> response) {
                        if (!response.body().isSuccess()) {
                            ToastUtils.showLong(response.body().getError().getMessage());
                            return;
                        }
                        // studyDetail changes only after the server accepts, so a failed save
                        // leaves it as it was.
                        studyDetail.setStudyFinish(requestBean.getStudyFinish());
                        studyDetail.setExamPass(requestBean.getExamPass());
                        openResultActivity();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 333, results 301 and 100 are passed on to this screen's caller before
        // closing. Result 202 reloads the questions for a new attempt and keeps the screen open.
        if (requestCode == 333 && resultCode == 301) {
            setResult(301);
            finish();
        }
        if (requestCode == 333 && resultCode == 100) {
            setResult(100);
            finish();
        }
        if (requestCode == 333 && resultCode == 202) {
            loadExamQuestions();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analogy_examination);
        showContent();
        // Read before loadExamQuestions, which posts this record's courseware and train codes.
        studyDetail = (StudyDetailListResponseBean.Data) getIntent().getSerializableExtra("dataBill");
        ((TrainExamBinding2) contentBinding).centerLayout.setOnClickListener(navClickListener);
        ((TrainExamBinding2) contentBinding).topLayout.setOnClickListener(navClickListener);
        ((TrainExamBinding2) contentBinding).optionBText.setOnClickListener(navClickListener);
        loadExamQuestions();
        setPagerScroller();
    }

    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);
        finish();
    }

    @Override
    public String getPageName() {
        return AnalogyExaminationActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return null;
    }
}
