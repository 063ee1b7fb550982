/*
 * Runs a two-step login screen. First the user signs in with an account and password. If the
 * returned user has a bound mobile number, the SMS panel replaces the password panel with that
 * number filled in; the user requests a code there and submits it to finish. LoginController
 * handles the clicks and both login requests, which post JSON through OkGo and return responses
 * through ApiCallback. The fields loginRequest, mobileLoginRequest and codeRequestEnabled are
 * shared by the controller, the code request and the countdown timer, so onCreate has to build the
 * request beans before any button can fire. A successful SMS login stores the user and token, then
 * opens MainActivity whether or not fetching user info succeeds.
 */
package cn.cynovan.icom.insurance.ui.log_reg;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.RegexUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.PropertyChangeRegistry;

import app.analytics.DataPointTracker;
import app.base.ApiCallback;
import app.base.BindingActivity;
import app.base.TitleBarModel;
import callback.AccountCallback;
import app.databinding.LoginActivityV2BaseBinding;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.DialogCallback;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.network.bean.account.OutLoginMobileRequestBean;
import cn.cynovan.icom.insurance.network.bean.account.OutLoginRequestBean;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.network.response.LzyResponseV2;
import cn.cynovan.icom.insurance.ui.main.MainActivity;
import cn.cynovan.icom.insurance.ui.main.activity.ChangePwdActivity;
import cn.cynovan.icom.insurance.ui.popup.ConfirmPopup;
import cn.cynovan.icom.insurance.ui.popup.PrivacyPolicyPopup;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.ActivityInitializer;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.PasswordEncryptor;
import cn.cynovan.icom.insurance.utils.PermissionUtils;
import cn.cynovan.icom.insurance.utils.PrefsHelper;
import cn.cynovan.icom.insurance.utils.RsaUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;
import cn.cynovan.icom.insurance.utils.ToastHelper;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 功能：登录界面，支持账号密码登录，短信验证码登录
 */

public class LoginActivityV2 extends BindingActivity {

    private boolean sendingCode = false;
    /**
     * Password-login body. onCreate gives it a DataBean once, and loginWithPassword overwrites the
     * password, mobile and agent code on that same DataBean at each attempt.
     */
    private OutLoginRequestBean loginRequest;
    /**
     * SMS-login body, reused and refilled with mobile and code on every submit.
     */
    private OutLoginMobileRequestBean mobileLoginRequest;
    private LoginController loginController;
    /**
     * A new timer is assigned each time a code request succeeds.
     */
    private SmsCountDownTimer countDownTimer;
    public boolean ready = true;
    /**
     * Gates the get-code button. It is set false just after a send and set true again on a request
     * error, on a non-success reply, or when the 60-second countdown finishes, so a second request
     * cannot go out while one is pending or counting down.
     */
    private boolean codeRequestEnabled = true;

    //获取验证码按钮倒计时，结束后允许重新获取验证码
    class SmsCountDownTimer extends CountDownTimer {
        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * l is the milliseconds left, and integer division drops the rest, so l = 45300 shows 45
         * seconds. Disabling the button again on every tick keeps it off for the whole countdown.
         */
        @Override
        public void onTick(long l) {
            ((LoginActivityV2BaseBinding) contentBinding).getCodeButton.setText("剩余" + (l / 1000) + "秒");
            ((LoginActivityV2BaseBinding) contentBinding).getCodeButton.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // The flag is reset together with the label, so the next tap on the button sends a new
            // request.
            codeRequestEnabled = true;
            ((LoginActivityV2BaseBinding) contentBinding).getCodeButton.setText("获取验证码");
            ((LoginActivityV2BaseBinding) contentBinding).getCodeButton.setEnabled(true);
        }
    }

