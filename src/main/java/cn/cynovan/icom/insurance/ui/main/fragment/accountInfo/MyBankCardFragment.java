/*
 * Shows the signed-in agent's bank card and lets the agent change the card password or unbind the
 * card. Each time the page becomes visible, queryBankCard posts the agent code, decrypts the
 * returned aec field with AesUtils' default key and parses it into a BankCardRespBean, which
 * showBankCard binds, masks and wires to the buttons. Unbinding goes through a confirm dialog to
 * unbindBankCard, which encrypts the request and forwards the outcome to an ApiCallback. The gson
 * field is created only in showBankCard, so unbindBankCard needs a card to have been shown first.
 */
package cn.cynovan.icom.insurance.ui.main.fragment.accountInfo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.base.ApiCallback;
import app.base.BindingFragment;
import app.base.TitleBarModel;
import app.databinding.BankCardBinding3;
import app.util.FragmentUtils;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.bankcard.BankCardModifyPwdActivity;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.BankCardRespBean;
import cn.cynovan.icom.insurance.network.bean.PersonalFindBankRespBean;
import cn.cynovan.icom.insurance.network.bean.RequestQueryBankCardBean;
import cn.cynovan.icom.insurance.network.bean.RequestUnbindBankCardBean;
import cn.cynovan.icom.insurance.network.response.LzyResponseV2;
import cn.cynovan.icom.insurance.ui.main.activity.AccountInfoActivity;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.AesUtils;
import cn.cynovan.icom.insurance.utils.DialogUtils;
import cn.cynovan.icom.insurance.utils.GsonUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 银行卡信息 Fragment
 */
public class MyBankCardFragment extends BindingFragment<BankCardBinding3> {

    /**
     * Approve state of the AccountInfoActivity's login user, read once in onActivityCreated; only
     * "4" shows the unbind button.
     */
    private String approveState;

    public static Fragment newInstance() {
        return new MyBankCardFragment();
    }

    // 保留首尾各四位，中间用 * 遮盖；不匹配时返回空串
    private String maskBankNo(String bankNo) {
        // Group 1 takes the first four word characters and group 3 the last four, while the greedy
        // group 2 takes everything between. For "1234567890123456", group 2 is "56789012".
        Pattern pntn = Pattern.compile("(\\w{4})(.*)(\\w{4})");
        Matcher matcher = pntn.matcher(bankNo);
        if (matcher.find()) {
            String sb = matcher.group(2);
            assert sb != null;
            StringBuilder sb1 = new StringBuilder();
            for (int i = 0; i < sb.length(); i++) {
                sb1.append("*");
            }
            // Replaces the middle with as many stars as it has characters, so "1234567890123456"
            // becomes "1234********3456". With exactly eight characters the middle is empty and
            // the string comes back unchanged.
            return bankNo.replaceAll(sb, sb1.toString());
        }
        // Reached when the number has fewer than eight word characters, so the card number view
        // shows nothing.
        return "";
    }

    /**
     * Built in showBankCard and read by unbindBankCard to serialize the unbind request.
     */
    private Gson gson;

