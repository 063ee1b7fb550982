/*
 * Drives the agency agreement screen. It loads the current user, copies name, ID number, address
 * and zip code into a request bean bound to the layout, and only then wires the button clicks. A
 * sentence with four clickable document titles opens each document. The click handler dispatches
 * on view id: one action fetches a base64 agreement image and shows it in an overlay, one confirms
 * and then posts an unbind request, and one validates the bean and posts it as the signed
 * agreement. After an unbind or save response, the user info is reloaded and the activity is asked
 * to refresh its login user.
 */
package cn.cynovan.icom.insurance.ui.main.fragment.accountInfo;

import com.google.gson.Gson;

import com.blankj.utilcode.util.SnackbarUtils;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.base.BindingFragment;
import app.base.TitleBarModel;
import app.databinding.LoginProtocolBindingBase;
import app.util.FragmentUtils;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.ProtocolPicResp;
import cn.cynovan.icom.insurance.network.bean.UnBindProtocolRespBean;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.network.bean.account.OutLoginRequestBean;
import cn.cynovan.icom.insurance.network.bean.account.ProtocolH5Bean;
import cn.cynovan.icom.insurance.network.param.PostInsideProtocolBean;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.ui.log_reg.AgentProtocolActivity;
import cn.cynovan.icom.insurance.ui.main.activity.AccountInfoActivity;
import cn.cynovan.icom.insurance.ui.main.activity.WebProtocolActivity;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.DialogUtils;
import cn.cynovan.icom.insurance.utils.EventBusUtils;
import cn.cynovan.icom.insurance.utils.IdCardUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickableSpan;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.Objects;

import callback.AccountCallback;

/**
 * 代理协议书
 */
public class TheAgencyAgreementFragment extends BindingFragment<LoginProtocolBindingBase> {
    /**
     * Read once from the activity's user when the activity is created. The value "2" hides the
     * register button whenever user info loads.
     */
    private String approveState;
    public static Fragment newInstance() {
        return new TheAgencyAgreementFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.login_protocol_binding_base;
    }

    @Override
    public String getPageName() {
        return eventPrefix + TheAgencyAgreementFragment.class.getName();
    }

