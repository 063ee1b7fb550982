/*
 * Asks for a verification code sent to a mobile number and, once the code is entered, posts it
 * with the order id to void the order. The mobile number, order id and order source arrive as
 * arguments. onCreate copies them into fields, and onViewCreated shows the number. Tapping
 * labelOne starts a 59-second resend countdown, driven by main-looper messages, and requests a
 * code. Tapping thumbThree sends the entered code to the delete endpoint. Queued countdown
 * messages are removed on dismiss and on destroy, so the countdown stops touching the binding once
 * the dialog is closed.
 */
package cn.cynovan.icom.insurance.ui.dialogfragment;

import android.app.Dialog;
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

import app.databinding.EditProfileBinding;
import app.util.ScreenUtils;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.param.AESStringParams;
import cn.cynovan.icom.insurance.network.param.DeleteElectronicOrderParams;
import cn.cynovan.icom.insurance.network.param.GetVerificationCode4DeleteOrderParams;
import cn.cynovan.icom.insurance.network.response.EnnResponse;
import cn.cynovan.icom.insurance.utils.AesUtils;
import cn.cynovan.icom.insurance.utils.EventBusUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;
import cn.cynovan.icom.insurance.utils.ToastHelper;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class DeleteElectronicOrderDialogFragment extends DialogFragment {
    private EditProfileBinding binding;
    /**
     * Seconds left before another code may be requested. At 0 or below, the request label is shown
     * again.
     */
    private int countdown;
    private String mobileNo;
    private String orderId;
    private String orderFrom;
    /**
     * Message 0 is one countdown tick. Each tick decrements countdown, and the next tick is queued
     * only by updateCountdownUi.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    countdown--;
                    updateCountdownUi();
                    break;
            }
        }
    };

    /**
     * 点击关闭按钮
     */
    private void onCancelClicked(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * The values go through the argument Bundle so they survive the fragment being recreated.
     * onCreate reads them back under the same keys.
     */
    public static DeleteElectronicOrderDialogFragment newInstance(final String mobileNo,final String orderId,final String orderFrom) {
        DeleteElectronicOrderDialogFragment fragment = new DeleteElectronicOrderDialogFragment();
        Bundle args = new Bundle();
        args.putString("mobile_no", mobileNo);
        args.putString("order_id", orderId);
        args.putString("orderFrom", orderFrom);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Example: after a request, countdown is 59, so labelThree shows "59s…" and a tick is queued
     * for one second later. After 59 ticks countdown reaches 0, labelThree is hidden and labelOne
     * reappears. labelOne is made INVISIBLE rather than GONE, so it keeps its space and cannot be
     * tapped while hidden.
     */
    private void updateCountdownUi() {
        if (countdown <= 0) {
            binding.labelThree.setVisibility(View.GONE);
            binding.labelOne.setVisibility(View.VISIBLE);
        } else {
            binding.labelOne.setVisibility(View.INVISIBLE);
            binding.labelThree.setVisibility(View.VISIBLE);
            binding.labelThree.setText(countdown + "s后重新发送");
            handler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        // Clearing the queued ticks stops the countdown from updating views after the dialog is
        // gone.
        handler.removeMessages(0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mobileNo = getArguments().getString("mobile_no");
            orderId = getArguments().getString("order_id");
            orderFrom = getArguments().getString("orderFrom");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_delete_electronic_order, container, false);
        binding.clearIcon.setOnClickListener(view -> onCancelClicked(view));
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables the confirm image only while the field holds at least one character, and
                // swaps its colour resource to match.
                if (s.length() > 0) {
                    binding.thumbThree.setEnabled(true);
                    binding.thumbThree.setImageResource(R.color.thumb_enabled_color);
                } else {
                    binding.thumbThree.setEnabled(false);
                    binding.thumbThree.setImageResource(R.color.thumb_disabled_color);
                }
            }
        });
        binding.thumbThree.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                deleteOrder();
            }
        });
        binding.labelOne.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                // Starting at 59 and calling updateCountdownUi before the request hides labelOne
                // at once. A second code cannot be requested until the countdown ends.
                countdown = 59;
                updateCountdownUi();
                sendVerificationCode();
            }
        });
        // With the dialog not cancelable, back presses and outside touches do not close it. Only
        // the clear icon or a successful delete dismisses it.
        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ticks are removed here as well, because the fragment can be destroyed without going
        // through dismissAllowingStateLoss.
        handler.removeMessages(0);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // A zero-alpha colour gives the window a transparent background.
            window.setBackgroundDrawable(new ColorDrawable(0x000000));
            // 设置对话框位置置底
            window.setGravity(Gravity.BOTTOM);
            // Docked at the bottom and full width. The height is 258 passed through
            // ScreenUtils.scaleToScreenWidth, and dimAmount 0.8 darkens the screen behind heavily.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = (int) ScreenUtils.scaleToScreenWidth(getContext(), 258);
            params.dimAmount = 0.8f;
            window.setAttributes(params);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding exists here because onCreateView has already run. This label shows the
        // number the code is sent to.
        binding.labelTwo.setText(mobileNo);
    }

    /**
     * 点击删除订单
     */
    private void deleteOrder() {
        final Editable editable = binding.inputField.getText();
        // Checks again even though the button is disabled on empty input, and shows a toast
        // instead of posting when the field is empty.
        if (editable != null && editable.length() >= 1) {
            // Posts the entered code, order id and mobile number as plain JSON to the URL chosen
            // by orderFrom.
            OkGo.<EnnResponse<String>>post(ApiUrls.getInstance().getElectronicDeleteCheckCodeUrl(orderFrom))
                    .upJson(GsonUtils.toJson(new DeleteElectronicOrderParams(editable.toString(), orderId,mobileNo)))
                    .execute(new JsonCallback<EnnResponse<String>>() {
                        @Override
                        public void onError(Response<EnnResponse<String>> response) {
                            super.onError(response);
                            // Prefers the exception's message for the toast. A fixed failure text
                            // is used when there is no exception or it has no message.
                            if (response.getException() != null && response.getException().getMessage() != null) {
                                ToastHelper.instance.show(response.getException().getMessage());
                            } else {
                                ToastHelper.instance.show("订单作废失败");
                            }
                        }

                        @Override
                        public void onSuccess(Response<EnnResponse<String>> response) {
                            // On success, shows the server's message, closes the dialog and posts
                            // the search_product_event id with no payload.
                            ToastUtils.showShort(response.body().getMessage());
                            dismissAllowingStateLoss();
                            EventBusUtils.postEvent(R.id.search_product_event, null);
                        }
                    });

        } else {
            ToastUtils.showShort("验证码不能为空");
        }
    }

    /**
     * 发送验证码
     */
    private void sendVerificationCode() {
        // Unlike the delete call, this payload (order id and mobile number) is serialised to JSON
        // and encrypted with AesUtils' default key. It is then wrapped in AESStringParams and
        // serialised again before posting.
        OkGo.<EnnResponse<String>>post(ApiUrls.getInstance().getElectronicDeleteSendCodeUrl(orderFrom))
                .upJson(GsonUtils.toJson(new AESStringParams(AesUtils.encryptWithDefaultKey(GsonUtils.toJson(new GetVerificationCode4DeleteOrderParams(orderId, mobileNo), GetVerificationCode4DeleteOrderParams.class)))))
                .execute(new JsonCallback<EnnResponse<String>>() {
                    @Override
                    public void onError(Response<EnnResponse<String>> response) {
                        super.onError(response);
                        // Shows the message from the error response's body if there is one,
                        // otherwise a fixed failure text.
                        if (response.body() != null) {
                            ToastUtils.showShort(response.body().getMessage());
                        } else {
                            ToastUtils.showShort("验证码获取失败");

                        }
                    }
                    @Override
                    public void onSuccess(Response<EnnResponse<String>> response) {
                        // Shows the server's message as a long toast. The countdown, started
                        // before the request, keeps running whether the request succeeds or fails.
                        ToastUtils.showLong(response.body().getMessage());
                    }
                });
    }

}
