/*
 * Shows one bank card passed in through the launching Intent and lets the user unbind it or open
 * the password-change screen. onCreate reads the serialized card from the "card" extra, binds it
 * to the layout and shows the number masked and grouped in fours, or shows the error state when
 * the extra is absent. The unbind button asks for confirmation first. unbindBankCard then posts
 * the agent code as an encrypted JSON body, and the activity closes itself when the server reports
 * success. The gson field is created in onCreate, so onCreate must run before unbindBankCard.
 */
package cn.cynovan.icom.insurance.bankcard;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.base.ApiCallback;
import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.BankCardBinding;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.BankCardRespBean;
import cn.cynovan.icom.insurance.network.bean.RequestUnbindBankCardBean;
import cn.cynovan.icom.insurance.network.response.LzyResponseV2;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.AesUtils;
import cn.cynovan.icom.insurance.utils.DialogUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 展示银行卡页面
 */
public class ShowBankCardActivity extends BindingActivity {
    /**
     * Created in onCreate and used only to serialize the unbind request bean.
     */
    private Gson gson;

    // 保留卡号首尾各4位，中间用*代替
    private String maskBankNo(String bankno) {
        // Keeps the first four and last four word characters and replaces everything between with
        // the same number of asterisks; e.g. "6222021234567890" matches as "6222", "02123456" and
        // "7890", and becomes "6222********7890". Input with fewer than eight word characters does
        // not match and yields an empty string.
        Pattern pattern = Pattern.compile("(\\w{4})(.*)(\\w{4})");
        Matcher matcher = pattern.matcher(bankno);
        if (matcher.find()) {
            String needReplacedStr = matcher.group(2);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < Objects.requireNonNull(needReplacedStr).length(); i++) {
                sb.append("*");
            }
            return bankno.replaceAll(needReplacedStr, sb.toString());
        }
        return "";
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // The card only arrives through the launching Intent, so a retry here only tells the user
        // to go back.
        ToastUtils.showLong("请返回重试!");
    }

    public void unbindBankCard(ApiCallback listener, RequestUnbindBankCardBean bankCardBean) {

        // The body is a JSON object with a single aesString field holding the bean's JSON after
        // AesUtils.encryptWithDefaultKey. The response type LzyResponseV2<String> falls into the
        // generic branch of JsonConvert, which checks no status, so a failed business status still
        // reaches onSuccess and the caller must check it.
        PostRequest<LzyResponseV2<String>> symbolRequest = OkGo.<LzyResponseV2<String>>post(ApiUrls.getInstance().getBankCardUnbindUrl())
        .upJson("{" + "\"aesString\":\"" + AesUtils.encryptWithDefaultKey(gson.toJson(bankCardBean, RequestUnbindBankCardBean.class)) + "\"}");

        symbolRequest.execute(new JsonCallback<LzyResponseV2<String>>() {
            @Override
            public void onError(Response<LzyResponseV2<String>> response) {
                // The base call reports request timing before the listener is told.
                super.onError(response);
                listener.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponseV2<String>> response) {
                listener.onSuccess(response);
            }

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bank_card);
        BankCardRespBean bankCardBean = (BankCardRespBean) getIntent().getSerializableExtra("card");
        gson = new GsonBuilder().create();
        // With a card present, its masked number gets a space after every four characters except
        // at the end, so "6222********7890" shows as "6222 **** **** 7890"; without a card, the
        // error state is shown.
        if (bankCardBean != null) {
            showContent();
            ((BankCardBinding) contentBinding).setBankCard(bankCardBean);
            ((BankCardBinding) contentBinding).numberText.setText(maskBankNo(bankCardBean.getBankNo()).replaceAll(".{4}(?!$)", "$0 "));
        } else {
            showError();
        }

        ((BankCardBinding) contentBinding).titleText.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                // 跳转密码修改
                startActivity(new Intent(ShowBankCardActivity.this, BankCardModifyPwdActivity.class));
            }
        });

        ((BankCardBinding) contentBinding).unbindButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                // Only the positive button starts the unbind; the negative button just dismisses
                // the dialog.
                DialogUtils.buildDialog(ShowBankCardActivity.this, "解绑银行卡", "您确定要解绑银行卡吗?", "确定", "取消", true, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RequestUnbindBankCardBean bean = new RequestUnbindBankCardBean();
                        // The request carries only the agent code from AccountUtils, not any field
                        // of the shown card.
                        bean.setAgentCode(AccountUtils.getAgentCode());

                        unbindBankCard(new ApiCallback() {
                            @Override
                            public void onError(Response r) {
                                super.onError(r);
                            }
                            @Override
                            public void onSuccess(Response r) {
                                // The server's status message is shown either way; only a
                                // successful status closes the screen.
                                if (((LzyResponseV2) r.body()).isResponseSuccess()) {
                                    ToastUtils.showLong(((LzyResponseV2) r.body()).getStatusMessage());

                                    finish();

                                } else {
                                    ToastUtils.showLong(((LzyResponseV2) r.body()).getStatusMessage());
                                }
                            }
                        }, bean);
                    }
                },(dialog, which) -> dialog.dismiss()).create().show();
            }
        });
    }


    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);

        finish();

    }

    @Override
    public String getPageName() {
        return ShowBankCardActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("我的银行卡", "", "", R.mipmap.ic_agnet_javab, 0);
    }
}