    /**
     * Its data stays null until the first successful user load. Each load replaces it with a fresh
     * DataBean. The save action serializes the whole bean with Gson, and openAgentProtocol copies
     * fields from it.
     */
    private final PostInsideProtocolBean protocolBean = new PostInsideProtocolBean();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        approveState = ((AccountInfoActivity)requireActivity()).getLoginUser().getApproveState();
        OutLoginRequestBean outLoginRequestBean = new OutLoginRequestBean();
        outLoginRequestBean.setData(new OutLoginRequestBean.DataBean());
        outLoginRequestBean.getData().setAgentCode(AppUtils.getCurrentUser().getItCode());
        outLoginRequestBean.getData().setPassword("");
        // Asynchronous; the buttons stay without listeners until this succeeds and
        // fillProtocolFromUser runs.
        loadUserInfo();
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        // The span offsets below are character indices into this sentence. The nine-character
        // lead-in fills 0–8, so the first title with its brackets spans 9 to 17 (end 18
        // exclusive), and each enumeration comma sits between titles at 18, 25 and 35.
        spannable.append("我已认真阅读并同意《合规展业承诺书》、《代理协议》、《廉洁自律承诺书》、《互联网营销宣传合规承诺函》");
        ThrottledClickableSpan viewProtocol = new ThrottledClickableSpan();
        viewProtocol.setListener(this::openCommitmentDoc);
        spannable.setSpan(viewProtocol, 9, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ThrottledClickableSpan viewRegisterProtocol = new ThrottledClickableSpan();
        viewRegisterProtocol.setListener(this::openAgentProtocol);
        spannable.setSpan(viewRegisterProtocol, 19, 25, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ThrottledClickableSpan viewId = new ThrottledClickableSpan();
        viewId.setListener(this::openCleanCommitment);
        spannable.setSpan(viewId, 26, 35, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ThrottledClickableSpan viewAddress = new ThrottledClickableSpan();
        viewAddress.setListener(this::openInternetMarketingPledge);
        // The last span runs to the current length, so it covers the fourth bracketed title
        // through the end of the text.
        spannable.setSpan(viewAddress, 36, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The hint view is set non-clickable and non-focusable, and the custom touch listener
        // hit-tests the spans itself and fires them on finger up.
        binding.hintView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.hintView.setText(spannable);
        binding.hintView.setClickable(false);
        binding.hintView.setFocusable(false);
        binding.hintView.setLongClickable(false);
        binding.hintView.setOnTouchListener(new ClickableSpanTouchListener());
    }

    private void openCommitmentDoc(View view) {
        WebProtocolActivity.start(requireActivity(), "合规展业承诺书", "DOC0020");
    }

    /**
     * If user info has not loaded yet, the agreement page still opens, but with an empty bean.
     */
    private void openAgentProtocol(View view) {
        Intent intent = new Intent(requireActivity(), AgentProtocolActivity.class);
        ProtocolH5Bean bean = new ProtocolH5Bean();
        if (protocolBean.getData() != null) {
            bean.setHomeAddress(protocolBean.getData().getHomeAddress());
            bean.setIDCardNo(protocolBean.getData().getIDNo());
            bean.setSecondParty(protocolBean.getData().getName());
            bean.setSecondZipCode(protocolBean.getData().getZipCode());
        }
        intent.putExtra("h5Bean", bean);
        startActivity(intent);
    }

    private void openCleanCommitment(View view) {
        WebProtocolActivity.start(requireActivity(), "廉洁自律承诺书", "DOC0021");
    }

    private void openInternetMarketingPledge(View view) {
        WebProtocolActivity.start(requireActivity(), "互联网营销宣传合规承诺函", "DOC0022");
    }

    /**
     * Throttled so rapid repeated taps do not fire several requests; one listener serves every
     * button and branches on the view id.
     */
    private final ThrottledClickListener actionClickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {
            int id = v.getId();
            if (id == R.id.register_button) {
                //显示协议图片
                ProgressDialog progressDialog = DialogUtils.createProgressDialogCancelable(requireActivity(), "加载中...", false);
                progressDialog.show();
                // The JSON body is built by string concatenation with the key "agentCode"; the
                // unbind request below uses "AgentCode" instead.
                String requestBody = "{\"agentCode\":\"" + AccountUtils.getAgentCode() + "\"}";
                OkGo.<ProtocolPicResp>post(ApiUrls.getInstance().getQueryAgreementUrl())
                        .upJson(requestBody)
                        .execute(new JsonCallback<ProtocolPicResp>() {
                            @Override
                            public void onError(Response<ProtocolPicResp> response) {
                                // Callbacks arriving after the fragment is gone return early and
                                // skip all UI work, including dismissing the dialog.
                                if (FragmentUtils.isUnavailable(TheAgencyAgreementFragment.this)) {
                                    return;
                                }
                                super.onError(response);
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onSuccess(Response<ProtocolPicResp> response) {
                                if (FragmentUtils.isUnavailable(TheAgencyAgreementFragment.this)) {
                                    return;
                                }
                                progressDialog.dismiss();
                                if (response.body().isSuccess()) {
                                    binding.scrollView.setVisibility(View.VISIBLE);
                                    // The data is expected to look like
                                    // "data:image/png;base64,AAAA", which splits into the prefix
                                    // and "AAAA". With any other number of parts, the overlay is
                                    // still made visible but its image is left unchanged.
                                    String[] split = response.body().getData().split("base64,");
                                    //取 "base64," 之后的图片数据
                                    if (split.length == 2) {
                                        byte[] bytes = Base64.decode(split[1], Base64.DEFAULT);
                                        Bitmap btm = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                        binding.backImage.setImageBitmap(btm);
                                    }
                                } else {
                                    ToastUtils.showShort(response.body().getError().getMessage());
                                }

                            }
                        });
            } else if (id == R.id.section_switch) {
                // The unbind request is sent only from the dialog's confirm callback.
                DialogUtils.showDialogWithCancelFlag(requireActivity(), "为不影响您的利益，请您谨慎操作，如解除代理协议，将无法使用录单等功能", true, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String requestBody = "{\"AgentCode\":\"" + AccountUtils.getAgentCode() + "\"}";
                        OkGo.<UnBindProtocolRespBean>post(ApiUrls.getInstance().getInsAgencyUrl())
                                .upJson(requestBody)
                                .execute(new JsonCallback<UnBindProtocolRespBean>() {
                                    @Override
                                    public void onError(Response<UnBindProtocolRespBean> response) {
                                        if (FragmentUtils.isUnavailable(TheAgencyAgreementFragment.this)) {
                                            return;
                                        }
                                        super.onError(response);
                                        SnackbarUtils.with(binding.footerLayout).setMessage("解除协议失败").showError();
                                    }

                                    @Override
                                    public void onSuccess(Response<UnBindProtocolRespBean> response) {
                                        if (FragmentUtils.isUnavailable(TheAgencyAgreementFragment.this)) {
                                            return;
                                        }
                                        if (response.body() != null && response.body().isSuccess()) {
                                            // Success needs both a successful envelope and a
                                            // result of "0"; every other outcome shows the same
                                            // failure message.
                                            if (response.body().getData() != null && TextUtils.equals(response.body().getData().getResult(), "0")) {
                                                SnackbarUtils.with(binding.footerLayout).setMessage("解除协议成功").showSuccess();
                                                //解除代理协议成功刷新状态
                                                EventBusUtils.postEvent(R.id.apply_promotion_reload, null);
                                                ((AccountInfoActivity)requireActivity()).refreshLoginUser();
                                            } else {
                                                SnackbarUtils.with(binding.footerLayout).setMessage("解除协议失败").showError();
                                            }
                                        } else {
                                            SnackbarUtils.with(binding.footerLayout).setMessage("解除协议失败").showError();
                                        }
                                        //刷新用户数据，用以更新最新的状态
                                        loadUserInfo();
                                    }

                                });
                    }
                }).show();
            } else if (id == R.id.login_button) {
                // Nothing happens until user info has loaded. The checks below run in order and
                // stop at the first failure: required fields, then a valid ID card, then exactly
                // six zip characters (only the length is tested), then the agreement checkbox.
                if (protocolBean.getData() != null) {
                    PostInsideProtocolBean.DataBean data = protocolBean.getData();
                    if (TextUtils.isEmpty(data.getName())) {
                        SnackbarUtils.with(binding.footerLayout).setMessage("乙方不能为空").showError();
                        return;
                    }
                    if (TextUtils.isEmpty(data.getIDNo())) {
                        SnackbarUtils.with(binding.footerLayout).setMessage("乙方身份证不能为空").showError();
                        return;
                    }
                    if (TextUtils.isEmpty(data.getHomeAddress())) {
                        SnackbarUtils.with(binding.footerLayout).setMessage("乙方家庭住址不能为空").showError();
                        return;
                    }
                    if (TextUtils.isEmpty(data.getZipCode())) {
                        SnackbarUtils.with(binding.footerLayout).setMessage("乙方邮编不能为空").showError();
                        return;
                    }
                    if (!IdCardUtils.isValidIdCard(data.getIDNo())) {
                        SnackbarUtils.with(binding.footerLayout).setMessage("请输入正确的身份证号").showError();
                        return;
                    }
                    if (data.getZipCode().length() != 6) {
                        SnackbarUtils.with(binding.footerLayout).setMessage("请填写6位邮政编码").showError();
                        return;
                    }
                    if (!binding.agreeCheckBox.isChecked()) {
                        SnackbarUtils.with(binding.footerLayout).setMessage("请同意协议后,点击保存").showError();
                        return;
                    }
                    // Serializes the whole request bean, including the agent code copied from the
                    // user.
                    String requestBody = new Gson().toJson(protocolBean);
                    OkGo.<LzyResponse<String>>post(ApiUrls.getInstance().getAgreementUrl())
                            .upJson(requestBody)
                            .execute(new JsonCallback<LzyResponse<String>>() {
                                @Override
                                public void onError(Response<LzyResponse<String>> response) {
                                    if (FragmentUtils.isUnavailable(TheAgencyAgreementFragment.this)) {
                                        return;
                                    }
                                    super.onError(response);
                                    // A null message falls back to a generic text. A "Message："
                                    // prefix with a full-width colon is removed before the
                                    // message is shown.
                                    String message = response.getException().getLocalizedMessage();
                                    if (message == null) {
                                        message = "保存失败";
                                    }
                                    ToastUtils.showShort(message.contains("Message：") ? message.replace("Message：", "") : message);
                                }

                                @Override
                                public void onSuccess(Response<LzyResponse<String>> response) {
                                    if (FragmentUtils.isUnavailable(TheAgencyAgreementFragment.this)) {
                                        return;
                                    }
                                    if (response.body() != null) {
                                        if (response.body().isSuccess()) {
                                            // The server's data string is shown as the success
                                            // text. The user is then reloaded here and in the
                                            // activity.
                                            SnackbarUtils.with(binding.footerLayout).setMessage(response.body().data).showSuccess();
                                            loadUserInfo();
                                            ((AccountInfoActivity)requireActivity()).refreshLoginUser();
                                        } else {
                                            ToastUtils.showShort(response.body().getError().getMessage());
                                        }
                                    }
                                }
                            });
                }
            }
        }
    };

    /**
     * Fetches the user for the current agent code; a failure only shows a toast and leaves the
     * protocol bean and listeners as they were.
     */
    private void loadUserInfo() {
        AccountUtils.fetchUserInfo(requireActivity(), AccountUtils.getAgentCode(), new AccountCallback() {
            @Override
            public void onFailure(String errorCode, String message) {
                ToastUtils.showLong("获取用户信息错误!");
            }

            @Override
            public void onSuccess(LoginUser user) {
                if (FragmentUtils.isUnavailable(TheAgencyAgreementFragment.this)) {
                    return;
                }
                fillProtocolFromUser(user);
                binding.setLoginUser(user);

                // Status "2" always hides the register button. Otherwise it is shown only when the
                // user's branch type equals the direct-sales category string.
                if (approveState.equals("2")) {
                    binding.registerButton.setVisibility(View.GONE);
                } else {
                    if (user.getBranchType2().equals(getString(R.string.category_direct_sales))) {
                        binding.registerButton.setVisibility(View.VISIBLE);
                    } else {
                        binding.registerButton.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    /**
     * The new DataBean is handed to the bean and the layout before its fields are filled, so the
     * binding and the save request share one object. The click listeners are attached only here.
     */
    private void fillProtocolFromUser(LoginUser user) {
        showContent();
        PostInsideProtocolBean.DataBean dataBean = new PostInsideProtocolBean.DataBean();
        protocolBean.setData(dataBean);
        binding.setProtocolData(protocolBean.getData());
        dataBean.setAgentCode(user.getAgentCode());
        dataBean.setHomeAddress(user.getHomeAddress());
        dataBean.setIDNo(user.getIdno());
        dataBean.setZipCode(user.getZipCode());
        dataBean.setName(user.getName());
        binding.loginButton.setOnClickListener(actionClickListener);
        binding.registerButton.setOnClickListener(actionClickListener);
        binding.submitButton.setOnClickListener(actionClickListener);
        binding.backImage.setOnClickListener(this::hideQrImage);
    }

    /**
     * Tapping the agreement image hides its overlay again.
     */
    private void hideQrImage(View v) {
        binding.scrollView.setVisibility(View.GONE);
    }

    @Override
    protected TitleBarModel createHeader() {
        return null;
    }

    /**
     * Hit-tests touches against the ClickableSpans of a TextView's text, without relying on the
     * view being clickable.
     */
    public static class ClickableSpanTouchListener implements View.OnTouchListener {

        /**
         * Looks up spans that overlap the single character at the offset and returns the first
         * one. A negative offset, such as the -1 used for a miss, or unspanned text gives null.
         */
        public static ClickableSpan findClickableSpan( TextView widget, int offset) {
            if (widget != null && offset >= 0) {
                CharSequence ss = widget.getText();
                if (ss instanceof Spanned) {
                    ClickableSpan[] spans = ((Spanned) ss).getSpans(offset, offset + 1, ClickableSpan.class);
                    if (spans != null && spans.length > 0) {
                        return spans[0];
                    }
                }
            }
            return null;
        }

        /**
         * Returns the character index under the touch or -1. Start by shifting the event point
         * into layout coordinates by removing the padding and adding the scroll.
         */
        static public int getTouchedOffset( TextView widget, MotionEvent event) {
            if (widget == null || event == null) {
                return -1;
            }
            int x = (int) event.getX();
            int y = (int) event.getY();
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);

            // A touch beside a short line, outside its drawn text, is treated as a miss rather
            // than snapping to the nearest character.
            if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)
                    || y < layout.getLineTop(line) || y > layout.getLineBottom(line)) {
                return -1;
            }

            // Returns the nearest character boundary, so a touch past a glyph's midpoint yields
            // the next index.
            int offset = layout.getOffsetForHorizontal(line, x);
            // Offsets inside an ellipsized tail count as a miss. If the boundary's x lies right of
            // the touch, step back one: for example, offset 10 starting at x 120 with a touch at
            // 115 gives 9, the glyph actually under the finger.
            return offset > widget.getText().length() - layout.getEllipsisCount(line)
                    ? -1
                    : layout.getPrimaryHorizontal(offset) > x
                    ? offset - 1
                    : offset;
        }

        @Override
        public boolean onTouch( View v, MotionEvent event) {
            if (v instanceof TextView) {
                TextView widget = (TextView) v;
                CharSequence ss = widget.getText();
                if (ss instanceof Spanned) {
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_UP ||
                            action == MotionEvent.ACTION_DOWN) {
                        ClickableSpan targetSpan = findClickableSpan(widget, getTouchedOffset(widget, event));
                        if (targetSpan != null) {
                            if (action == MotionEvent.ACTION_UP) {
                                targetSpan.onClick(widget);
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
    }
}
