/*
 * Lets the user type a question, prefilled from the "askQuestionContent" extra, and post it with
 * their user id when the title bar's right button is tapped. A successful post opens the success
 * screen with request code 100. When that screen finishes with result code 100, this form passes
 * the same result on and closes too, so both screens return to the caller together. Tapping the
 * icon image hides the container layout.
 */
package cn.cynovan.icom.insurance.ui.main.activity.ebao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.base.ApiCallback;
import app.base.BindingActivity;
import app.base.TitleBarModel;

import app.databinding.FormFieldBinding;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.QuestionByUserAddRequestBean;
import cn.cynovan.icom.insurance.network.response.LzyResponseV2;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.google.gson.Gson;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class EBaoClassicQuestionByUserActivity extends BindingActivity {

    private String askQuestionContent;
    private QuestionByUserAddRequestBean requestBean = new QuestionByUserAddRequestBean();
    private ThrottledClickListener clickListener = new ThrottledClickListener() {

        @Override
        protected void onThrottledClick(View v) {
            switch (v.getId()) {
                case R.id.icon_image:
                    ((FormFieldBinding) contentBinding).containerLayout.setVisibility(View.GONE);
                    break;
            }
        }
    };

    /**
     * Sends the bean as JSON. On failure, JsonCallback's own error handling runs before the
     * callback.
     */
    private void postQuestion(ApiCallback listener, QuestionByUserAddRequestBean requestBean) {
        OkGo.<LzyResponseV2<Object>>post(ApiUrls.getInstance().getAddQuestionByUserUrl())
                .upJson(new Gson().toJson(requestBean))
                .execute(new JsonCallback<LzyResponseV2<Object>>() {
                    @Override
                    public void onError(Response<LzyResponseV2<Object>> response) {
                        super.onError(response);
                        listener.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponseV2<Object>> response) {
                        listener.onSuccess(response);
                    }
                });
    }

    private void submitQuestion() {
        String inputQuestion = ((FormFieldBinding) contentBinding).inputEdit.getText().toString();
        // An empty field stops here with a prompt and sends no request. Text made only of spaces
        // is not empty and is sent as typed.
        if (TextUtils.isEmpty(inputQuestion)) {
            ToastUtils.showLong("请输入您想问的问题");
            return;
        }
        // The same bean is reused, so a second submit overwrites both fields before posting.
        requestBean.setCreateBy(AccountUtils.getUserId());
        requestBean.setQuestionContent(inputQuestion);
        postQuestion(new ApiCallback() {
            @Override
            public void onSuccess(Response response) {
                // Success is judged by the response body, not only by the transport. A body that
                // reports failure shows its status message and keeps the form open.
                if (((LzyResponseV2<Object>) response.body()).isResponseSuccess()) {
                    startActivityForResult(new Intent(EBaoClassicQuestionByUserActivity.this, EBaoClassicQuestionByUserSuccessActivity.class), 100);
                } else {
                    ToastUtils.showLong(((LzyResponseV2<Object>) response.body()).getStatusMessage());
                }
            }
        }, requestBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 100. Leaving the success screen by its back button finishes it
        // without a result, so this form stays open.
        if (requestCode == 100 && resultCode == 100) {
            setResult(100);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_field);
        showContent();

        // A missing extra gives null, which leaves the input empty.
        askQuestionContent = getIntent().getStringExtra("askQuestionContent");
        ((FormFieldBinding) contentBinding).inputEdit.setText(askQuestionContent);
        ((FormFieldBinding) contentBinding).iconImage.setOnClickListener(clickListener);
    }

    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);
        finish();
    }

    @Override
    public void onTitleRightClick(View view) {
        super.onTitleRightClick(view);
        // The right title button, labelled in createHeader, is the submit action.
        submitQuestion();
    }

    @Override
    public String getPageName() {
        return EBaoClassicQuestionByUserActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("E保百问", "",
                "发布问题", R.drawable.title_back, 0);
    }
}
