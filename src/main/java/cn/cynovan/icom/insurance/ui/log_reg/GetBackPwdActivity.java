/*
 * Resets an agent's password in two requests. sendCode posts the agent code and mobile number to
 * get an SMS code, disables the first button while waiting and, on success, starts a 60-second
 * countdown that re-enables it. submit checks all five inputs, encrypts both new passwords and
 * posts them with the code, and finishes the activity on success. Both callbacks read the same
 * response type and share errorMessage for the toast text. The timer is kept in a field so
 * onDestroy can cancel it.
 */
package cn.cynovan.icom.insurance.ui.log_reg;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.FormLayoutBinding;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.ChangePwdRespBean;
import cn.cynovan.icom.insurance.network.bean.account.GetBackPwdSendMessageRequestBean;
import cn.cynovan.icom.insurance.network.bean.account.GetBackUpdatePwdRequestBean;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.PasswordEncryptor;
import cn.cynovan.icom.insurance.utils.RsaUtils;

/**
 * 找回密码：工号 + 手机号获取短信验证码，再填验证码和两次新密码提交；成功后回到登录页。
 * 表单五个输入框依次为工号、手机号、验证码、新密码、确认密码；第一个按钮发验证码，第二个提交。
 */
public class GetBackPwdActivity extends BindingActivity<FormLayoutBinding> {
    /** 与修改密码相同：v3 接口的密码先 PasswordEncryptor 再 RSA。 */
    private static final String RSA_KEY = "MIGfMA0GCSdZKBh5QANENNQBC4RQOEAWmMDSnWMTVua4Ms09z7+ZDVyq5CAd9d57UjfU8OuB8D2UNBQU6o+n/WysJRP1CmUTCTkXTI5SMRB88tdMOLqMsNmR/Ql0/2osxS2+Vnrr6+4FXebblKEpz8xwl2EcfUcuvok1X8r15EOcY/Iruv9ZWytKJnhSQAZ45I1qVooEKq3fRzqBGjKRHGUG";