    /**
     * Builds the JSON body by string concatenation around the phone text. The caller clears
     * codeRequestEnabled right after calling this, and every callback path either starts the
     * countdown or sets the flag true again.
     */
    private void requestVerificationCode(String phone) {
        //请求发送短信验证码

        String smsJson = "{\n" +
                "    \"mobile\":\"" + phone + "\"\n" +
                "}";
        OkGo.<LzyResponseV2<String>>post(ApiUrls.getInstance().getLoginMessageSendUrl())
                .upJson(smsJson)
                .execute(new JsonCallback<LzyResponseV2<String>>() {
                    @Override
                    public void onError(Response<LzyResponseV2<String>> response) {
                        super.onError(response);
                        // An error can arrive with no parsed body, for example when the network
                        // fails, so a generic message is shown instead.
                        if (response.body() != null) {
                            ToastUtils.showLong(response.body().getStatusMessage());
                        } else {
                            ToastUtils.showShort("Error");
                        }
                        // No countdown was started, so the user may retry at once.
                        codeRequestEnabled = true;
                    }

                    @Override
                    public void onSuccess(final Response<LzyResponseV2<String>> response) {
                        //获取验证码请求成功，开始倒计时
                        if (response.body().isResponseSuccess()) {
                            // 60 000 ms in total with 1 000 ms ticks, which gives about sixty
                            // label updates before onFinish runs.
                            countDownTimer = new SmsCountDownTimer(60 * 1000, 1000);
                            countDownTimer.start();
                        } else {
                            ToastUtils.showShort(response.body().getStatusMessage());
                            // The server refused to send, so requests are enabled again without
                            // any countdown.
                            codeRequestEnabled = true;
                        }
                    }
                });
    }

    private void onClickLogin(View v) {
        doNothing();
    }

    /**
     * Returning true consumes the long press, so the plain click handler does not also run for
     * that press.
     */
    private boolean onLongClickLogin(View view) {
        return isLoginAllowed();
    }

    private boolean isLoginAllowed() {
        return true;
    }

    /**
     * Only unchecking does anything here. If the policy flag was never set by a password-login
     * attempt, the popup is shown again. Checking the box is ignored.
     */
    private void onPrivacyCheckedChanged(CompoundButton button, boolean isChecked) {
        if (!isChecked) {
            boolean showed = PrefsHelper.getConfigBoolean("privacy_policy_showed", false);
            if (!showed) {
                showPrivacyPolicy();
            }
        }
    }

    private void doNothing() {

    }

    /**
     * 登录后拉取用户信息，无论成功与否都跳转首页
     */
    public void navigateAfterLogin(String agentCode) {
        // Both callbacks start MainActivity and finish this screen, so the outcome of the
        // user-info fetch never keeps the user on the login screen.
        AccountUtils.fetchUserInfo(this, agentCode, new AccountCallback() {

            @Override
            public void onFailure(String code, String message) {
                startActivity(new Intent(LoginActivityV2.this, MainActivity.class));
                finish();

            }

            @Override
            public void onSuccess(LoginUser user) {
                startActivity(new Intent(LoginActivityV2.this, MainActivity.class));
                finish();
            }

        });
    }

    @Override
    protected TitleBarModel createHeader() {
        return null;
    }

    @Override
    protected boolean shouldWatchLeaks() {
        return false;
    }

