package cn.cynovan.icom.insurance.ui.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding.EditProfileBinding2;
import app.util.ScreenUtils;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.param.CheckMobileCodeParams;
import cn.cynovan.icom.insurance.network.param.SendMobileCodeParams;
import cn.cynovan.icom.insurance.network.response.EnnResponse;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

/**
 * 验证手机
 */
public class CheckPhoneDialogFragment extends DialogFragment {

    private EditProfileBinding2 binding;
    private String mobileNo;
    private String logFunction;
    private String smsTemplateCode;

    private int countdown;

    /**
     * Drives the resend countdown on the main thread; each message with what 0 lowers countdown by
     * one and redraws, which queues the next tick while countdown stays above zero.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                countdown--;
                updateCountdownView();
            }
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments may be absent, leaving mobileNo, logFunction and smsTemplateCode null; those
        // nulls then go into the request bodies unchanged.
        Bundle args = getArguments();
        if (args != null) {
            mobileNo = args.getString("mobile_no");
            logFunction = args.getString("log_function");
            smsTemplateCode = args.getString("sms_template_code");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.edit_profile2, container, false);

        binding.imageIcon.setOnClickListener(view -> CheckPhoneDialogFragment.this.onCancelClick(view));

        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The submit button is enabled only while the field holds at least one character,
                // so an emptied field disables it again.
                if (s.length() > 0) {
                    binding.photoExtra.setEnabled(true);
                    binding.photoExtra.setImageResource(R.drawable.ic_edit_yellow);
                } else {
                    binding.photoExtra.setEnabled(false);
                    binding.photoExtra.setImageResource(R.drawable.ic_edit_gray);
                }
            }
        });

        binding.photoExtra.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View view) {
                verifyCode();
            }
        });

        binding.labelOne.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View view) {
                // Starting at 59 and ticking every second, the label reads 59s down to 1s, then
                // the send label returns about 59 seconds after the tap.
                countdown = 59;
                // The countdown view is shown before the request goes out, so the send label is
                // hidden even if sending later fails.
                updateCountdownView();
                sendCode();
            }
        });

        // The dialog can only be closed by the close icon or a successful verification.
        setCancelable(false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.labelTwo.setText(mobileNo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending ticks are dropped so a queued message does not touch the binding after the
        // fragment is gone.
        handler.removeMessages(0);
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        // Removing queued ticks here stops the countdown as soon as the dialog is dismissed,
        // before onDestroy runs.
        handler.removeMessages(0);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 透明背景
            window.setGravity(Gravity.BOTTOM); // ✅ 底部弹出
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;  // 宽度全屏
            // Height scales 258 against the screen width, so the sheet keeps its proportions
            // across devices.
            params.height = (int) ScreenUtils.scaleToScreenWidth(getContext(), 258); // 固定高度
            params.dimAmount = 0.8f; // 背景遮罩暗度
            window.setAttributes(params);

        }
    }

    private void verifyCode() {
        CharSequence codeText = binding.inputField.getText();
        // Guards the case where the button is reached with empty input.
        if (codeText == null || codeText.length() < 1) {
            ToastUtils.A("\u9a8c\u8bc1\u7801\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }

        String code = codeText.toString();

        ((PostRequest) OkGo.post(ApiUrls.getInstance().getValidationCodeUrl())
                .upJson(GsonUtils.toJson(new CheckMobileCodeParams(mobileNo, code, logFunction, "android"))))
                .execute(new JsonCallback<EnnResponse<String>>() {
                    @Override
                    public void onError(Response<EnnResponse<String>> response) {
                        super.onError(response);
                        if (response.body() != null) {
                            ToastUtils.A(response.body().getMessage());
                        } else {
                            ToastUtils.A("\u9a8c\u8bc1\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                        }
                    }

                    @Override
                    public void onSuccess(Response<EnnResponse<String>> response) {
                        // Only a successful response closes the dialog; an error leaves it open
                        // for another try.
                        dismissAllowingStateLoss();
                    }
                });
    }

    private void sendCode() {
        ((PostRequest) OkGo.post(ApiUrls.getInstance().getSendSmsCodeUrl())
                .upJson(GsonUtils.toJson(new SendMobileCodeParams(smsTemplateCode, mobileNo, logFunction, "android"))))
                .execute(new JsonCallback<EnnResponse<String>>() {
                    @Override
                    public void onError(Response<EnnResponse<String>> response) {
                        super.onError(response);
                        if (response.body() != null) {
                            ToastUtils.A(response.body().getMessage());
                        } else {
                            ToastUtils.A("\u9a8c\u8bc1\u7801\u83b7\u53d6\u5931\u8d25");
                        }

                    }

                    @Override
                    public void onSuccess(Response<EnnResponse<String>> response) {
                        ToastUtils.A("\u9a8c\u8bc1\u7801\u53d1\u9001\u6210\u529f");
                    }
                });

    }

    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }

    private void updateCountdownView() {
        // Once countdown reaches zero no further tick is queued, which ends the loop.
        if (countdown <= 0) {
            binding.labelThree.setVisibility(View.GONE);
            binding.labelOne.setVisibility(View.VISIBLE);
            // 显示“获取验证码”
        } else {
            binding.labelOne.setVisibility(View.INVISIBLE);
            binding.labelThree.setVisibility(View.VISIBLE);
            binding.labelThree.setText(countdown + "s\u540e\u91cd\u65b0\u53d1\u9001");
            // Every redraw with countdown above zero schedules exactly one next tick.
            handler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    public interface VerifyCallback {
    }
}
