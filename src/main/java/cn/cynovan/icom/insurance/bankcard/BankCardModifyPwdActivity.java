/*
 * Lets the user change a bank-card password after confirming with an SMS code. Tapping the send
 * button posts the agent code, AES-encrypted and wrapped in an aesString JSON field; a successful
 * reply starts a 60-second countdown that disables that button and shows the seconds left. Tapping
 * submit first runs isInputValid; only then does submitForm fill the shared requestBean and post
 * it through postBankCardRequest, closing the screen when the server reports success. onCreate
 * must run first, since it creates requestBean and jsonHelper. A touch-down outside the focused
 * EditText hides the soft keyboard.
 */
package cn.cynovan.icom.insurance.bankcard;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.base.ApiCallback;
import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.BankCardModifyPwdBinding;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.DialogCallback;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.BankCardModifyPwdSendMsgReqBean;
import cn.cynovan.icom.insurance.network.bean.account.BankCardModifyPwdRequestBean;
import cn.cynovan.icom.insurance.network.response.LzyResponseV2;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.AesUtils;
import cn.cynovan.icom.insurance.utils.PasswordEncryptor;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class BankCardModifyPwdActivity extends BindingActivity {

    private GsonBuilder jsonHelperFactory;
    /**
     * Built in onCreate; only requestSmsCode uses it.
     */
    private Gson jsonHelper;
    /**
     * A single instance, created in onCreate, whose fields submitForm overwrites on every submit.
     */
    private BankCardModifyPwdRequestBean requestBean;
    private CodeCountDownTimer countDownTimer;
    /**
     * Set back to true when an SMS send is rejected and when the countdown finishes.
     */
    private boolean canSendCode = true;

    /**
     * Set on the binding as its presenter in onCreate, so layout views can reach clickListener.
     */
    public class ClickHandler {
        public ThrottledClickListener clickListener = new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                // Routes by view id; any other id falls through and does nothing.
                switch (v.getId()) {
                    case R.id.imgBack:
                        finish();
                        break;
                    case R.id.sendCodeButton:
                        requestSmsCode();
                        break;
                    case R.id.submitButton:
                        // Nothing is sent unless all field checks pass; a failed check has already
                        // shown its own toast.
                        if (isInputValid()) {
                            submitForm();
                        }
                        break;
                }
            }
        };
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one message shows per
     * tap. All values are trimmed, so "  123456 " passes as 123456. Lengths are only checked from
     * below: "12345" fails and clears newPwdEdit, but seven or more characters pass. The
     * oldPwdEdit text must equal the newPwdEdit text. On a mismatch only oldPwdEdit is cleared.
     * The confirmPwdEdit text is the SMS code and is only checked for being non-empty.
     */
    private boolean isInputValid() {
        String pwd = ((BankCardModifyPwdBinding) contentBinding).newPwdEdit.getText().toString().trim();
        String oldPwd = ((BankCardModifyPwdBinding) contentBinding).oldPwdEdit.getText().toString().trim();
        String confirmPwd = ((BankCardModifyPwdBinding) contentBinding).confirmPwdEdit.getText().toString().trim();

        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showLong("密码不能为空，请输入");
            return false;
        } else if (pwd.length() < 6) {
            ToastUtils.showLong("密码仅限制6位，请重新输入");
            ((BankCardModifyPwdBinding) contentBinding).newPwdEdit.setText("");
            return false;
        } else if (TextUtils.isEmpty(oldPwd)) {
            ToastUtils.showLong("确认密码不能为空，请输入");
            return false;
        } else if (oldPwd.length() < 6) {
            ToastUtils.showLong("确认密码仅限制6位，请重新输入");
            ((BankCardModifyPwdBinding) contentBinding).oldPwdEdit.setText("");
            return false;
        } else if (!pwd.equals(oldPwd)) {
            ToastUtils.showLong("密码不一致，请重新输入");
            ((BankCardModifyPwdBinding) contentBinding).oldPwdEdit.setText("");
            return false;
        } else if (TextUtils.isEmpty(confirmPwd)) {
            ToastUtils.showLong("验证码不能为空，请输入");
            return false;
        }

        return true;
    }

    private void requestSmsCode() {
        BankCardModifyPwdSendMsgReqBean reqBean = new BankCardModifyPwdSendMsgReqBean();
        reqBean.setAgentCode(AccountUtils.getAgentCode());

        // 请求参数经 AES 加密后放入 aesString 字段
        String jsonString = AesUtils.encryptWithDefaultKey(jsonHelper.toJson(reqBean, BankCardModifyPwdSendMsgReqBean.class));
        // The encrypted string is spliced into the body by string concatenation; only the
        // aesString field is sent.
        OkGo.<LzyResponseV2<Object>>post(ApiUrls.getInstance().getWithdrawSmsCodeUrl()).upJson("{\"aesString\":\"" + jsonString + "\"}")
                .execute(new JsonCallback<LzyResponseV2<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponseV2<Object>> response) {
                        // A transport success can still carry a business failure; only
                        // isResponseSuccess starts the countdown.
                        if (response.body().isResponseSuccess()) {
                            ToastUtils.showLong("发送成功");
                            // 60000 ms at 1000 ms intervals gives about sixty onTick calls before
                            // onFinish.
                            countDownTimer = new CodeCountDownTimer(60000, 1000);
                            countDownTimer.start();
                        } else {
                            ToastUtils.showLong(response.body().getStatusMessage());
                            canSendCode = true;
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponseV2<Object>> response) {
                        super.onError(response);
                        // The body can be null on an error response, so the server message is
                        // shown only when one exists.
                        if (response.body() != null) {
                            ToastUtils.showLong(response.body().getStatusMessage());
                        }
                    }
                });
    }

    /**
     * The fields are read and trimmed again here, giving the same values isInputValid checked.
     * Both password fields are encrypted one at a time, and the SMS code is sent as plain text in
     * sendCode.
     */
    private void submitForm() {
        requestBean.setAgentCode(AccountUtils.getAgentCode());
        requestBean.setBankPwd(PasswordEncryptor.encrypt(((BankCardModifyPwdBinding) contentBinding).newPwdEdit.getText().toString().trim()));
        requestBean.setBankPwdTrue(PasswordEncryptor.encrypt(((BankCardModifyPwdBinding) contentBinding).oldPwdEdit.getText().toString().trim()));
        requestBean.setSendCode(((BankCardModifyPwdBinding) contentBinding).confirmPwdEdit.getText().toString().trim());

        postBankCardRequest(new ApiCallback() {
            @Override
            public void onSuccess(Response response) {
                // The unchecked cast matches the LzyResponseV2<Object> type that
                // postBankCardRequest requests.
                LzyResponseV2<Object> lzyResponseV2 = (LzyResponseV2<Object>) response.body();
                // The server's info text is shown in both branches; only success closes the
                // screen.
                if (lzyResponseV2.isResponseSuccess()) {
                    ToastUtils.showLong(lzyResponseV2.getInfo());
                    finish();
                } else {
                    ToastUtils.showLong(lzyResponseV2.getInfo());
                }
            }

        }, requestBean, ApiUrls.getInstance().getModifyBankPwdUrl());
    }

    /**
     * Passes the raw response straight on; the caller's ApiCallback decides success or failure
     * from the body.
     */
    private void postBankCardRequest(final ApiCallback listener, final BankCardModifyPwdRequestBean requestBean, String url) {
        // The body is serialized with a fresh Gson instance rather than the jsonHelper field, and
        // it is not AES-wrapped, unlike the SMS request. DialogCallback shows a "提交中..." dialog
        // while the request runs.
        OkGo.<LzyResponseV2<Object>>post(url).upJson(new Gson().toJson(requestBean)).execute(new DialogCallback<LzyResponseV2<Object>>(this, "提交中...") {
            @Override
            public void onError(Response<LzyResponseV2<Object>> response) {
                // The DialogCallback error handling runs before the caller's handler.
                super.onError(response);
                listener.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponseV2<Object>> response) {
                listener.onSuccess(response);
            }
        });
    }

    @Override
    protected void onRetry() {
        super.onRetry();
    }

    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);
        // Runs after the base handling, so the back action on the title bar always closes the
        // screen.
        finish();
    }

    @Override
    public String getPageName() {
        // Returns the fully qualified class name.
        return BankCardModifyPwdActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("修改提现密码", "", "", R.drawable.icon_axe_back, 0);
    }

    /**
     * Returns true only when the view is an EditText and the touch lies outside its window
     * rectangle. A null view fails the instanceof test and returns false, so a touch with nothing
     * focused is ignored. The bounds are strict: for a view at left 100 with width 200, right is
     * 300, so a touch at x = 300 counts as outside.
     */
    public boolean isTouchOutsideEditText(View view, MotionEvent motion) {
        boolean b = view instanceof EditText;
        if (b) {
            int[] l = {0, 0};
            view.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            boolean isClickOutSide = true;

            if ((motion.getX() > left && motion.getX() < right && motion.getY() > top && motion.getY() < bottom)) {
                // 点击EditText的事件，忽略它。
                isClickOutSide = false;

            }
            return isClickOutSide;
        }

        // 如果焦点不是EditText则忽略
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touch-down can hide the keyboard, so a drag or release on another view leaves it
        // open.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {

                // 获取InputMethodManager，并隐藏软键盘
                InputMethodManager in = (InputMethodManager) getSystemService
                        (Context.INPUT_METHOD_SERVICE);
                if (in != null) {
                    // v is non-null here, because isTouchOutsideEditText returned true only for an
                    // EditText.
                    in.hideSoftInputFromWindow(v.getWindowToken(), 0);

                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bank_card_modify_pwd);
        showContent();

        ((BankCardModifyPwdBinding) contentBinding).setPresenter(new ClickHandler());

        // These must exist before any click, since submitForm and requestSmsCode use them without
        // null checks.
        requestBean = new BankCardModifyPwdRequestBean();
        jsonHelperFactory = new GsonBuilder();
        jsonHelper = jsonHelperFactory.create();
    }

    /**
     * Drives the send-code button's label and enabled state during the wait before a new code can
     * be requested.
     */
    class CodeCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Returns the button to its initial label and re-enables it when the time runs out.
            canSendCode = true;
            ((BankCardModifyPwdBinding) contentBinding).sendCodeButton.setText("获取验证码");
            ((BankCardModifyPwdBinding) contentBinding).sendCodeButton.setEnabled(true);
        }

        /**
         * Integer division truncates, so 59999 ms left shows 59. The button is disabled again on
         * each tick.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            ((BankCardModifyPwdBinding) contentBinding).sendCodeButton.setText("剩余" + millisUntilFinished / 1000 + "秒");
            ((BankCardModifyPwdBinding) contentBinding).sendCodeButton.setEnabled(false);
        }
    }

}