    /**
     * Stays null until a code is sent successfully; it is held so onDestroy can cancel a running
     * countdown.
     */
    private CountDownTimer countDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_back_pwd);
        showContent();
        contentBinding.editFirst.setHint("请输入工号");
        contentBinding.editSecond.setHint("请输入手机号");
        // The phone and number input types bring up numeric keyboards, and the two password fields
        // mask their text.
        contentBinding.editSecond.setInputType(InputType.TYPE_CLASS_PHONE);
        contentBinding.editThird.setHint("请输入验证码");
        contentBinding.editThird.setInputType(InputType.TYPE_CLASS_NUMBER);
        contentBinding.editFourth.setHint("请输入新密码");
        contentBinding.editFourth.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        contentBinding.editFifth.setHint("请再次输入新密码");
        contentBinding.editFifth.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        contentBinding.buttonFirst.setText("获取验证码");
        contentBinding.buttonSecond.setText("确认");
        contentBinding.buttonFirst.setOnClickListener(v -> sendCode());
        contentBinding.buttonSecond.setOnClickListener(v -> submit());
    }

    /**
     * Returns the input's text trimmed, or "" for null text, so an entry of only spaces counts as
     * empty in the isEmpty checks.
     */
    private static String text(android.widget.EditText edit) {
        return edit.getText() == null ? "" : edit.getText().toString().trim();
    }

    private void sendCode() {
        String agentCode = text(contentBinding.editFirst);
        String mobile = text(contentBinding.editSecond);
        if (TextUtils.isEmpty(agentCode) || TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入工号和手机号");
            return;
        }
        GetBackPwdSendMessageRequestBean request = new GetBackPwdSendMessageRequestBean();
        request.setAgentCode(agentCode);
        request.setMobile(mobile);
        // The button is disabled before the request so repeated taps cannot fire several sends. It
        // is enabled again on error, on a failed response, or when the countdown ends.
        contentBinding.buttonFirst.setEnabled(false);
        OkGo.<ChangePwdRespBean>post(ApiUrls.getInstance().getPasswordSendMessageUrl())
                .upJson(GsonUtils.toJson(request))
                .execute(new JsonCallback<ChangePwdRespBean>() {
                    @Override
                    public void onError(Response<ChangePwdRespBean> response) {
                        super.onError(response);
                        contentBinding.buttonFirst.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(Response<ChangePwdRespBean> response) {
                        // A body that is present but not isSuccess counts as failure: the button
                        // is enabled again at once so the user can retry.
                        if (response.body() != null && response.body().isSuccess()) {
                            ToastUtils.showShort("验证码已发送");
                            startCountDown();
                        } else {
                            contentBinding.buttonFirst.setEnabled(true);
                            ToastUtils.showShort(errorMessage(response.body(), "验证码发送失败"));
                        }
                    }
                });
    }

    private void startCountDown() {
        // Counts down 60 seconds in 1-second ticks while the button stays disabled. For example,
        // 59,400 ms left divides to 59 in the label.
        countDown = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                contentBinding.buttonFirst.setText(millisUntilFinished / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                // Restores the first label and allows a new code to be requested.
                contentBinding.buttonFirst.setText("获取验证码");
                contentBinding.buttonFirst.setEnabled(true);
            }
        }.start();
    }

    private void submit() {
        String agentCode = text(contentBinding.editFirst);
        String mobile = text(contentBinding.editSecond);
        String code = text(contentBinding.editThird);
        String newPassword = text(contentBinding.editFourth);
        String confirm = text(contentBinding.editFifth);
        // The checks run in order and stop at the first failure: required fields, then password
        // strength via AccountUtils.isValidPassword, then a match with the confirmation.
        if (TextUtils.isEmpty(agentCode) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请填写工号、手机号和验证码");
            return;
        }
        if (!AccountUtils.isValidPassword(newPassword)) {
            ToastUtils.showShort("密码需为8-16位，包含大写字母、小写字母、数字、特殊字符中的三种");
            return;
        }
        if (!TextUtils.equals(newPassword, confirm)) {
            ToastUtils.showShort("两次输入的密码不一致");
            return;
        }
        GetBackUpdatePwdRequestBean request = new GetBackUpdatePwdRequestBean();
        request.setAgentCode(agentCode);
        request.setMobile(mobile);
        request.setCode(code);
        // Each password goes through PasswordEncryptor first, and that result is RSA-encrypted
        // with RSA_KEY. The confirmation goes through the same two steps on its own, so two
        // ciphertexts are sent.
        request.setNewPassword(RsaUtils.encrypt(PasswordEncryptor.encrypt(newPassword), RSA_KEY));
        request.setConfirmPassword(RsaUtils.encrypt(PasswordEncryptor.encrypt(confirm), RSA_KEY));
        // The loading state holds until a callback calls showContent, on both the error path and
        // the success path.
        showLoading();
        OkGo.<ChangePwdRespBean>post(ApiUrls.getInstance().getUpdatePasswordUrl())
                .upJson(GsonUtils.toJson(request))
                .execute(new JsonCallback<ChangePwdRespBean>() {
                    @Override
                    public void onError(Response<ChangePwdRespBean> response) {
                        super.onError(response);
                        showContent();
                    }

                    @Override
                    public void onSuccess(Response<ChangePwdRespBean> response) {
                        showContent();
                        // Only a successful body closes the screen; otherwise the form keeps its
                        // inputs so the user can correct them and resubmit.
                        if (response.body() != null && response.body().isSuccess()) {
                            ToastUtils.showShort("密码已重置，请重新登录");
                            finish();
                        } else {
                            ToastUtils.showShort(errorMessage(response.body(), "重置密码失败"));
                        }
                    }
                });
    }

    /**
     * Prefers the server's error message and falls back to the caller's text when the body, its
     * error or the message is missing or empty. For example, an error whose message is "" yields
     * the fallback.
     */
    private static String errorMessage(ChangePwdRespBean body, String fallback) {
        if (body == null || body.getError() == null || TextUtils.isEmpty(body.getError().getMessage())) {
            return fallback;
        }
        return body.getError().getMessage();
    }

    @Override
    protected void onDestroy() {
        // Stops further onTick and onFinish calls, which would otherwise keep updating the button
        // after the activity is gone.
        if (countDown != null) {
            countDown.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);
        finish();
    }

    @Override
    public String getPageName() {
        return GetBackPwdActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("找回密码", "", "", R.drawable.ic_title_back, 0);
    }
}