    /**
     * 恢复保存的登录信息
     */
    private void restoreSavedCredentials() {
        // The flag and both values are written only after a successful password login. Until then
        // the account and password fields start empty.
        boolean isUserLogin = SPUtils.getInstance("user").getBoolean("is_user_login");
        if (isUserLogin) {
            String mobile = SPUtils.getInstance("user").getString("mobile_login");
            String pwd = SPUtils.getInstance("user").getString("pwd_login");
            ((LoginActivityV2BaseBinding) contentBinding).accountEdit.setText(mobile);
            ((LoginActivityV2BaseBinding) contentBinding).passwordEdit.setText(pwd);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the login screen directly. Returning true stops the key event from reaching
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean requiresLogin() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_v2_base);
        ActivityInitializer.setStatusBarColor(this, AppUtils.getColor(R.color.bg_white_color), 0);
        showContent();
        requestNotificationPermission();
        ((LoginActivityV2BaseBinding) contentBinding).setController(new LoginController());
        loginRequest = new OutLoginRequestBean();
        mobileLoginRequest = new OutLoginMobileRequestBean();
        // The DataBean must exist before loginWithPassword runs, because that method calls
        // getData() and sets fields on the result directly.
        loginRequest.setData(new OutLoginRequestBean.DataBean());
        ((LoginActivityV2BaseBinding) contentBinding).setLoginRequest(loginRequest);
        loginController = new LoginController();
        // Fills accountEdit and passwordEdit from the last successful password login, if there was
        // one. The following lines show the password panel, hide the SMS panel, and give
        // mobileEdit no keyboard input type, so its text comes from the password step.
        restoreSavedCredentials();
        ((LoginActivityV2BaseBinding) contentBinding).passwordLayout.setVisibility(View.VISIBLE);
        ((LoginActivityV2BaseBinding) contentBinding).smsLayout.setVisibility(View.GONE);
        ((LoginActivityV2BaseBinding) contentBinding).mobileEdit.setInputType(InputType.TYPE_NULL);
        ((LoginActivityV2BaseBinding) contentBinding).logoImage.setOnLongClickListener(this::onLongClickLogin);
        ((LoginActivityV2BaseBinding) contentBinding).logoImage.setOnClickListener(this::onClickLogin);
        // Extras come from startLoginWithExtras. When next_action is toChangePwdActivity and the
        // agent code is not empty, the password-change screen opens on top of the login screen at
        // once.
        String nextAction = getIntent() != null ? getIntent().getStringExtra("next_action") : null;
        String agentCode = getIntent() != null ? getIntent().getStringExtra("agent_code") : null;
        if ("toChangePwdActivity".equals(nextAction) && !android.text.TextUtils.isEmpty(agentCode)) {
            ChangePwdActivity.start(this, agentCode);
        }
        // On first run, before any password login has set the flag, the policy popup is shown;
        // otherwise the agreement box starts checked. The change listener is attached only
        // afterwards, so this programmatic setChecked does not trigger onPrivacyCheckedChanged.
        boolean showed = PrefsHelper.getConfigBoolean("privacy_policy_showed", false);
        if (!showed) {
            showPrivacyPolicy();
        } else {
            ((LoginActivityV2BaseBinding) contentBinding).agreementCheck.setChecked(true);
        }
        ((LoginActivityV2BaseBinding) contentBinding).agreementCheck.setOnCheckedChangeListener(this::onPrivacyCheckedChanged);
    }

    /**
     * 应用通知权限，未开启时最多每两天提示一次
     */
    private void requestNotificationPermission() {
        if (PermissionUtils.isNotificationEnabled(this)) {
            LogUtils.d("应用通知权限已开启");
        } else {
            // If no time has been stored yet, the gap computed below is far larger than two days,
            // so the prompt appears.
            long lastShowTime = SPUtils.getInstance().getLong("last_show_notification_permission");
            // Two days is 1000*60*60*24*2 = 172 800 000 ms. This is computed in int, where it
            // fits, and then compared against a long difference.
            if (System.currentTimeMillis() - lastShowTime > 1000 * 60 * 60 * 24 * 2) {
                ConfirmPopup.Companion.show(this, "提示", "取消", "确定"
                        , "您没有打开通知权限，请打开通知权限，以便将实时信息推送给您"
                        , "", false, withPermission -> {
                            // The timestamp is written whichever button is pressed, so declining
                            // also silences the prompt for two days.
                            SPUtils.getInstance().put("last_show_notification_permission", System.currentTimeMillis());
                            if (withPermission) {
                                PermissionUtils.openNotificationSettings(this);
                            }
                        });
            }
        }
    }

    @Override
    public String getPageName() {
        return LoginActivityV2.class.getName();
    }

    private void showPrivacyPolicy() {
        // Only agreeing checks the box. Dismissing without agreeing leaves the box as it was.
        PrivacyPolicyPopup.Companion.show(this, agreed -> {
            if (agreed) {
                ((LoginActivityV2BaseBinding) contentBinding).agreementCheck.setChecked(true);
            }
        });
    }

    /**
     * Inner controller that holds the screen's click dispatch and both login flows. It reads
     * contentBinding and the request beans of the enclosing activity directly.
     */
    public class LoginController {
        private transient PropertyChangeRegistry bindingState = new PropertyChangeRegistry();

