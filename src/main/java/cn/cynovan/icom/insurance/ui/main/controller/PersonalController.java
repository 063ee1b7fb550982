/*
 * Handles clicks on the personal page for the fragment it is given. One throttled listener maps
 * each view id to an analytics report and then a screen launch, web page, toast, dialog or
 * request. The bank-card entry posts a query built from the agent code, and a nested callback
 * reads the reply to open either the card display or the binding screen. The cache entry sizes the
 * cache directory recursively before deleting its contents. The version switch flips a stored
 * flag, records the time and ends the process after a delay, so the other system loads on the next
 * launch.
 */
package cn.cynovan.icom.insurance.ui.main.controller;

import com.google.gson.Gson;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SnackbarUtils;

import file.CacheCleaner;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.H5UrlBuilder;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.bankcard.BindBankCarActivity;
import cn.cynovan.icom.insurance.bankcard.ShowBankCardActivity;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.BankCardRespBean;
import cn.cynovan.icom.insurance.network.bean.H5Params;
import cn.cynovan.icom.insurance.network.bean.PersonalFindBankRespBean;
import cn.cynovan.icom.insurance.network.bean.RequestQueryBankCardBean;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.ui.MyClientActivity;
import cn.cynovan.icom.insurance.ui.main.activity.ChangePwdActivity;
import cn.cynovan.icom.insurance.ui.main.activity.ComplianceDocumentsActivity;
import cn.cynovan.icom.insurance.ui.main.activity.DayOrderActivity;
import cn.cynovan.icom.insurance.ui.main.activity.MyRichesActivity;
import cn.cynovan.icom.insurance.ui.main.activity.PersonalAchieveActivity;
import cn.cynovan.icom.insurance.ui.main.activity.PersornalMessageCenterActivity;
import cn.cynovan.icom.insurance.ui.main.activity.QuickMarkActivity;
import cn.cynovan.icom.insurance.ui.main.activity.TechnicalManualActivity;
import cn.cynovan.icom.insurance.ui.main.activity.TrainingAdmActivity;
import cn.cynovan.icom.insurance.ui.main.activity.claim.ClaimListActivity;
import cn.cynovan.icom.insurance.ui.main.activity.ebao.AnswerWebActivity;
import cn.cynovan.icom.insurance.ui.main.fragment.PersonalFragment;
import cn.cynovan.icom.insurance.ui.user.UserInfoActivity;
import cn.cynovan.icom.insurance.ui.webview.WebViewActivity;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.AesUtils;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.BannerNavigator;
import cn.cynovan.icom.insurance.utils.DataPointUtils;
import cn.cynovan.icom.insurance.utils.DialogUtils;
import cn.cynovan.icom.insurance.utils.PrefsHelper;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;
import cn.cynovan.icom.insurance.utils.ToastHelper;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.Objects;

import app.base.ApiCallback;

import app.analytics.DataPointTracker;

public class PersonalController {

    /**
     * Held for the controller's lifetime, and every branch below reaches its context or activity
     * through it. requireActivity() and requireContext() throw IllegalStateException if the
     * fragment is not attached when a click or a network callback runs.
     */
    private final PersonalFragment fragment;
    /**
     * A single instance serves every clickable id handled below, comparing view.getId() against
     * each id in turn.
     */
    public ThrottledClickListener clickListener = new ClickHandler();

