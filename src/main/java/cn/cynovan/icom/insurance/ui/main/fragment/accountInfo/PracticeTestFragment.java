/*
 * Runs the practice training and exam step of the account info flow, choosing between a pre-exam
 * layout and a score layout from the AccountInfoActivity's login user. refreshExamState runs when
 * the activity is created and on every visibility change. An isExam of "Y" leads to loadQuestions,
 * which fetches the exam record and sets the review button from the approve state; any other
 * non-null value shows the first layout. Returning from CerTestActivity with result 101 reloads
 * the user through AccountUtils. submitReview posts the final confirmation and, on success, locks
 * the review button and asks the activity to refresh its login user.
 */
package cn.cynovan.icom.insurance.ui.main.fragment.accountInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.base.ApiCallback;
import app.base.BindingFragment;
import app.base.TitleBarModel;
import app.databinding.SettingBinding;
import app.util.FragmentUtils;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.AnsweringBean;
import cn.cynovan.icom.insurance.network.bean.UpdateReviewTheStatusBean;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.ui.main.activity.AccountInfoActivity;
import cn.cynovan.icom.insurance.ui.main.activity.CerTestActivity;
import cn.cynovan.icom.insurance.ui.main.activity.PptListActivity;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import callback.AccountCallback;

/**
 * 执业培训与考试 Fragment
 */
