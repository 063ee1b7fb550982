/*
 * Runs a timed two-hour exam: it either shows a passed user's recorded score or loads the
 * questions and lets the user answer and submit them. onCreate picks the branch from the cached
 * user's pass status. Fetched question groups are flattened into one list numbered from 1, and
 * prev/next step through it by the number stored in tvQuestionNumber's tag. The countdown stores
 * the remaining milliseconds in tvCountdown's tag, and uploadAnswers reads that tag to report time
 * spent. Submission is either confirmed by the user or forced when the timer ends, and a
 * successful result dialog ends the activity with result code 101.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import com.blankj.utilcode.util.SnackbarUtils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import app.base.ApiCallback;
import app.base.BindingActivity;
import app.base.TitleBarModel;
import callback.AccountCallback;
import app.databinding.CerTestResultBinding;
import app.databinding.QuestionBinding;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.AnsweringBean;
import cn.cynovan.icom.insurance.network.bean.CerRequestBean;
import cn.cynovan.icom.insurance.network.bean.CerTestBean;
import cn.cynovan.icom.insurance.network.bean.CerTestCommitReaponse;
import cn.cynovan.icom.insurance.network.bean.CerTestCommitRequest;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.DialogUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class CerTestActivity extends BindingActivity {

    /**
     * Holds every question from every group in server order, so index i holds the question
     * numbered i + 1; only loadQuestions adds to it.
     */
    private final List<CerTestBean.QuestionsBeanX.QuestionsBean> questions = new ArrayList<>();
    /**
     * Set to true when the load response has no question groups or they contain no questions; the
     * start button then shows a toast instead of opening the exam.
     */
    private boolean noQuestions = false;
    /**
     * Counts down 7,200,000 ms (two hours) in 1,000 ms steps; it only starts when the start button
     * is clicked and is cancelled in onDestroy.
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(7_200_000L, 1_000) {
        // Besides showing the time, each tick stores the remaining milliseconds as a Long tag on
        // tvCountdown, which uploadAnswers turns into seconds spent.
        @Override
        public void onTick(long millisUntilFinished) {
            ((QuestionBinding) contentBinding).tvCountdown.setText(formatCountdown(millisUntilFinished));
            ((QuestionBinding) contentBinding).tvCountdown.setTag(millisUntilFinished);
        }

        // When time runs out, answers are submitted with force set, so no "unfinished"
        // confirmation is shown even if questions are blank.
        @Override
        public void onFinish() {
            submitAnswers(true);
            ((QuestionBinding) contentBinding).tvCountdown.setText("时间到,禁止答题!");
        }
    };
    /**
     * One listener instance is attached to every control, and onControlClick dispatches on the
     * clicked view's id.
     */
    private final View.OnClickListener clickListener = this::onControlClick;

    /**
     * Layout binding adapter for the "optionValue" attribute; a null question leaves the button
     * text unchanged.
     */
    @BindingAdapter("optionValue")
    public static void bindOption(RadioButton target, CerTestBean.QuestionsBeanX.QuestionsBean question) {
        if (question != null) {
            String answerA = "";
            String answerB = "";
            String answerC = "";
            String answerD = "";
            // Maps answer ordNumber 1 to 4 onto options A to D; other ordNumbers are ignored, a
            // missing one leaves that option as an empty string, and a repeated ordNumber keeps
            // the last description seen.
            for (CerTestBean.QuestionsBeanX.QuestionsBean.AnswersBean answersBean : question.getAnswers()) {
                if (answersBean.getOrdNumber() == 1) {
                    answerA = answersBean.getAnswerDesc();
                } else if (answersBean.getOrdNumber() == 2) {
                    answerB = answersBean.getAnswerDesc();
                } else if (answersBean.getOrdNumber() == 3) {
                    answerC = answersBean.getAnswerDesc();
                } else if (answersBean.getOrdNumber() == 4) {
                    answerD = answersBean.getAnswerDesc();
                }
            }
            // Picks the text by the radio button's id; a button that is none of the four option
            // buttons gets no text.
            if (target.getId() == R.id.rbtn_a) {
                target.setText(answerA);
            } else if (target.getId() == R.id.rbtn_b) {
                target.setText(answerB);
            } else if (target.getId() == R.id.rbtn_c) {
                target.setText(answerC);
            } else if (target.getId() == R.id.rbtn_d) {
                target.setText(answerD);
            }
        }
    }

    private void clearAnswerSelection() {
        ((QuestionBinding) contentBinding).rgAnswers.clearCheck();
    }

    /**
     * Fills in time spent, posts the request as JSON, and on success shows the score dialog that
     * ends the activity.
     */
    private void uploadAnswers(CerTestCommitRequest request) {
        Long time = ((Long) ((QuestionBinding) contentBinding).tvCountdown.getTag());
        // Time spent is the full two hours minus the remaining time in the tag, in whole seconds;
        // e.g. a tag of 7,080,000 gives (7,200,000 − 7,080,000) / 1000 = 120.
        request.setTimeSpent((int) (((7_200_000L) - time) / 1000));
        OkGo.<LzyResponse<CerTestCommitReaponse>>post(ApiUrls.getInstance().getAnsweringSubmitUrl())
                .upJson(new com.google.gson.Gson().toJson(request))
                .execute(new JsonCallback<LzyResponse<CerTestCommitReaponse>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<CerTestCommitReaponse>> responses) {
                        // The response can arrive after the activity has begun finishing, and no
                        // dialog should be shown then.
                        if (isFinishing()) {
                            return;
                        }
                        // If the body, its data or the result is missing, nothing is shown and the
                        // activity stays open.
                        if (responses.body() != null
                                && responses.body().data != null
                                && responses.body().data.getResult() != null) {
                            CerTestCommitReaponse.ResultBean resultBean = responses.body().data.getResult();

                            // The throwaway FrameLayout only supplies layout parameters for
                            // inflation; attachToRoot is false, so the view is added later by the
                            // dialog.
                            CerTestResultBinding b = DataBindingUtil
                                    .inflate(LayoutInflater.from(CerTestActivity.this), R.layout.cer_test_result, new FrameLayout(CerTestActivity.this), false);
                            b.setResult(resultBean);
                            // The positive button and dismissing the dialog both set result 101
                            // and finish, so the caller from startForResult gets 101 whichever way
                            // the dialog closes. The neutral button is hidden after show().
                            DialogUtils.showViewDialog(CerTestActivity.this, "本次答题结果", b.getRoot(), (dialog, which) -> {
                                setResult(101);
                                finish();
                            })
                                    .setCancelable(false)
                                    .setOnDismissListener(dialog -> {
                                        setResult(101);
                                        finish();
                                    })
                                    .show()
                                    .getButton(DialogInterface.BUTTON_NEUTRAL).setVisibility(View.GONE);
                            // Refreshes the user's account data from the server after a
                            // submission; a failure only switches the page to its error state.
                            verifyAccount();

                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<CerTestCommitReaponse>> error) {
                        if (isFinishing()) {
                            return;
                        }
                        // After the base callback runs, error handling is also passed to an
                        // ApiCallback whose onSuccess is empty, so only its onError behaviour
                        // applies.
                        super.onError(error);
                        new ApiCallback() {
                            @Override
                            public void onSuccess(Response response) {

                            }
                        }.onError(error);
                    }
                });
    }

    /**
     * Builds one answer entry per question in list order, then uploads directly when forced or
     * fully answered, or asks for confirmation first when any answer is blank.
     */
    private void submitAnswers(boolean force) {
        CerTestCommitRequest cerTestCommitRequest = new CerTestCommitRequest();
        cerTestCommitRequest.setAnsingCodeType("ANSQUE1");
        cerTestCommitRequest.setAgentCode(AccountUtils.getAgentCode());
        cerTestCommitRequest.setAgentName(AccountUtils.getUserName());
        List<CerTestCommitRequest.AnswersSubmitDetailsBean> answersSubmitDetailsBeans = new ArrayList<>();
        for (CerTestBean.QuestionsBeanX.QuestionsBean question : questions) {
            CerTestCommitRequest.AnswersSubmitDetailsBean an = new CerTestCommitRequest.AnswersSubmitDetailsBean();
            // A null or empty user answer is sent as "", so every question appears in the request
            // even if it was skipped.
            an.setAnswerValue(TextUtils.isEmpty(question.getUserAnswer()) ? "" : question.getUserAnswer());
            an.setQuestionId(question.getQueId());
            answersSubmitDetailsBeans.add(an);
        }
        cerTestCommitRequest.setAnswersSubmitDetails(answersSubmitDetailsBeans);
        // Stops at the first blank answer; an empty question list leaves this false, so the
        // request goes straight to upload.
        boolean unAnswered = false;
        for (CerTestCommitRequest.AnswersSubmitDetailsBean answersSubmitDetailsBean : answersSubmitDetailsBeans) {
            if (TextUtils.isEmpty(answersSubmitDetailsBean.getAnswerValue())) {
                unAnswered = true;
                break;
            }
        }
        // force is true only from the timer's onFinish; the submit button passes false.
        if (force) {
            uploadAnswers(cerTestCommitRequest);
        } else if (unAnswered) {//未答完
            DialogUtils.showConfirmCancelDialog(
                    this
                    , "还有题未做完,是否确认交卷"
                    , (dialog, which) -> onSubmitConfirmed(cerTestCommitRequest, dialog, which)
                    , (dialog, which) -> onSubmitCancelled(dialog, which)
            )
                    .setCancelable(false)
                    .show();
        } else {//全部作答完毕
            uploadAnswers(cerTestCommitRequest);
        }
    }


    /**
     * Uploads the request that was built before the dialog opened; answers changed while the
     * dialog is open are not included.
     */
    private void onSubmitConfirmed(CerTestCommitRequest cerTestCommitRequest,
                                   DialogInterface dialog,
                                   int which) {
        uploadAnswers(cerTestCommitRequest);
    }

    /**
     * Cancelling only closes the dialog, so the exam and the countdown continue.
     */
    private static void onSubmitCancelled(DialogInterface dialog,
                                          int which) {
        dialog.dismiss();
    }


    /**
     * Adds a leading zero to values below 10, e.g. 5 gives "05" and 12 gives "12".
     */
    public static String padTimeUnit(long value) {
        String str = String.valueOf(value);
        return (value >= 10) ? str : "0" + str;
    }

    /**
     * Formats as HH:MM:SS, with hours taken modulo one day; e.g. 3,725,000 ms gives hours 1,
     * minutes 125,000 / 60,000 = 2, seconds 5,000 / 1000 = 5, so "01:02:05". The starting
     * 7,200,000 gives "02:00:00".
     */
    public static String formatCountdown(long millis) {
        long hours = (millis % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (millis % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (millis % (1000 * 60)) / 1000;
        String ret = "";
        ret = padTimeUnit(hours) + ":"
                + padTimeUnit(minutes) + ":"
                + padTimeUnit(seconds);

        return ret;
    }

    /**
     * Requests the question set for the current agent using the same exam type code that
     * submitAnswers sends.
     */
    private void loadQuestions() {
        CerRequestBean cerRequestBean = new CerRequestBean();
        cerRequestBean.setAgentName(AccountUtils.getUserName());
        cerRequestBean.setAgentCode(AccountUtils.getAgentCode());
        cerRequestBean.setAnsingCodeType("ANSQUE1");
        OkGo.<LzyResponse<CerTestBean>>post(ApiUrls.getInstance().getAnsweringQuestionsUrl())
                .upJson(new com.google.gson.Gson().toJson(cerRequestBean))
                .execute(new JsonCallback<LzyResponse<CerTestBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<CerTestBean>> responses) {
                        showContent();
                        if (responses.body() != null && responses.body().data != null && responses.body().data.getQuestions() != null) {
                            noQuestions = false;
                            // Numbers run across groups rather than restarting in each group; e.g.
                            // groups of 3 and 2 questions are numbered 1 to 5. The prev/next logic
                            // depends on this numbering.
                            int id = 0;
                            for (int i = 0; i < responses.body().data.getQuestions().size(); i++) {
                                for (int j = 0; j < responses.body().data.getQuestions().get(i).getQuestions().size(); j++) {
                                    id++;
                                    CerTestBean.QuestionsBeanX.QuestionsBean questionsBeanX = responses.body().data.getQuestions().get(i).getQuestions().get(j);
                                    questionsBeanX.setNumber(String.valueOf(id));
                                    questions.add(questionsBeanX);
                                }
                            }
                            ((QuestionBinding) contentBinding).setTotal(String.valueOf(questions.size()));
                            // The total is set even when it is zero, but the first question is
                            // bound only if there is one.
                            if (questions.isEmpty()) {
                                noQuestions = true;
                            } else {
                                ((QuestionBinding) contentBinding).setQuestion(questions.get(0));
                            }
                        } else {
                            // A response without question data still shows the content, so the
                            // start button can report that there are no questions.
                            showContent();
                            noQuestions = true;
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<CerTestBean>> error) {
                        // A failed load leaves nothing to answer, so the exception message, if
                        // any, is shown and the activity closes.
                        super.onError(error);
                        if (error.getException() != null)
                            ToastUtils.showLong(error.getException().getLocalizedMessage());
                        finish();
                    }
                });
    }

    /**
     * Opens the exam without expecting a result; the 101 set on completion is then not delivered
     * to the caller.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CerTestActivity.class));
    }

    /**
     * Opens the exam with request code ls; the caller receives result code 101 after the score
     * dialog closes.
     */
    public static void startForResult(Activity activity,int ls) {
        activity.startActivityForResult(new Intent(activity, CerTestActivity.class),ls);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cer_test);
        LoginUser cachedUser = AppUtils.getCurrentUser();
        // Only the exact status "PASSED" shows the passed view; TextUtils.equals handles a null
        // status as not passed.
        if (TextUtils.equals(cachedUser.getIsPassed(), "PASSED")) {
            ((QuestionBinding) contentBinding).tvPassed.setVisibility(View.VISIBLE);
            ((QuestionBinding) contentBinding).layoutStart.setVisibility(View.GONE);
            // Fetches the stored exam record for the agent to show its points; the exam controls
            // get no click listeners in this branch.
            OkGo.<LzyResponse<AnsweringBean>>get(ApiUrls.getInstance().getUpLearnRecordInsertUrl())
                    .params("memberId", cachedUser.getAgentCode())
                    .params("ansingCodeType", "ANSQUE1")
                    .execute(new JsonCallback<LzyResponse<AnsweringBean>>() {
                        @Override
                        public void onSuccess(Response<LzyResponse<AnsweringBean>> responses) {
                            showContent();
                            // The text stays unchanged when the response carries no record.
                            if (responses.body() != null && responses.body().data != null && responses.body().data.getRecord() != null) {
                                ((QuestionBinding) contentBinding).tvPassed.setText(String.format(AppUtils.getString(R.string.exam_point), responses.body().data.getRecord().getGetPoints()) + "\n" + "恭喜您，已通过执业考试！");
                            }
                        }

                        @Override
                        public void onError(Response<LzyResponse<AnsweringBean>> error) {
                            super.onError(error);
                            showError();
                            new ApiCallback() {
                                @Override
                                public void onSuccess(Response response) {

                                }
                            }.onError(error);
                        }
                    });
        } else {
            // Questions load while the start screen is shown, and listeners are attached right
            // away, so start can be pressed before the load finishes.
            loadQuestions();
            ((QuestionBinding) contentBinding).btnStart.setOnClickListener(clickListener);
            ((QuestionBinding) contentBinding).btnPrev.setOnClickListener(clickListener);
            ((QuestionBinding) contentBinding).btnSubmit.setOnClickListener(clickListener);
            ((QuestionBinding) contentBinding).btnNext.setOnClickListener(clickListener);
            ((QuestionBinding) contentBinding).rbtnA.setOnClickListener(clickListener);
            ((QuestionBinding) contentBinding).rbtnB.setOnClickListener(clickListener);
            ((QuestionBinding) contentBinding).rbtnC.setOnClickListener(clickListener);
            ((QuestionBinding) contentBinding).rbtnD.setOnClickListener(clickListener);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks, and so stops an onFinish auto-submit after the screen is
        // gone.
        countDownTimer.cancel();
    }

    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);
        finish();
    }

    /**
     * The question-number tag holds the 1-based number of the question shown, parsed from a
     * String; prev shows list index number − 2 and next shows index number.
     */
    private void onControlClick(View v) {
        if (v.getId() == R.id.btn_start) {
            // Starting hides the intro, shows the exam layout, starts the two-hour timer and
            // clears any option that was checked.
            if (!noQuestions) {
                ((QuestionBinding) contentBinding).layoutStart.setVisibility(View.GONE);
                ((QuestionBinding) contentBinding).layoutExam.setVisibility(View.VISIBLE);
                countDownTimer.start();
                ((QuestionBinding) contentBinding).rgAnswers.clearCheck();
            } else {
                ToastUtils.showShort("暂无考题，请稍后再试....");
            }
        } else if (v.getId() == R.id.submit_exam) {
            submitAnswers(false);
        } else if (v.getId() == R.id.btn_prev) {
            // E.g. on question 3 the tag is "3", so prev shows questions.get(1), which is question
            // 2; on question 1 only a snackbar appears.
            int index = Integer.parseInt((String) ((QuestionBinding) contentBinding).tvQuestionNumber.getTag());
            if (index >= 2) {
                // The loading state is shown only when the question changes, but the delayed
                // showContent call below is posted either way, after 500 ms for prev and 100 ms
                // for next.
                showLoading();
                clearAnswerSelection();
                ((QuestionBinding) contentBinding).setQuestion(questions.get(index - 2));
                // The selection is cleared first so that a question with no stored answer shows no
                // checked option.
                selectAnswer(questions.get(index - 2).getUserAnswer());
            } else {
                SnackbarUtils.with(((QuestionBinding) contentBinding).layoutExam).setMessage("已是最第一题").show();
            }
            ((QuestionBinding) contentBinding).rgAnswers.postDelayed(() -> hidePrevLoading(this), 500);
        } else if (v.getId() == R.id.btn_next) {
            int index = Integer.parseInt((String) ((QuestionBinding) contentBinding).tvQuestionNumber.getTag());
            // E.g. with 5 questions, on question 5 the tag is "5" and 5 < 5 fails, so a
            // last-question snackbar appears; on question 4 it shows questions.get(4).
            if (index < questions.size()) {
                showLoading();
                clearAnswerSelection();
                ((QuestionBinding) contentBinding).setQuestion(questions.get(index));
                selectAnswer(questions.get(index).getUserAnswer());
            } else {
                SnackbarUtils.with(((QuestionBinding) contentBinding).layoutExam).setMessage("已是最后一题").show();
            }
            ((QuestionBinding) contentBinding).rgAnswers.postDelayed(() -> hideNextLoading(this), 100);
        } else if (v.getId() == R.id.rbtn_a) {
            // Clicking an option writes its letter into tvUserAnswer, but only if the button ended
            // up checked.
            if (((QuestionBinding) contentBinding).rbtnA.isChecked()) {
                ((QuestionBinding) contentBinding).tvUserAnswer.setText("A");
            }
        } else if (v.getId() == R.id.rbtn_b) {
            if (((QuestionBinding) contentBinding).rbtnB.isChecked()) {
                ((QuestionBinding) contentBinding).tvUserAnswer.setText("B");
            }
        } else if (v.getId() == R.id.rbtn_c) {
            if (((QuestionBinding) contentBinding).rbtnC.isChecked()) {
                ((QuestionBinding) contentBinding).tvUserAnswer.setText("C");
            }
        } else if (v.getId() == R.id.rbtn_d) {
            if (((QuestionBinding) contentBinding).rbtnD.isChecked()) {
                ((QuestionBinding) contentBinding).tvUserAnswer.setText("D");
            }
        }
    }

    /**
     * Takes the activity as a parameter so the posted lambdas can restore the content view after
     * the loading state.
     */
    private static void hidePrevLoading(CerTestActivity activity) {
        activity.showContent();
    }

    private static void hideNextLoading(CerTestActivity activity) {
        activity.showContent();
    }

    private void verifyAccount() {
        AccountUtils.fetchUserInfo(this, AccountUtils.getAgentCode(), new AccountCallback() {


            @Override
            public void onFailure(String code, String msg) {
                showError();
            }

            @Override
            public void onSuccess(LoginUser loginUser) {

            }
        });
    }

    /**
     * Parses the score as a double and picks the passed text for 60 or more, e.g. "59.5" fails and
     * "60" passes; a non-numeric string throws NumberFormatException.
     */
    public static String getResultMessage(String result) {
        double d_result = Double.parseDouble(result);
        return AppUtils.getString(d_result >= 60 ? R.string.exam_result_passed : R.string.exam_result_failed);
    }

    /**
     * Checks the radio button matching a stored letter "A" to "D"; null or any other value clears
     * the group instead.
     */
    private void selectAnswer(String answerValue) {
        if (answerValue != null) {
            switch (answerValue) {
                case "A":
                    ((QuestionBinding) contentBinding).rbtnA.setChecked(true);
                    break;
                case "B":
                    ((QuestionBinding) contentBinding).rbtnB.setChecked(true);
                    break;
                case "C":
                    ((QuestionBinding) contentBinding).rbtnC.setChecked(true);
                    break;
                case "D":
                    ((QuestionBinding) contentBinding).rbtnD.setChecked(true);
                    break;
                default:
                    clearAnswerSelection();
            }
        } else {
            clearAnswerSelection();
        }
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("执业考试", "", "", R.drawable.selector_back_icon, 0);
    }

    @Override
    public String getPageName() {
        return CerTestActivity.class.getName();
    }
}
