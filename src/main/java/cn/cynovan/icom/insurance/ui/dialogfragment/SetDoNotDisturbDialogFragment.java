/*
 * Lets the user mark an order as "do not disturb" with a remark, and posts the choice to the
 * server. Companion.newInstance calls setup to store the order id, order source and a
 * BooleanCallback. onCreateView restores the ids from saved state, resets the toggle and connects
 * three controls. Toggling closeIcon shows or hides the remark fields. Confirm reads the toggle
 * and the remark, posts them with the current agent's code and name, and on success hands the
 * chosen flag to the callback and dismisses.
 */
package cn.cynovan.icom.insurance.ui.dialogfragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.EditFormBinding2;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.response.EnnResponse;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.AppUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 暂不打扰弹框
 */
public final class SetDoNotDisturbDialogFragment extends AppDialogFragment {
    @NotNull
    public static final Companion Companion = new Companion();
    private EditFormBinding2 binding;
    private String orderId;
    private String orderFrom;
    /**
     * Set only through setup; it is not saved in arguments, so a fragment recreated by the system
     * has a null callback. orderId and orderFrom are kept in the saved instance state.
     */
    private BooleanCallback callback;

    /**
     * 点击关闭按钮
     */
    private static void onCancelClick(SetDoNotDisturbDialogFragment fragment, View view) {
        fragment.dismissAllowingStateLoss();
    }

    /**
     * 点击选择图标
     */
    private static void onToggleClick(SetDoNotDisturbDialogFragment fragment, View view) {
        // Flips the selected state. The remark fields are shown when it becomes selected and
        // hidden when it is cleared.
        ImageView imageView = fragment.binding.closeIcon;
        imageView.setSelected(!fragment.binding.closeIcon.isSelected());
        fragment.updateRemarkVisibility(fragment.binding.closeIcon.isSelected());
    }

    /**
     * 点击确定
     */
    private static void onConfirmClick(SetDoNotDisturbDialogFragment fragment, View view) {
        // The selected state of closeIcon is the do-not-disturb choice. The remark is read even
        // when its field is hidden, so text typed before deselecting is still sent.
        boolean disturbance = fragment.binding.closeIcon.isSelected();
        fragment.submitDoNotDisturb(disturbance, fragment.binding.inputText.getText().toString());
    }

    /**
     * 提交暂不打扰状态
     * @param isDoNotDisturb 是否暂不打扰
     * @param remark 备注
     */
    private void submitDoNotDisturb(boolean isDoNotDisturb, String remark) {
        Map<String, String> params = new HashMap<>();
        // Nulls become empty strings so the id and remark keys always appear in the JSON body. For
        // example, a selected toggle with no order id sends orderId "" and disturbingStatus "Y".
        params.put("orderId", orderId == null ? "" : orderId);
        params.put("disturbingStatus", isDoNotDisturb ? "Y" : "N");
        params.put("disturbingMarkerAgentCode", AccountUtils.getAgentCode());
        params.put("disturbingMarkerAgentName", AccountUtils.getAgentName());
        params.put("disturbingRemark", remark == null ? "" : remark);
        ((PostRequest) OkGo.post(ApiUrls.getInstance().getDisturbingMarkUrl(orderFrom)).upJson(GsonUtils.toJson(params)))
                .execute(new JsonCallback<EnnResponse<Object>>() {
                    // Errors run only the base callback: the dialog stays open and the callback is
                    // not called.
                    public void onError(Response<EnnResponse<Object>> response) {
                        super.onError(response);
                    }

                    public void onSuccess(Response<EnnResponse<Object>> response) {
                        // isDoNotDisturb is the value captured when confirm was tapped, not the
                        // toggle's state when the response arrives.
                        if (SetDoNotDisturbDialogFragment.this.callback != null) {
                            SetDoNotDisturbDialogFragment.this.callback.onResult(isDoNotDisturb);
                        }
                        SetDoNotDisturbDialogFragment.this.dismissAllowingStateLoss();
                    }
                });
    }

    /**
     * Hidden fields use GONE so they take no space. Hiding also closes the keyboard in case
     * inputText had focus.
     */
    private void updateRemarkVisibility(boolean visible) {
        if (visible) {
            binding.timeView.setVisibility(View.VISIBLE);
            binding.inputText.setVisibility(View.VISIBLE);
            binding.hintView.setVisibility(View.VISIBLE);
        } else {
            binding.timeView.setVisibility(View.GONE);
            binding.inputText.setVisibility(View.GONE);
            binding.hintView.setVisibility(View.GONE);
            AppUtils.hideKeyboard(binding.inputText);
        }

    }

    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_set_donot_disturb, container, false);
        this.binding = (EditFormBinding2) inflated;
        // Restores the ids saved in onSaveInstanceState, because setup is not called again when
        // the system recreates the fragment.
        if (savedInstanceState != null) {
            orderId = savedInstanceState.getString("orderId");
            orderFrom = savedInstanceState.getString("orderFrom");
        }
        // The toggle always starts unselected with the remark fields hidden, even after
        // recreation, because the selection is not saved.
        binding.closeIcon.setSelected(false);
        updateRemarkVisibility(false);

        // 最后一个字符标红
        CharSequence remarkText = binding.remarkView.getText();
        SpannableString remarkSpan = new SpannableString(remarkText);
        int remarkColor = Color.parseColor("#FF0000");
        // Colours only the last character red. This needs remarkView's text to be non-empty, since
        // empty text would give a start index of -1.
        remarkSpan.setSpan(new ForegroundColorSpan(remarkColor), remarkSpan.length() - 1, remarkSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.remarkView.setText(remarkSpan);

        CharSequence timeText = binding.timeView.getText();
        SpannableString timeSpan = new SpannableString(timeText);
        int timeColor = Color.parseColor("#FF0000");
        // The same red last character on timeView, styled now while hidden so it is ready when the
        // toggle shows it.
        timeSpan.setSpan(new ForegroundColorSpan(timeColor), timeSpan.length() - 1, timeSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.timeView.setText(timeSpan);

        SetDoNotDisturbDialogFragment fragment = this;
        // iconView cancels, closeIcon toggles and labelView confirms. All three go through static
        // helpers that receive this fragment.
        binding.iconView.setOnClickListener(view -> onCancelClick(fragment, view));
        binding.closeIcon.setOnClickListener(view -> onToggleClick(fragment, view));
        binding.labelView.setOnClickListener(view -> onConfirmClick(fragment, view));
        return binding.getRoot();
    }

    /**
     * Must run before the dialog is used for the callback to be set. A null orderId is sent as an
     * empty string.
     */
    public final void setup(@Nullable String orderId, @Nullable String orderFrom, @NotNull BooleanCallback callback) {
        this.orderId = orderId;
        this.orderFrom = orderFrom;
        this.callback = callback;
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the getString calls in onCreateView that read the ids back.
        outState.putString("orderId", orderId);
        outState.putString("orderFrom", orderFrom);
    }

    public static final class Companion {
        /**
         * Creates the fragment and calls setup, so callers get the ids and listener set in one
         * step.
         */
        public final SetDoNotDisturbDialogFragment newInstance(@Nullable String orderId, @Nullable String orderFrom, @NotNull BooleanCallback listener) {
            SetDoNotDisturbDialogFragment fragment = new SetDoNotDisturbDialogFragment();
            fragment.setup(orderId, orderFrom, listener);
            return fragment;
        }

        private Companion() {
        }

    }
}