public class PracticeTestFragment extends BindingFragment<SettingBinding> {
    /**
     * Handler given to the layout through binding.setHandler; it tells the two buttons apart by
     * view id, and any other id does nothing.
     */
    private final ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {
            if (v.getId() == R.id.secondButton) {
                Intent paper = new Intent(requireActivity(), PptListActivity.class);
                startActivity(paper);
            } else if (v.getId()==R.id.firstButton){
                // Request code 100 is matched in onActivityResult; started from the fragment so
                // that the result comes back to it.
                startActivityForResult(new Intent(requireActivity(), CerTestActivity.class), 100);
            }
        }
    };

    public static Fragment newInstance() {
        return new PracticeTestFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_practice_test;
    }

    @Nullable
    @Override
    protected TitleBarModel createHeader() {
        return null;
    }

    @Override
    public String getPageName() {
        return eventPrefix + PracticeTestFragment.class.getName();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContent();
        binding.accountItem.setTextContent("执业培训课件");
        binding.profileItem.setTextContent("执业考试");
        // The layout's firstButton and secondButton reach clickListener through this handler
        // rather than through listeners set here.
        binding.setHandler(clickListener);
        refreshExamState();
        // The left button moves the host activity to its fourth step, and the right button submits
        // for review.
        binding.leftButton.setOnClickListener((view) ->{
            onCourseClick(view);
        });
        binding.rightButton.setOnClickListener((view)->{
            submitReview(view);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from CerTestActivity (request 100) with result code 101 reloads the user;
        // other results leave the page as it is.
        if (requestCode == 100 && resultCode == 101) {
            loadUser();
            ((AccountInfoActivity) requireActivity()).refreshLoginUser();
        }
    }

    private void refreshExamState() {
        // The isAdded guard lets setUserVisibleHint call this safely before the fragment is
        // attached, when requireActivity would throw.
        if (isAdded()) {
            String isExam = ((AccountInfoActivity) requireActivity()).getLoginUser().getIsExam();
            String branch21 = ((AccountInfoActivity) requireActivity()).getLoginUser().getBranchType2();
            // A branch type of "0" or "1" picks the left button's label; any other value leaves
            // the label unchanged.
            if("0".equals(branch21)){
                binding.leftButton.setText(getResources().getString(R.string.practice_left_btn_direct));
            }else if("1".equals(branch21)){
                binding.leftButton.setText(getResources().getString(R.string.practice_left_btn_agent));
            }
            // A null isExam leaves both layouts as they are.
            if (isExam != null) {
                if (isExam.equals("Y")) {
                    loadQuestions();
                } else {
                    showContent();
                    binding.secondLayout.setVisibility(View.GONE);
                    binding.firstLayout.setVisibility(View.VISIBLE);
                }
            }

        }
    }
    /**
     * 执业培训课程
     * */
    private void onCourseClick(View view){
        ((AccountInfoActivity) requireActivity()).showFourthStep();
    }
    /**
     * 提交审核
     * */
    private void submitReview(View view){
        // The body is built by string concatenation into {"agentCode":"..."} instead of through
        // Gson.
        OkGo.<UpdateReviewTheStatusBean>post(ApiUrls.getInstance().getFinalConfirmationUrl())
                .upJson("{\"agentCode\":\"" + AccountUtils.getAgentCode() + "\"}")
                .execute(new JsonCallback<UpdateReviewTheStatusBean>(){
                    @Override
                    public void onError(Response<UpdateReviewTheStatusBean> response) {
                        super.onError(response);
                        ToastUtils.showShort("网络错误");
                    }

                    @Override
                    public void onSuccess(Response<UpdateReviewTheStatusBean> response) {
                        // The response may arrive after detach, and the binding and resources are
                        // used below only while the fragment is added.
                        if(!isAdded())
                            return;
                        if(response.body()!=null)
                        {
                            // A successful submit shows the submitted text and disables the button
                            // with the done background. The activity then refreshes its login
                            // user, so a later refreshExamState sees the new approve state.
                            if(response.body().isSuccess()){
                                binding.phoneText.setText(getResources().getString(R.string.practice_submitted));
                                binding.rightButton.setBackgroundResource(R.drawable.practice_btn_done_bg);
                                binding.rightButton.setEnabled(false);
                                ((AccountInfoActivity) requireActivity()).refreshLoginUser();
                            }else if(response.body()!=null){
                                // A non-success body shows the server's error message as a toast.
                                ToastUtils.showShort(response.body().getError().getMessage());
                            }
                        }
                    }
                });
    }
    // 考试返回后重新加载用户信息
    private void loadUser() {
        // Fetches the user again from AccountUtils, not from the activity, so the exam result from
        // CerTestActivity is taken into account.
        AccountUtils.refreshBaseConfig(requireActivity(), new AccountCallback() {
            @Override
            public void onUserLoaded(LoginUser user) {
                if (FragmentUtils.isUnavailable(PracticeTestFragment.this)) return;
                String isExam = user.getIsExam();
                if (isExam != null) {
                    if (isExam.equals("Y")) {
                        // Goes through the static refreshPractice helper, which calls
                        // loadQuestions on this fragment.
                        refreshPractice(PracticeTestFragment.this);
                    } else {
                        showContent();
                        binding.secondLayout.setVisibility(View.GONE);
                        binding.firstLayout.setVisibility(View.VISIBLE);

                    }
                }
            }

            // Failures leave both layouts unchanged.
            @Override
            public void onFailure(String from, String message) {

            }
        });
    }
    private void loadQuestions() {
        // Switches to the score layout before the request finishes, so the layout is already in
        // place when the result arrives.
        binding.secondLayout.setVisibility(View.VISIBLE);
        binding.firstLayout.setVisibility(View.GONE);
        // The agent code is sent as memberId together with the fixed answer type "ANSQUE1".
        OkGo.<LzyResponse<AnsweringBean>>get(ApiUrls.getInstance().getUpLearnRecordInsertUrl())
                .params("memberId", AccountUtils.getAgentCode())
                .params("ansingCodeType", "ANSQUE1")
                .execute(new JsonCallback<LzyResponse<AnsweringBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<AnsweringBean>> response) {
                        super.onError(response);
                        if(!isAdded())
                            return;
                        showError();
                        // Hands the response to ApiCallback's own onError, which supplies the
                        // error handling; onSuccess is empty because only the error path is used.
                        ApiCallback callback = new ApiCallback() {
                            @Override
                            public void onSuccess(Response response) {}
                        };
                        callback.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<AnsweringBean>> response) {
                        if(!isAdded())
                            return;
                        showContent();
                        // The score and button state are set only when the body, its data and its
                        // record are all present; otherwise only the content state is shown.
                        if (response.body() != null) {
                            if (response.body().data != null) {
                                if (response.body().data.getRecord() != null) {
                                    binding.nameText.setText(String.format(AppUtils.getString(R.string.practice_score_format),response.body().data.getRecord().getGetPoints()));
                                    // Approve state "1" or "3" enables the review button with the
                                    // active background and hides the course button.
                                    if (((AccountInfoActivity) requireActivity()).getLoginUser().getApproveState().equals("1") || ((AccountInfoActivity) requireActivity()).getLoginUser().getApproveState().equals("3")) {
                                        binding.rightButton.setVisibility(View.VISIBLE);
                                        binding.rightButton.setBackgroundResource(R.drawable.practice_btn_active_bg);
                                        binding.rightButton.setEnabled(true);
                                        binding.phoneText.setText(getResources().getString(R.string.practice_tip_passed) );
                                        binding.leftButton.setVisibility(View.GONE);
                                    }else if(((AccountInfoActivity) requireActivity()).getLoginUser().getApproveState().equals("2")){
                                        binding.rightButton.setVisibility(View.VISIBLE);
                                        binding.rightButton.setBackgroundResource(R.drawable.practice_btn_done_bg);
                                        binding.rightButton.setEnabled(false);
                                        binding.phoneText.setText(getResources().getString(R.string.practice_reviewing) );
                                        binding.leftButton.setVisibility(View.GONE);
                                    }else{
                                        binding.rightButton.setVisibility(View.GONE);
                                        binding.leftButton.setVisibility(View.VISIBLE);
                                        if(((AccountInfoActivity) requireActivity()).getLoginUser().getBranchType2().equals("1")){
                                            binding.phoneText.setText(getResources().getString(R.string.practice_tip_agent) );

                                        }else if(((AccountInfoActivity) requireActivity()).getLoginUser().getBranchType2().equals("0")){
                                            binding.phoneText.setText(getResources().getString(R.string.practice_tip_direct) );
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }
    /**
     * Static entry point used from the AccountCallback in loadUser to reload the exam record.
     */
    static void refreshPractice(PracticeTestFragment fragment) {
        fragment.loadQuestions();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Runs on every visibility change, including when the page is hidden, so the exam state
        // and record are fetched again each time.
        super.setUserVisibleHint(isVisibleToUser);
        refreshExamState();
    }

}