        public ThrottledClickListener clickListener = new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                // Dispatches by view id. Ids that are not listed fall through and do nothing.
                switch (v.getId()) {
                    case R.id.forgetOut: {
                        Intent intent = new Intent(LoginActivityV2.this, GetBackPwdActivity.class);
                        startActivity(intent);
                    }
                    break;
                    case R.id.outButton: {
                        Intent intent = new Intent(LoginActivityV2.this, OutRegActivity.class);
                        startActivity(intent);
                    }
                    break;
                    case R.id.getCodeButton: {
                        // The same toast appears in both branches. Only when requests are enabled
                        // is a code actually sent, and the flag is cleared, which blocks further
                        // sends until a callback or the countdown enables them again.
                        if (codeRequestEnabled) {
                            ToastUtils.showShort("请稍等...");
                            String phone = ((LoginActivityV2BaseBinding) contentBinding).mobileEdit.getText().toString();
                            requestVerificationCode(phone);
                            codeRequestEnabled = false;
                        } else {
                            ToastUtils.showShort("请稍等...");
                            return;
                        }
                    }
                    break;
                    // Goes back from the SMS panel to the password panel.
                    case R.id.smsSwitchLoginMode: {
                        ((LoginActivityV2BaseBinding) contentBinding).passwordLayout.setVisibility(View.VISIBLE);
                        ((LoginActivityV2BaseBinding) contentBinding).smsLayout.setVisibility(View.GONE);
                    }
                    break;
                    case R.id.protocolAgree: {
                        showPrivacyPolicy();
                    }
                    break;
                    case R.id.smsContinueLogin: {
                        //短信验证码登录
                        loginWithSmsCode();
                    }
                    break;
                    case R.id.loginButton:
                        //密码登录
                        loginWithPassword();
                        break;
                }
            }
        };

        /*
         * 短信验证码登录
         */
        private void loginWithSmsCode() {
            KeyboardUtils.hideSoftInput(LoginActivityV2.this);
            // mobileEdit was filled by the password step and takes no keyboard input, so only the
            // code is checked for emptiness.
            String phoneEntry = ((LoginActivityV2BaseBinding) contentBinding).mobileEdit.getText().toString().trim();
            String smsCode = ((LoginActivityV2BaseBinding) contentBinding).smsCodeEdit.getText().toString().trim();
            //输入检查
            if (TextUtils.isEmpty(smsCode)) {
                ToastUtils.showLong("请填入短信验证码");
                return;
            }
            // Reports the account stored at the last successful password login, not the number
            // shown in mobileEdit.
            DataPointTracker.Companion.reportParams(getPageName(), SPUtils.getInstance("user").getString("mobile_login"));
            //设置登录参数
            mobileLoginRequest.setMobile(phoneEntry);
            mobileLoginRequest.setCode(smsCode);
            //开始短信验证码登录
            postMobileLogin(new ApiCallback() {
                @Override
                public void onError(Response response) {
                    super.onError(response);
                    // When there is no body, nothing beyond the base error handling is shown.
                    if (response.body() != null) {
                        ToastUtils.showLong(((LzyResponseV2) response.body()).getStatusMessage());
                    }
                }

                @Override
                public void onSuccess(final Response response) {
                    if (response.body() != null) {
                        if (((LzyResponseV2) response.body()).isResponseSuccess()) {
                            LoginUser loginUser = (LoginUser) ((LzyResponseV2) response.body()).data;
                            String branchType = loginUser.getBranchType2();
                            // An empty or "0" branchType2 turns both agent flags off; any other
                            // value copies sysFlag into both. For example, branchType2 "3" with
                            // sysFlag true sets both flags true.
                            if (!TextUtils.isEmpty(branchType) && !TextUtils.equals(branchType, "0")) {
                                PrefsHelper.setAgentLevel(loginUser.isSysFlag());
                                PrefsHelper.setAgentCanBack(loginUser.isSysFlag());
                            } else {
                                PrefsHelper.setAgentLevel(false);
                                PrefsHelper.setAgentCanBack(false);
                            }
                            // User, token, agent code, agent name and certify_no are all stored
                            // before navigateAfterLogin, which then ends this screen.
                            AppUtils.saveUser(loginUser);
                            PrefsHelper.saveLoginToken(loginUser.realmGet$loginToken());
                            PrefsHelper.setAgentCode(loginUser.getAgentCode());
                            PrefsHelper.setAgentName(loginUser.getName());
                            SPUtils.getInstance("user").put("certify_no", loginUser.getCertifNo());
                            navigateAfterLogin(loginUser.getAgentCode());
                        } else {
                            ToastUtils.showLong(((LzyResponseV2) response.body()).getStatusMessage());
                        }
                    } else {
                        // The success callback fired but no body was parsed.
                        ToastUtils.showLong("登录失败!");
                    }
                }
            }, mobileLoginRequest, ApiUrls.getInstance().getLoginMessageLoginUrl());
        }

        /*
        密码登录：账号为手机号时先对密码做一次转换；登录接口为 loginValv3 时再对密码做 RSA 加密
         */
        private void loginWithPassword() {
            // Login is refused until the agreement box is checked. Getting past this check records
            // the policy as seen, which stops the popup at startup and when the box is unchecked.
            if (!((LoginActivityV2BaseBinding) contentBinding).agreementCheck.isChecked()) {
                ToastHelper.instance.showErrorToast("请同意用户隐私协议");
                return;
            }
            PrefsHelper.setConfigBoolean("privacy_policy_showed", true);
            LogUtils.d("unique device id: " + com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId());
            KeyboardUtils.hideSoftInput(LoginActivityV2.this);
            String phoneEntry = ((LoginActivityV2BaseBinding) contentBinding).accountEdit.getText().toString().trim();
            String pwdEntry = ((LoginActivityV2BaseBinding) contentBinding).passwordEdit.getText().toString().trim();
            //请填入您的账号/ITCODE
            if (TextUtils.isEmpty(phoneEntry)) {
                ToastUtils.showLong("请填入您的账号/ITCODE");
                return;
            }
            if (TextUtils.isEmpty(pwdEntry)) {
                ToastUtils.showLong("请填入您的密码");
                return;
            }
            // Runs before the request is sent, so it happens even when the login then fails.
            AccountUtils.logout();
            String loginUrl = ApiUrls.getInstance().getLoginValv3Url();
            // The password's final form depends on two tests. The account 13812345678 has 11
            // digits starting with 1 and a second digit of 8, so it matches the mobile pattern and
            // its password goes through PasswordEncryptor first; an account like "ab123" does not
            // match. With a loginValv3 URL the result is then RSA-encrypted with the inline key;
            // with any other URL it is sent without that step.
            if (loginUrl.contains("loginValv3")) {
                if (RegexUtils.isMatch("^1[3456789]\\d{9}$", phoneEntry)) {
                    String keyPwd = PasswordEncryptor.encrypt(pwdEntry);
                    loginRequest.getData().setPassword(RsaUtils.encrypt(keyPwd, "MIGfMA0GCSeEDRy9YJZLOSLUM1PPLJJJsNAQfTFQYmy3Uk49c2+ZALyo1ORg6r49AlaK7VlQ2V3CGORM9j+s/JrrVJI8NsBUJZpELK7OITU81bhJFPdHxBoT/Su8/1xamQ7+Yexo9+5YZmhgsCIqu1dcr3DiwBnktdf0B6i84PIiF/Vwfh7YDttPGqeTQJX04M3iTkkDAl9fFsxOClFNBUYZ"));
                } else {
                    loginRequest.getData().setPassword(RsaUtils.encrypt(pwdEntry, "MIGfMA0GCSeEDRy9YJZLOSLUM1PPLJJJsNAQfTFQYmy3Uk49c2+ZALyo1ORg6r49AlaK7VlQ2V3CGORM9j+s/JrrVJI8NsBUJZpELK7OITU81bhJFPdHxBoT/Su8/1xamQ7+Yexo9+5YZmhgsCIqu1dcr3DiwBnktdf0B6i84PIiF/Vwfh7YDttPGqeTQJX04M3iTkkDAl9fFsxOClFNBUYZ"));
                }
            } else {
                if (RegexUtils.isMatch("^1[3456789]\\d{9}$", phoneEntry)) {
                    String keyPwd = PasswordEncryptor.encrypt(pwdEntry);
                    loginRequest.getData().setPassword(keyPwd);
                } else {
                    loginRequest.getData().setPassword(pwdEntry);
                }
            }
            loginRequest.getData().setMobile(phoneEntry);
            // Set to an empty string on every attempt, so an earlier value in the reused bean is
            // never sent.
            loginRequest.getData().setAgentCode("");

            //开始登录
            postPasswordLogin(new ApiCallback() {
                @Override
                public void onSuccess(Response response) {
                    // A success callback can still arrive with no body; in that case the HTTP
                    // status code is shown.
                    if (response.body() == null) {
                        ToastUtils.showShort("请求失败：" + response.code());
                        return;
                    }
                    if (((LzyResponse) response.body()).isResponseSuccess()) {
                        LoginUser loginUser = (LoginUser) ((LzyResponse) response.body()).data;
                        // Agent kind "002" with passwordflag "1" must change the password first.
                        // The change screen opens and nothing is stored, so the login screen stays
                        // on its password panel.
                        if ("002".equals(loginUser.getAgentKind()) && "1".equals(loginUser.realmGet$passwordflag())) {
                            ChangePwdActivity.start(LoginActivityV2.this, loginUser.getAgentCode());
                            return;
                        }
                        // These values feed restoreSavedCredentials on the next launch and the
                        // account reported during SMS login.
                        SPUtils.getInstance("user").put("login_type", "account_and_pwd");
                        SPUtils.getInstance("user").put("last_check_pwd_valid_date", System.currentTimeMillis());
                        LogUtils.e("登录拿到用户信息：" + loginUser.toString());
                        SPUtils.getInstance("user").put("is_user_login", true);
                        SPUtils.getInstance("user").put("mobile_login", phoneEntry);
                        SPUtils.getInstance("user").put("pwd_login", pwdEntry);
                        // Without a bound mobile the SMS step cannot begin, so the password panel
                        // stays visible. With one, the number is placed in the keyboard-less
                        // mobileEdit and the SMS panel replaces the password panel.
                        if (TextUtils.isEmpty(loginUser.getMobile())) {
                            ToastUtils.showShort("请先绑定手机号");
                        } else {
                            ((LoginActivityV2BaseBinding) contentBinding).mobileEdit.setText(loginUser.getMobile());
                            ((LoginActivityV2BaseBinding) contentBinding).passwordLayout.setVisibility(View.GONE);
                            ((LoginActivityV2BaseBinding) contentBinding).smsLayout.setVisibility(View.VISIBLE);
                        }

                    } else {
                        ToastUtils.showShort(((LzyResponse) response.body()).getStatusMessage());
                    }
                }
            }, loginRequest, loginUrl);
        }

        /**
         * Serializes the bean with Gson and shows a "logging in" dialog while the request runs. On
         * error the DialogCallback handling runs first; both outcomes are then forwarded unchanged
         * to the caller's ApiCallback.
         */
        public void postMobileLogin(ApiCallback listener, OutLoginMobileRequestBean bean, String url) {
            OkGo.<LzyResponseV2<LoginUser>>post(url)
                    .upJson(com.blankj.utilcode.util.GsonUtils.toJson(bean))
                    .execute(new DialogCallback<LzyResponseV2<LoginUser>>(LoginActivityV2.this, "登录中...") {
                        @Override
                        public void onError(Response<LzyResponseV2<LoginUser>> response) {
                            super.onError(response);
                            listener.onError(response);
                        }

                        @Override
                        public void onSuccess(Response<LzyResponseV2<LoginUser>> response) {
                            listener.onSuccess(response);
                        }
                    });
        }

        /**
         * Same shape as postMobileLogin, but it parses LzyResponse rather than LzyResponseV2,
         * which matches the casts in loginWithPassword, and shows a "verifying" dialog.
         */
        public void postPasswordLogin(ApiCallback listener, OutLoginRequestBean bean, String url) {
            OkGo.<LzyResponse<LoginUser>>post(url)
                    .upJson(com.blankj.utilcode.util.GsonUtils.toJson(bean))
                    .execute(new DialogCallback<LzyResponse<LoginUser>>(LoginActivityV2.this, "验证中...") {
                        @Override
                        public void onError(Response<LzyResponse<LoginUser>> response) {
                            super.onError(response);
                            listener.onError(response);
                        }

                        @Override
                        public void onSuccess(Response<LzyResponse<LoginUser>> response) {
                            listener.onSuccess(response);
                        }
                    });
        }
    }

    public static void startLogin(Context context) {
        // Starts login with no follow-up action, so onCreate skips the password-change jump.
        startLoginWithExtras(context, null, null);
    }

    public static void startLoginWithExtras(Context context, String nextAction, String agentCode) {
        Intent intent = new Intent(context, LoginActivityV2.class);
        // NEW_TASK together with CLEAR_TASK replaces the whole task, so earlier screens are
        // removed and pressing back on login leaves the app. NEW_TASK also lets a context that is
        // not an activity start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Null arguments are stored as null extras and read back as null in onCreate.
        intent.putExtra("next_action", nextAction);
        intent.putExtra("agent_code", agentCode);
        context.startActivity(intent);
    }
}