    public PersonalController(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Serializes the request bean with a new Gson into the JSON body and posts it to the bank-card
     * query URL. The call is asynchronous and returns before any reply arrives. The reply is
     * forwarded unchanged to the given listener, so that listener alone decides what success and
     * failure mean.
     */
    private void postBankCardQuery(ApiCallback listener, RequestQueryBankCardBean requestBean) {
        OkGo.<PersonalFindBankRespBean>post(ApiUrls.getInstance().getBankCardQueryUrl()).upJson(new Gson().toJson(requestBean)).execute(new JsonCallback<PersonalFindBankRespBean>() {
            @Override
            public void onError(Response<PersonalFindBankRespBean> response) {
                super.onError(response);
                // JsonCallback's own error handling runs first, and then the listener receives the
                // same response object.
                listener.onError(response);
            }

            @Override
            public void onSuccess(Response<PersonalFindBankRespBean> response) {
                listener.onSuccess(response);
            }
        });

    }

    //递归算出文件夹大小
    private double computeSize(File dirFile) {
        // Returns a size in bytes as a double. A file contributes its length, a directory the sum
        // over its children, and a missing path 0.0 after printing a notice. For example, a
        // directory holding files of 100 and 250 bytes and an empty subdirectory yields 100 + 250
        // + 0 = 350.0.
        double size = 0.0;
        if (dirFile.exists()) {
            if (dirFile.isDirectory()) {
                // listFiles() returns null when a directory cannot be listed, and requireNonNull
                // turns that case into a NullPointerException instead of counting it as zero.
                for (File f : Objects.requireNonNull(dirFile.listFiles())) {
                    size += computeSize(f);
                }
            } else {
                size = dirFile.length();
            }

        } else {
            System.out.println("文件或者文件夹不存在，请检查路径是否正确！");
        }
        return size ;
    }

    /**
     * Dispatches by view id through one if/else chain, and an id matched by no branch does
     * nothing. Most branches first report a click with a fixed event id and the fragment's class
     * name, then navigate. The logout, record-info, privacy-policy H5, contact and version-switch
     * branches send no click report.
     */
    private class ClickHandler extends ThrottledClickListener {
        @Override
        protected void onThrottledClick(View view) {
            // Read on every click, although only the certificate branch uses it. That branch calls
            // user.getAgentCode() directly, so it depends on a current user being present. The
            // other branches read the agent code through AccountUtils instead.
            LoginUser user = AppUtils.getCurrentUser();
            if (view.getId() == R.id.perSonalSettingLi) {
                DataPointUtils.reportClick("924bf0ce-f781-11ec-b51d-52540142041a",PersonalFragment.class.getName());
                cn.cynovan.icom.insurance.ui.main.activity.AccountInfoActivity.start(fragment.requireActivity());
            } else if (view.getId() == R.id.noticeDanZhengLi) {//点击通知的证件
                DataPointUtils.reportClick("bd2d08b3-f781-11ec-b51d-52540142041a",PersonalFragment.class.getName());
                cn.cynovan.icom.insurance.ui.main.activity.DanZhengActivity.start(fragment.requireActivity());

            } else if (view.getId() == R.id.perSonalPwdChangeLi) {//修改密码界面
                DataPointUtils.reportClick("33849906-f782-11ec-b51d-52540142041a",PersonalFragment.class.getName());
                String agentCode = AccountUtils.getAgentCode();
                // The password screen opens only when a non-empty agent code is stored. With a
                // null or empty code the tap ends after the click report.
                if (!TextUtils.isEmpty(agentCode)) {
                    ChangePwdActivity.start(fragment.requireActivity(), agentCode);
                }

            } else if (view.getId() == R.id.perSonalPrivacyLi) { // 隐私协议的跳转
                DataPointUtils.reportClick("eaaa59cf-f781-11ec-b51d-52540142041a",PersonalFragment.class.getName());
                ComplianceDocumentsActivity.companion.start(fragment.requireContext());
            } else if (view.getId() == R.id.perSonalinfoLi) {//点击进入个人信息界面
                DataPointUtils.reportClick("9cbaac43-f781-11ec-b51d-52540142041a",PersonalFragment.class.getName());
                Intent intent = new Intent(fragment.requireActivity(), UserInfoActivity.class);
                fragment.requireActivity().startActivity(intent);
            } else if (view.getId() == R.id.perSonalDayLi) {//点击进入日报详情界面
                DataPointUtils.reportClick("ca34c00c-f781-11ec-b51d-52540142041a",PersonalFragment.class.getName());
                Intent intent = new Intent(fragment.requireActivity(), DayOrderActivity.class);
                fragment.requireActivity().startActivity(intent);
            } else if (view.getId() == R.id.myAchieveLi) {//点击进入我的业绩
                DataPointUtils.reportClick("79968dc8-f781-11ec-b51d-52540142041a",PersonalFragment.class.getName());
                PersonalAchieveActivity.start(fragment.requireActivity());
            } else if (view.getId() == R.id.myCusLi) {// 我的客户点击进入
                DataPointUtils.reportClick("890c81ce-f781-11ec-b51d-52540142041a",PersonalFragment.class.getName());
                MyClientActivity.start(fragment.requireActivity());
            } else if (view.getId() == R.id.myRankingLi) {// 我的排名点击进入
                DataPointUtils.reportClick("3fba8058-f782-11ec-b51d-52540142041a",PersonalFragment.class.getName());
                WebViewActivity.launch(fragment.requireActivity(), H5UrlBuilder.myRankingUrl(AccountUtils.getAgentCode()));
            } else if (view.getId() == R.id.myRicheLi) {// 我的财富点击进入
                DataPointUtils.reportClick("d4ffc71a-f781-11ec-b51d-52540142041a",PersonalFragment.class.getName());
                MyRichesActivity.launch(fragment.requireActivity());
            } else if (view.getId() == R.id.noticeWorthLi) {// 证书下载点击进入
                DataPointUtils.reportClick("b39bda85-f781-11ec-b51d-52540142041a",PersonalFragment.class.getName());
                // The agent code and the fixed "E00" value are converted through GsonUtils.toJson before they
                // go into the certificate page URL.
                H5Params h5Params = new H5Params(user.getAgentCode(), "", "", "E00", "");
                // The serialized H5Params JSON string is handed to H5UrlBuilder, which produces
                // the address that WebViewActivity loads.
                WebViewActivity.launch(fragment.requireActivity(), H5UrlBuilder.certificateInfoUrl(GsonUtils.toJson(h5Params, H5Params.class)));
            } else if (view.getId() == R.id.clearCacheLi) {
                DataPointUtils.reportClick("2a03f1bb-f782-11ec-b51d-52540142041a",PersonalFragment.class.getName());
                // 清理内部缓存
                File cacheDir = fragment.requireContext().getCacheDir();
                // The size only decides whether deletion runs. A size of 0.0, which also covers a
                // missing directory, skips deletion, yet the success message below is still shown.
                double cacheSize = computeSize(cacheDir);

                if (cacheSize > 0) {
                    CacheCleaner.deleteFiles(fragment.requireContext().getCacheDir(), false);
                }

                // getView() is null when the fragment has no view at that moment, and the snackbar
                // is then skipped instead of failing.
                if (fragment.getView() != null) {
                    SnackbarUtils.with(fragment.getView()).setMessage("清除成功!").show();
                }
            } else if (view.getId() == R.id.myCardLi) {// 我的银行卡
                DataPointUtils.reportClick("0ae20156-f782-11ec-b51d-52540142041a",PersonalFragment.class.getName());
                RequestQueryBankCardBean cardBean = new RequestQueryBankCardBean();
                cardBean.setAgentCode(AccountUtils.getAgentCode());
                // The query only starts the request. Which screen opens is decided later by
                // BankCardQueryCallback from the server's reply.
                postBankCardQuery(new BankCardQueryCallback(), cardBean); // 调用接口查询银行卡
            } else if (view.getId() == R.id.myTrainingLi) {
                DataPointUtils.reportClick("df1bc0c3-f781-11ec-b51d-52540142041a",PersonalFragment.class.getName());
                Intent intent = new Intent(fragment.getActivity(), TrainingAdmActivity.class);
                fragment.requireActivity().startActivity(intent);
            } else if (view.getId() == R.id.quickMarkLi) {//点击进入回顾件补录界面
                DataPointUtils.reportClick("1edf98ed-f782-11ec-b51d-52540142041a",PersonalFragment.class.getName());
                Intent intent = new Intent(fragment.requireActivity(), QuickMarkActivity.class);
                fragment.requireActivity().startActivity(intent);
            } else if (view.getId() == R.id.claimLi) { //服务支持栏目 理赔指导
                DataPointUtils.reportClick("f32abb6a-f781-11ec-b51d-52540142041a",PersonalFragment.class.getName());
                fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), ClaimListActivity.class));
            } else if (view.getId() == R.id.informationLi) { //服务支持栏目 资源咨询
                DataPointUtils.reportClick("ffde00f0-f781-11ec-b51d-52540142041a",PersonalFragment.class.getName());
                WebViewActivity.launch(fragment.requireActivity(), H5UrlBuilder.informationUrl(AccountUtils.getAgentCode()));
            } else if (view.getId() == R.id.noticeClassLi) {// 消息中心点击进入
                DataPointUtils.reportClick("a8221679-f781-11ec-b51d-52540142041a",PersonalFragment.class.getName());
                Intent intent = new Intent(fragment.requireActivity(), PersornalMessageCenterActivity.class);
                fragment.requireActivity().startActivity(intent);
            } else if (view.getId() == R.id.exitLoginTv) {// 退出登录
                  // Leaves through AccountUtils.returnToLogin with the host activity and sends no
                  // click report first.
                  AccountUtils.returnToLogin(fragment.requireActivity());
            } else if (view.getId() == R.id.cloudExam) {// 题库答题
                DataPointUtils.reportClick("152f1902-f782-11ec-b51d-52540142041a",PersonalFragment.class.getName());
                AnswerWebActivity.companion.launch(fragment.requireActivity(), H5UrlBuilder.questionAnsweringUrl(AccountUtils.getAgentCode(), AccountUtils.getUserName(), AccountUtils.getComName()));
            } else if (view.getId() == R.id.recordInfoTv) { //备案信息
                // Hands a fixed external address to BannerNavigator with no click report.
                BannerNavigator.instance.openExternalUrl(fragment.requireActivity(), "https://beian.miit.gov.cn");
            } else if (view.getId() == R.id.privacyPolicyLi) { // 隐私协议H5
                // Opens the privacy text screen with an empty second argument and the agree-button
                // label read from string resources.
                TechnicalManualActivity.start(fragment.requireActivity(), "", fragment.getString(R.string.agree_btn), "隐私协议");
            } else if (view.getId() == R.id.contactUsLi) { //  联系我们
                ToastHelper.Companion.show("请联系您的保险主管提工单给运维处理！");

            }else if (view.getId()==R.id.change_version){ // 切换1.0/3.0系统
                // Both the title and the body depend on the current flag. When isAgentLevel() is
                // true the dialog offers the way back to 1.0, and otherwise the way into 3.0. The
                // flag itself changes only in switchSystemVersion.
                String title=PrefsHelper.isAgentLevel()?"返回1.0系统" : "进入3.0系统";
                String text=PrefsHelper.isAgentLevel()?"返回1.0系统需退出程序再重新进入，如同意请点'确定'":"进入3.0系统需退出程序再重新进入，如同意请点'确定'";

                // switchSystemVersion is passed as the dialog's button callback, so the flag flip
                // and the exit happen only through it.
                DialogUtils.showDialogNonCancelable(fragment.requireActivity(),title,text,"确定","取消",true,this::switchSystemVersion).show();

            }
        }

        /**
         * The analytics action sent matches the side being left, because it is chosen before the
         * flag is inverted. The switch time is then stored, and the flag is read once more and set
         * to its negation, so true becomes false and false becomes true. Neither parameter is
         * used.
         */
        private void switchSystemVersion(DialogInterface dialogInterface, int integer){
            if (PrefsHelper.isAgentLevel()){
                DataPointTracker.Companion.reportAction("0b7aac24-8d5a-11f0-a03c-fa163ec895dd", PersonalFragment.class.getName());
            }else {
                DataPointTracker.Companion.reportAction("18209024-8d5a-11f0-a03c-fa163ec895dd",PersonalFragment.class.getName());
            }
            SPUtils.getInstance().put("last_change_to_v1_system_time",System.currentTimeMillis());
            PrefsHelper.setAgentLevel(!PrefsHelper.isAgentLevel());
            // 延迟退出
            new Handler().postDelayed(new ExitAppTask(),2000);
        }

        /**
         * Calls ActivityUtils.finishAllActivities() first and then ends the process, so the user has to relaunch the app to
         * enter the other system.
         */
        private class ExitAppTask implements Runnable {
            @Override
            public void run() {
                ActivityUtils.finishAllActivities();
                System.exit(0);
            }
        }

        /**
         * Turns the bank-card query reply into navigation. A decrypted card opens the display
         * screen. Code 527, or an error whose message contains the not-found text, opens the
         * binding screen. Any other failed reply shows the server's info text or nothing.
         */
        private class BankCardQueryCallback extends ApiCallback{

            @Override
            public void onError(Response response) {
                super.onError(response);
                Throwable error=response.getException();
                String errorMessage=error == null ? null : error.getMessage();


                // A missing exception or message gets no further handling.
                // Only the "card does not exist" text leads to binding; any other error gets no
                // further handling.
                if (errorMessage != null && errorMessage.contains("银行卡不存在")){

                    Intent intent = new Intent(fragment.requireActivity(), BindBankCarActivity.class);
                    fragment.requireActivity().startActivity(intent);
                }


            }

            @Override
            public void onSuccess(Response response) {
                // A reply with no body ends handling with nothing shown to the user.
                if (response.body() == null) {
                    return;
                }

                // Any exception in this block is caught and only printed, and the user then sees
                // nothing. This covers a failed cast, null data, a decrypt or parse failure, and a
                // null code in the equals check.
                try {
                    //有结果
                    if (((PersonalFindBankRespBean) response.body()).isSuccess()) {
                        // The card arrives encrypted in the aec field of data. It is decrypted
                        // with AesUtils' default key, parsed into BankCardRespBean, and passed to
                        // the display screen under the extra key "card".
                        BankCardRespBean bankCardRespBean = (BankCardRespBean) cn.cynovan.icom.insurance.utils.GsonUtils.fromJson(AesUtils.decryptWithDefaultKey(((PersonalFindBankRespBean) response.body()).getData().getAec()), BankCardRespBean.class);
                        Intent intent = new Intent(fragment.requireActivity(), ShowBankCardActivity.class);
                        intent.putExtra("card", bankCardRespBean);
                        fragment.requireActivity().startActivity(intent);

                    } else if (!((PersonalFindBankRespBean) response.body()).isSuccess() && ((PersonalFindBankRespBean) response.body()).getCode().equals("527")) {
                        // A failed reply whose code is exactly the string "527" opens the binding
                        // screen, the same target as the not-found error path.
                        Intent intent = new Intent(fragment.requireActivity(), BindBankCarActivity.class);
                        fragment.requireActivity().startActivity(intent);
                    } else {
                        // Any other failed reply shows the server's info text as a long toast.
                        ToastUtils.showLong(((PersonalFindBankRespBean) response.body()).getInfo());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
