/*
 * Shows a change-password form whose fields are bound to a shared ChangePwdReqBean and submits it
 * when the user confirms. onCreate must run first: it creates that bean, binds it to the layout,
 * fills in the agent code from the intent and attaches the click listener. On confirm, the
 * listener validates the typed values in a fixed order and copies them into a fresh bean as
 * encrypted strings. It then posts that bean as JSON, and on server success it sends the user back
 * to the login screen.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.JsonMapperHolder;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.ChangePwdReqBean;
import cn.cynovan.icom.insurance.network.bean.ChangePwdRespBean;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.PasswordEncryptor;
import cn.cynovan.icom.insurance.utils.RsaUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import app.base.BindingActivity;
import app.base.TitleBarModel;

import app.databinding.ChangePwdBaseBinding;

public class ChangePwdActivity extends BindingActivity {

    /**
     * Holds the plain values the user types through data binding, plus the agent code. It is only
     * read on confirm and is never serialized itself.
     */
    private ChangePwdReqBean changePwdBean;
    /**
     * One throttled listener serves both buttons and picks the action by view id. Ids other than
     * cancel and confirm do nothing.
     */
    public ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View view) {
            if(view.getId()== R.id.btn_cancel){
                finish();
            }else if (view.getId() == R.id.btn_confirm) {
                // Checks run in order and the first failure shows a toast and returns, so no
                // request is sent. For example, new "Abc12345!" with confirmation "Abc12345" stops
                // at the mismatch check before the strength rule is tried.
                if (TextUtils.isEmpty(changePwdBean.getOldPwd())) {
                    ToastUtils.showLong("旧密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(changePwdBean.getNewPwd())) {
                    ToastUtils.showLong("新密码不能为空");
                    return;
                }
                if(TextUtils.isEmpty(changePwdBean.getAgainPwd())){
                    ToastUtils.showLong("确认密码不能为空");
                    return;
                }
                if(!TextUtils.equals(changePwdBean.getNewPwd(),changePwdBean.getAgainPwd())){
                    ToastUtils.showLong("两次输入的密码不一致!");
                    return;
                }
                // A new password equal to the old one is rejected even when it would pass the
                // strength rule.
                if(TextUtils.equals(changePwdBean.getNewPwd(),changePwdBean.getOldPwd())){
                    ToastUtils.showLong("新密码与旧密码不能一致");
                    return;
                }
                // The strength rule itself lives in AccountUtils.isValidPassword. The toast states
                // it as 8 to 16 characters drawn from at least three of upper case, lower case,
                // digits and special characters.
                if(!AccountUtils.isValidPassword(changePwdBean.getNewPwd())){
                    ToastUtils.showLong("长度8～16位，密码须包含大、小写字母、数字和特殊字符中的三种");
                    return;
                }

                // The encoding branch below is chosen only by whether this URL contains
                // "updatePwdv3". Any other URL gets just the PasswordEncryptor output.
                String url = ApiUrls.getInstance().getUpdatePwdV3Url();
                // A separate bean is sent so the bound one keeps the plain text shown in the form.
                // Only the encoded copies are serialized.
                ChangePwdReqBean bean= new ChangePwdReqBean();
                bean.setAgentCode(changePwdBean.getAgentCode());

                //v3 接口在加密后的密码上再做 RSA 加密
                if (url.contains("updatePwdv3")) {
                    // In this branch each field is encrypted twice: first by PasswordEncryptor,
                    // then by RsaUtils with the given key string.
                    bean.setOldPwd(RsaUtils.encrypt(PasswordEncryptor.encrypt(changePwdBean.getOldPwd()), "MIGfMA0GCSeEDRy9YJZLOSLUM1PPLJJJsNAQfTFQYmy3Uk49c2+ZALyo1ORg6r49AlaK7VlQ2V3CGORM9j+s/JrrVJI8NsBUJZpELK7OITU81bhJFPdHxBoT/Su8/1xamQ7+Yexo9+5YZmhgsCIqu1dcr3DiwBnktdf0B6i84PIiF/Vwfh7YDttPGqeTQJX04M3iTkkDAl9fFsxOClFNBUYZ"));
                    bean.setNewPwd(RsaUtils.encrypt(PasswordEncryptor.encrypt(changePwdBean.getNewPwd()), "MIGfMA0GCSeEDRy9YJZLOSLUM1PPLJJJsNAQfTFQYmy3Uk49c2+ZALyo1ORg6r49AlaK7VlQ2V3CGORM9j+s/JrrVJI8NsBUJZpELK7OITU81bhJFPdHxBoT/Su8/1xamQ7+Yexo9+5YZmhgsCIqu1dcr3DiwBnktdf0B6i84PIiF/Vwfh7YDttPGqeTQJX04M3iTkkDAl9fFsxOClFNBUYZ"));
                    bean.setAgainPwd(RsaUtils.encrypt(PasswordEncryptor.encrypt(changePwdBean.getAgainPwd()), "MIGfMA0GCSeEDRy9YJZLOSLUM1PPLJJJsNAQfTFQYmy3Uk49c2+ZALyo1ORg6r49AlaK7VlQ2V3CGORM9j+s/JrrVJI8NsBUJZpELK7OITU81bhJFPdHxBoT/Su8/1xamQ7+Yexo9+5YZmhgsCIqu1dcr3DiwBnktdf0B6i84PIiF/Vwfh7YDttPGqeTQJX04M3iTkkDAl9fFsxOClFNBUYZ"));
                }else{
                    bean.setOldPwd(PasswordEncryptor.encrypt(changePwdBean.getOldPwd()));
                    bean.setNewPwd(PasswordEncryptor.encrypt(changePwdBean.getNewPwd()));
                    bean.setAgainPwd(PasswordEncryptor.encrypt(changePwdBean.getAgainPwd()));
                }

                // The loading state shown here is cleared by showContent in onSuccess and again in
                // onFinish.
                showLoading();
                OkGo.<ChangePwdRespBean>post(url)
                        .upJson(JsonMapperHolder
                                .getMapper().toJson(bean))
                        .execute(new JsonCallback<ChangePwdRespBean>() {
                            @Override
                            public void onSuccess(Response<ChangePwdRespBean> response) {
                                showContent();
                                // On success the server's data text is toasted before returning to
                                // login.
                                if(response.body().isSuccess()){
                                    ToastUtils.showShort(response.body().getData());
                                    //成功后，回到登录界面
                                    AccountUtils.returnToLogin(ChangePwdActivity.this);

                                }else{
                                    // On failure the server's error message is shown when present;
                                    // otherwise a generic "change failed" text is shown.
                                    if(response.body()== null || response.body().getError() ==null || TextUtils.isEmpty(response.body().getError().getMessage())){
                                        ToastUtils.showShort("修改密码失败");
                                    }else{
                                        ToastUtils.showShort(response.body().getError().getMessage());
                                    }

                                }
                            }

                            @Override
                            public void onError(Response<ChangePwdRespBean> response) {
                                super.onError(response);
                                // Network or parsing failures end here and show a generic error
                                // toast after the base handling.
                                ToastUtils.showShort("出现错误");
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                // Runs after either the success or the error path, so the form is
                                // never left behind a loading view.
                                showContent();
                            }
                        });

            }
        }
    };

    /**
     * The "agent_code" key must match the one read in onCreate.
     */
    public static void start(Context context,  String agentCode) {
        Intent starter = new Intent(context, ChangePwdActivity.class);
        starter.putExtra("agent_code",   agentCode);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_pwd_base);
        showContent();

        // Created before the listeners are attached, so a click can never see a null bean.
        changePwdBean = new ChangePwdReqBean();
        ((ChangePwdBaseBinding)contentBinding).setBean(changePwdBean);

        // If the activity was started without the extra, the agent code stays null and is sent as
        // such.
        changePwdBean.setAgentCode(getIntent().getStringExtra("agent_code"));
        ((ChangePwdBaseBinding)contentBinding).btnConfirm.setOnClickListener(clickListener);
        ((ChangePwdBaseBinding)contentBinding).btnCancel.setOnClickListener(clickListener);

    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("修改密码", "", "", R.drawable.title_to_back, 0);
    }

    @Override
    public void onTitleLeftClick(View leftView) {
        super.onTitleLeftClick(leftView);
        // The back arrow in the title bar simply closes the screen.
        finish();
    }

    @Override
    public String getPageName() {
        return ChangePwdActivity.class.getName();
    }

    @Override
    protected boolean shouldWatchLeaks() {
        return false;
    }

}