    private void showBankCard(BankCardRespBean bean) {
        showContent();
        gson = new GsonBuilder().create();
        if (bean != null) {
            showContent();
            binding.setBean(bean);
            // After masking, a space goes after every four characters except the last group,
            // because of the (?!$) lookahead. "1234********3456" is shown as "1234 **** ****
            // 3456".
            binding.amountView.setText(maskBankNo(bean.getBankNo()).replaceAll(".{4}(?!$)", "$0 "));
        } else {
            // A null bean shows the error state, but the button listeners below are still
            // attached.
            showError();
        }
       binding.titleView.setOnClickListener(new ThrottledClickListener(){
           @Override
           protected void onThrottledClick(View v) {
               startActivity(new Intent(requireActivity(), BankCardModifyPwdActivity.class));
           }
       });
       binding.confirmButton.setOnClickListener(new ThrottledClickListener(){
           @Override
           protected void onThrottledClick(View v) {
               // The positive button sends the unbind request built from the current agent code;
               // the negative button only dismisses.
               DialogUtils.buildDialog(requireActivity(), "解绑银行卡", "您确定要解绑银行卡吗?", "确定", "取消", true, new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int which) {
                       RequestUnbindBankCardBean bean = new RequestUnbindBankCardBean();
                       bean.setAgentCode(AccountUtils.getAgentCode());
                       unbindBankCard(new ApiCallback() {
                           @Override
                           public void onSuccess(Response response) {
                               // The cast matches the LzyResponseV2<String> type that
                               // unbindBankCard requests from OkGo.
                               LzyResponseV2<String> body = (LzyResponseV2<String>) response.body();
                               if (body.isResponseSuccess()) {
                                   ToastUtils.showLong(body.getStatusMessage());
                                   // The parent is cast to BankCardTabFragment to switch to the
                                   // bind tab. Without a parent, only the toast is shown.
                                   if (getParentFragment() != null) {
                                       ((BankCardTabFragment) getParentFragment()).showBindBankTab();
                                   }
                               } else {
                                   ToastUtils.showLong(body.getStatusMessage());
                               }
                           }

                           @Override
                           public void onError(Response response) {
                               super.onError(response);
                           }
                       }, bean);
                   }
               }, (dialog, which) -> {
                   dialog.dismiss();
               }).create().show();
           }
       });
        binding.actionButton.setOnClickListener(new ThrottledClickListener(){
            @Override
            protected void onThrottledClick(View v) {
                ((AccountInfoActivity)requireActivity()).showThirdStep();
            }
        });
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // The card is fetched again each time the page becomes visible, so a change made on
        // another step shows up here.
        queryBankCard();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_bank_card;
    }

    @Nullable
    @Override
    protected TitleBarModel createHeader() {
        return null;
    }

    public void queryBankCard() {
        RequestQueryBankCardBean bean = new RequestQueryBankCardBean();
        bean.setAgentCode(AccountUtils.getAgentCode());
        OkGo.<PersonalFindBankRespBean>post(ApiUrls.getInstance().getBankCardQueryUrl())
                .upJson(new Gson().toJson(bean))
                .execute(new JsonCallback<PersonalFindBankRespBean>() {
                    @Override
                    public void onSuccess(Response<PersonalFindBankRespBean> response) {
                        // Drops the result if the fragment is no longer attached, so the binding
                        // is not touched after detach.
                        if (FragmentUtils.isUnavailable(MyBankCardFragment.this)) return;
                        try {
                            String encooded = response.body().getData().getAec();
                            String data = AesUtils.decryptWithDefaultKey(encooded);
                            BankCardRespBean bankCardRespBean = GsonUtils.fromJson(data, BankCardRespBean.class);
                            showBankCard(bankCardRespBean);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    public void unbindBankCard(ApiCallback listener, RequestUnbindBankCardBean req) {
        String requestStr = gson.toJson(req, RequestUnbindBankCardBean.class);
        // The serialized request is encrypted with the default key and sent as the single field
        // aesString.
        requestStr = "{\"aesString\":\"" + AesUtils.encryptWithDefaultKey(requestStr) + "\"}";
        OkGo.<LzyResponseV2<String>>post(ApiUrls.getInstance().getBankCardUnbindUrl())
                .upJson(requestStr)
                .execute(new JsonCallback<LzyResponseV2<String>>() {
                    @Override
                    public void onError(Response<LzyResponseV2<String>> response) {
                        super.onError(response);
                        // The JsonCallback's own error handling runs first, then the caller's
                        // ApiCallback gets the same response.
                        listener.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponseV2<String>> response) {
                        listener.onSuccess(response);
                    }
                });
    }

    @Override
    public String getPageName() {
        return eventPrefix + MyBankCardFragment.class.getName();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        approveState = ((AccountInfoActivity) requireActivity()).getLoginUser().getApproveState();
        // Only approve state "4" exposes the unbind button; every other value hides it.
        if(approveState.equals("4")){
            binding.confirmButton.setVisibility(View.VISIBLE);
        }else {
            binding.confirmButton.setVisibility(View.GONE);
        }
    }
}
