package cn.cynovan.icom.insurance.ui.main.activity;

import snackbar.SnackbarBuilder;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import app.base.ApiCallback;
import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.ProtocolLoginBinding;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.ProtocolPicResp;
import cn.cynovan.icom.insurance.network.bean.UnBindProtocolRespBean;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.network.bean.account.OutLoginRequestBean;
import cn.cynovan.icom.insurance.network.bean.account.ProtocolH5Bean;
import cn.cynovan.icom.insurance.network.param.AgentParams;
import cn.cynovan.icom.insurance.network.param.PostInsideProtocolBean;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.ui.log_reg.AgentProtocolActivity;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.DialogUtils;
import cn.cynovan.icom.insurance.utils.IdCardUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import json.JsonConverter;

import callback.AccountCallback;

/**
 * Screen for viewing and signing the agent agreement. The form is bound to protocolData, which
 * fillForm replaces with a fresh DataBean each time the user profile loads.
 */
public class ProtocolActivity extends BindingActivity {

  private final PostInsideProtocolBean protocolData = new PostInsideProtocolBean();
  /**
   * One throttled listener handles every button, dispatching on the view id. The ids tested here
   * (close_icon, reback_btn, regect_btn, save_btn) must match the ids behind the binding fields
   * wired in fillForm.
   */
  private final ThrottledClickListener clickListener = new ThrottledClickListener() {
    @Override
    protected void onThrottledClick(View v) {
      // Despite the id, this branch loads the agreement image from the server and shows it.
      // Tapping the image hides it again.
      if (v.getId() == R.id.close_icon){
        // The dialog is dismissed on both the error and success paths. A new network branch that
        // skips dismiss would leave it on screen.
        final ProgressDialog progressDialog = DialogUtils.createProgressDialogCancelable(ProtocolActivity.this, "加载中...", false);
        progressDialog.show();
        OkGo.<ProtocolPicResp>post(ApiUrls.getInstance().getQueryAgreementUrl())
                .upJson(GsonUtils.toJson(new AgentParams()))
                .execute(new JsonCallback<ProtocolPicResp>() {
                  @Override
                  public void onError(Response<ProtocolPicResp> response) {
                    super.onError(response);
                    progressDialog.dismiss();
                  }

                  @Override
                  public void onSuccess(Response<ProtocolPicResp> response) {
                    progressDialog.dismiss();
                    if (response.body().isSuccess()){
                      LogUtils.i("加载代理协议成功");
                      ((ProtocolLoginBinding) contentBinding).scrollView.setVisibility(View.VISIBLE);
                      // The payload is expected to be a data URI. Only the part after "base64," is
                      // decoded. Any other shape, with no marker or with it repeated, gives a
                      // length other than 2, so nothing is drawn and the scroll view stays visible
                      // and empty.
                      String[] split = response.body().getData().split("base64,");
                      if (split.length==2){
                        String imgString = split[1];
                        byte[] imgBytes = Base64.decode(imgString,Base64.DEFAULT);
                        //创建Bitmap对象
                        Bitmap bitmap = BitmapFactory.decodeByteArray(imgBytes,0,imgBytes.length);
                        //显示图片
                        ((ProtocolLoginBinding) contentBinding).protocolImage.setImageBitmap(bitmap);
                      }
                    }else{
                      ToastUtils.x(response.body().getError().getMessage());
                    }
                  }
                });

      }else if (v.getId()==R.id.reback_btn){
        // The extra name "h5Bean" is the contract with AgentProtocolActivity. If the profile has
        // not loaded yet, an empty bean is still sent.
        Intent protocol_acceptance_notice = new Intent(ProtocolActivity.this, AgentProtocolActivity.class);
        ProtocolH5Bean h5Bean = new ProtocolH5Bean();
        if (protocolData.getData()!=null){
          h5Bean.setHomeAddress(protocolData.getData().getHomeAddress());
          h5Bean.setIDCardNo(protocolData.getData().getIDNo());
          h5Bean.setSecondParty(protocolData.getData().getName());
          h5Bean.setSecondZipCode(protocolData.getData().getZipCode());
        }
        protocol_acceptance_notice.putExtra("h5Bean",h5Bean);
        startActivity(protocol_acceptance_notice);
      }else if (v.getId()==R.id.regect_btn){
        //用户不同意协议
        DialogUtils.showDialogWithCancelFlag(ProtocolActivity.this, "为不影响您的利益，请您谨慎操作，如解除代理协议，将无法使用录单等功能", true,
                new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    //执行解除绑定操作
                    OkGo.<UnBindProtocolRespBean>post(ApiUrls.getInstance().getInsAgencyUrl())
                            .upJson(GsonUtils.toJson(new AgentParams()))
                            .execute(new JsonCallback<UnBindProtocolRespBean>() {
                              @Override
                              public void onError(Response<UnBindProtocolRespBean> response) {
                                super.onError(response);
                                SnackbarBuilder.with(((ProtocolLoginBinding) contentBinding).headerLayout)
                                        .message("解除协议失败")
                                        .showError();
                              }

                              @Override
                              public void onSuccess(Response<UnBindProtocolRespBean> response) {
                                // Each link is null-checked before "0" is read as the result, so a
                                // missing body or data counts as failure instead of crashing.
                                if (response.body() != null
                                        && response.body().isSuccess()
                                        && response.body().getData() != null
                                        && TextUtils.equals(response.body().getData().getResult(), "0"))
                                {
                                  SnackbarBuilder.with(((ProtocolLoginBinding) contentBinding).headerLayout).message("解除协议成功").showSuccess();
                                }
                                else
                                {
                                  SnackbarBuilder.with(((ProtocolLoginBinding) contentBinding).headerLayout).message("解除协议失败").showError();
                                }
                                // 加载个人信息
                                loadUser();
                              }
                            });
                  }
                })
                .show();

      }else if (v.getId()==R.id.save_btn){
        // Saving does nothing until fillForm has set the data.
        if (protocolData.getData()!=null){
          PostInsideProtocolBean.DataBean data = protocolData.getData();
          // The checks run in a fixed order and only the first failure is shown. Emptiness is
          // tested before the ID format and the zip length, so those checks never see an empty
          // value.
          if (TextUtils.isEmpty(data.getName())){
            SnackbarBuilder.with(((ProtocolLoginBinding) contentBinding).headerLayout)
                    .message("乙方不能为空")
                    .showError();
            return;
          }else if (TextUtils.isEmpty(data.getIDNo())){
            SnackbarBuilder.with(((ProtocolLoginBinding) contentBinding).headerLayout)
                    .message("乙方身份证不能为空")
                    .showError();
            return;
          }else if (TextUtils.isEmpty(data.getHomeAddress())){
            SnackbarBuilder.with(((ProtocolLoginBinding) contentBinding).headerLayout)
                    .message("乙方家庭住址不能为空")
                    .showError();
            return;
          }else if (TextUtils.isEmpty(data.getZipCode())){
            SnackbarBuilder.with(((ProtocolLoginBinding) contentBinding).headerLayout)
                    .message("乙方邮编不能为空")
                    .showError();
            return;
          }else if (!IdCardUtils.isValidIdCard(data.getIDNo())){
            SnackbarBuilder.with(((ProtocolLoginBinding) contentBinding).headerLayout)
                    .message("请输入正确的身份证号")
                    .showError();
            return;
          }else if (data.getZipCode().length()!=6){
            SnackbarBuilder.with(((ProtocolLoginBinding) contentBinding).headerLayout)
                    .message("请填写6位邮政编码")
                    .showError();
            return;
          }else if (!((ProtocolLoginBinding) contentBinding).agreeCheckBox.isChecked()){
            SnackbarBuilder.with(((ProtocolLoginBinding) contentBinding).headerLayout)
                    .message("请同意协议后,点击保存")
                    .showError();
            return;
          }
          // The whole protocolData object is posted, including the agent code copied from the
          // profile.
          OkGo.<LzyResponse<String>>post(ApiUrls.getInstance().getAgreementUrl())
                  .upJson(new JsonConverter().toJson(protocolData))
                  .execute(new JsonCallback<LzyResponse<String>>() {
                    @Override
                    public void onError(Response<LzyResponse<String>> response) {
                      super.onError(response);
                      // An empty-success ApiCallback is created only to reuse its shared onError
                      // handling.
                      new ApiCallback<LzyResponse<String>>(){

                        @Override
                        public void onSuccess(Response<LzyResponse<String>> response) {

                        }
                      }.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                      // The server's data string is shown directly as the success message.
                      SnackbarBuilder.with(((ProtocolLoginBinding) contentBinding).headerLayout)
                              .message(response.body().data)
                              .showSuccess();
                      //重新加载人员信息
                      loadUser();
                    }
                  });
        }

      }
    }
  };

  /**
   * The data is attached to the binding before the setters run. The binding therefore holds the
   * same instance it displays, and edits made through it land in protocolData. Listeners are
   * re-set on every reload, which replaces them rather than stacking them.
   */
  private void fillForm(LoginUser user) {
    showContent();

    PostInsideProtocolBean.DataBean dataBean = new PostInsideProtocolBean.DataBean();
    protocolData.setData(dataBean);

    ((ProtocolLoginBinding) contentBinding).setProtocol(protocolData.getData());
    dataBean.setAgentCode(user.getAgentCode());
    dataBean.setHomeAddress(user.getHomeAddress());
    dataBean.setIDNo(user.getIdno());
    dataBean.setZipCode(user.getZipCode());
    dataBean.setName(user.getName());
    ((ProtocolLoginBinding) contentBinding).backButton.setOnClickListener(clickListener);
    ((ProtocolLoginBinding) contentBinding).acceptButton.setOnClickListener(clickListener);
    ((ProtocolLoginBinding) contentBinding).rejectButton.setOnClickListener(clickListener);
    ((ProtocolLoginBinding) contentBinding).nextButton.setOnClickListener(clickListener);
    ((ProtocolLoginBinding) contentBinding).protocolImage.setOnClickListener((v)-> hidePicture(v));
  }

  /**
   * 重新加载用户资料
   */
  private void loadUser()
  {
    // A failure is ignored. The form stays in its previous state, or unfilled on first load, and
    // the save and other data-driven paths stay inert.
    AccountUtils.fetchUserInfo(this, AccountUtils.getAgentCode(), new AccountCallback() {
      @Override
      public void onFailure(String msg, String defMsg) {

      }

      @Override
      public void onSuccess(LoginUser user) {
        fillForm(user);
        ((ProtocolLoginBinding) contentBinding).setUser(user);
      }
    });
  }

  private void hidePicture(View v) {
    ((ProtocolLoginBinding) contentBinding).scrollView.setVisibility(View.GONE);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.protocol_login);
    // 加载个人信息
    OutLoginRequestBean requestBean = new OutLoginRequestBean();
    OutLoginRequestBean.DataBean data = new OutLoginRequestBean.DataBean();
    requestBean.setData(data);
    data.setAgentCode(AppUtils.getCurrentUser().getItCode());
    data.setPassword("");

    loadUser();
  }

  @Override
  public void onTitleLeftClick(View v) {
    super.onTitleLeftClick(v);
    finish();
  }

  @Override
  public String getPageName() {
    return ProtocolActivity.class.getName();
  }

  @Override
  protected TitleBarModel createHeader() {
    return new TitleBarModel("代理协议", "", "", R.drawable.ic_back, 0);
  }
}
