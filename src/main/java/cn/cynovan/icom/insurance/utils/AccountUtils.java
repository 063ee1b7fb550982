/*
 * Gives central access to the logged-in agent. The agent code and name come from PrefsHelper,
 * while the group and company name come from the LoginUser stored through AppUtils. fetchUserInfo
 * and refreshBaseConfig both go through loadUser, which posts an agent code, stores the returned
 * user and reports back through AccountCallback. logout clears the stored credentials and user
 * rows, and returnToLogin adds the jump to the login page.
 */
package cn.cynovan.icom.insurance.utils;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import callback.AccountCallback;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.UserInfoRequestBean;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.ui.log_reg.LoginActivityV2;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import io.realm.Realm;

/**
 * 当前登录账号：代理人信息读取、拉取用户信息、退出登录
 */
public abstract class AccountUtils {

    /** 登录时保存的代理人编码，未登录为 null */
    public static String getAgentCode() {
        return PrefsHelper.getAgentCode();
    }

    /**
     * This getter and the next four all return the agent code, so callers asking for a user,
     * member or current-user id all get the same value.
     */
    public static String getUserId() {
        return getAgentCode();
    }

    public static String getUserCode() {
        return getAgentCode();
    }

    public static String getMemberId() {
        return getAgentCode();
    }

    public static String getPreviousMemberId() {
        return getAgentCode();
    }

    public static String getCurrentUser() {
        return getAgentCode();
    }

    /** 登录时保存的代理人姓名 */
    public static String getUserName() {
        return PrefsHelper.getAgentName();
    }

    public static String getAgentName() {
        return PrefsHelper.getAgentName();
    }

    /**
     * Null when AppUtils has no stored user, for example after logout.
     */
    public static String getAgentGroup() {
        LoginUser user = AppUtils.getCurrentUser();
        return user == null ? null : user.getAgentGroup();
    }

    public static String getComName() {
        LoginUser user = AppUtils.getCurrentUser();
        return user == null ? null : user.getComName();
    }

    /**
     * 长度8～16位，须包含大、小写字母、数字和特殊字符中的三种
     */
    public static boolean isValidPassword(String password) {
        // Length counts UTF-16 chars. Example: "abcdefg1" has lower case and digits, so kinds is 2
        // and the result is false; "abcdefg1!" adds a symbol, so kinds is 3 and the result is
        // true.
        if (password == null || password.length() < 8 || password.length() > 16) return false;
        int kinds = 0;
        if (password.matches(".*[A-Z].*")) kinds++;
        if (password.matches(".*[a-z].*")) kinds++;
        if (password.matches(".*[0-9].*")) kinds++;
        if (password.matches(".*[^A-Za-z0-9].*")) kinds++;
        return kinds >= 3;
    }

    /**
     * 清除登录凭证和保存的用户；记住的账号密码保留给登录页
     */
    public static void logout() {
        // Only these three keys in the "user" prefs file are removed.
        SPUtils.getInstance("user").remove("login_token");
        SPUtils.getInstance("user").remove("agent_code");
        SPUtils.getInstance("user").remove("agent_name");
        Realm realm = RealmProvider.getRealm();
        // All LoginUser rows are deleted inside one write transaction, which Realm requires for a
        // delete.
        realm.beginTransaction();
        realm.where(LoginUser.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    /**
     * 退出登录并回到登录页，清空任务栈
     */
    public static void returnToLogin(Activity activity) {
        // Clearing first means the login page opens with no stored user.
        logout();
        LoginActivityV2.startLogin(activity);
    }

    /**
     * 拉取代理人信息并保存为当前用户
     */
    public static void fetchUserInfo(FragmentActivity activity, String agentCode, AccountCallback callback) {
        loadUser(activity, agentCode, callback);
    }

    /**
     * 重新拉取当前代理人的信息（审核状态、考试、签署等标志）
     */
    public static void refreshBaseConfig(Activity activity, AccountCallback callback) {
        loadUser(activity, getAgentCode(), callback);
    }

    /**
     * agentCode is sent as given; when called from refreshBaseConfig it is whatever PrefsHelper
     * currently holds.
     */
    private static void loadUser(Activity activity, String agentCode, AccountCallback callback) {
        UserInfoRequestBean request = new UserInfoRequestBean(new UserInfoRequestBean.DataBean(agentCode));
        OkGo.<LzyResponse<LoginUser>>post(ApiUrls.getInstance().getFindAgentUrl())
                .upJson(GsonUtils.toJson(request))
                .execute(new JsonCallback<LzyResponse<LoginUser>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginUser>> response) {
                        // Results for a closed page are dropped.
                        if (activity.isFinishing() || activity.isDestroyed()) return;
                        // A missing body or missing data is reported as an error that carries the
                        // HTTP status code.
                        LoginUser user = response.body() == null ? null : response.body().data;
                        if (user == null) {
                            callback.onError(String.valueOf(response.code()), "获取用户信息失败");
                            return;
                        }
                        AppUtils.saveUser(user);
                        // The callback receives the user as read back through AppUtils after
                        // saving, not the response object itself.
                        callback.onSuccess(AppUtils.getCurrentUser());
                    }

                    @Override
                    public void onError(Response<LzyResponse<LoginUser>> response) {
                        super.onError(response);
                        // super.onError still runs for a closed page and only the callback is
                        // skipped; the exception's message is used when present, and a fixed text
                        // otherwise.
                        if (activity.isFinishing() || activity.isDestroyed()) return;
                        Throwable exception = response.getException();
                        String message = exception == null || TextUtils.isEmpty(exception.getMessage())
                                ? "获取用户信息失败" : exception.getMessage();
                        callback.onError(String.valueOf(response.code()), message);
                    }
                });
    }
}
