package cn.cynovan.icom.insurance;

import app.AppContext;

import common.PreferenceStore;
import common.RegexUtils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.util.DeviceInfo;


import multidex.MultiDexHelper;

import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.http.callback.JsonCallbackNew;
import cn.cynovan.icom.insurance.network.bean.GetDesensitizationTypeResult;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.network.bean.account.OutLoginRequestBean;
import cn.cynovan.icom.insurance.network.param.GetDesensitizationTypeParams;
import cn.cynovan.icom.insurance.network.param.HeaderDeviceInfoParams;
import cn.cynovan.icom.insurance.network.param.datapoint.UserInfo;
import cn.cynovan.icom.insurance.network.response.EnnResponse;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.network.response.LzyResponseV2;
import cn.cynovan.icom.insurance.ui.log_reg.LoginActivityV2;
import cn.cynovan.icom.insurance.ui.main.MainActivity;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.DataPointUtils;
import cn.cynovan.icom.insurance.utils.DateUtils2;
import cn.cynovan.icom.insurance.utils.PasswordEncryptor;
import cn.cynovan.icom.insurance.utils.PrefsHelper;
import cn.cynovan.icom.insurance.utils.ProcessUtils;
import cn.cynovan.icom.insurance.utils.RsaUtils;
import cn.cynovan.icom.insurance.utils.UpdateUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;

import io.realm.Realm;

import java.io.IOException;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import startup.InitHelper;

/**
 * 主Application
 */
public class App extends AppContext {

    /**
     * One timer drives both the five-minute push-process check and the login-validity poll; its
     * thread runs the tasks, not the main thread.
     */
    private final Timer timer = new Timer();

    /**
     * Guard flags so a resume or timer tick does not start a second request while one is in
     * flight; each is cleared by its callback.
     */
    private boolean checkingPwd;
    private boolean checkingLogin;
    /**
     * Incremented on start and decremented on stop, so it counts activities currently visible;
     * zero or less means the app is in the background.
     */
    private int activityCount = 0;
    /**
     * Holds the latest desensitization callback; older callbacks compare their timeMillis against
     * it and drop their result if they are stale.
     */
    private JsonCallback desensitizationCallback;

    private void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle bundle) {
                if (activity instanceof LoginActivityV2 || activity instanceof MainActivity)
                    UpdateUtils.getInstance().checkUpdate();
            }

            // Cleared on pause so a paused screen is never used to show the forced-logout flow;
            // set again on the next resume.
            @Override public void onActivityPaused(Activity activity) {
                setCurrentActivity(null);
            }

            @Override public void onActivityResumed(Activity activity) {
                // Runs on every resume, but the checks inside limit the server call to at most
                // once per day and only for password logins.
                checkPasswordExpiry();
                setCurrentActivity(activity);
            }

            @Override public void onActivityStarted(Activity activity) {
                activityCount += 1;
            }

            @Override public void onActivityStopped(Activity activity) {
                activityCount += -1;
                if (activityCount <= 0) {

                }
            }

            @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }

    /**
     * Re-submits the stored credentials to learn whether the password has expired. Skipped when a
     * check is running, nobody is logged in, the login type is not account and password, or a
     * check already ran today.
     */
    private void checkPasswordExpiry() {
        if (checkingPwd) return;
        if (AppUtils.getCurrentUser() == null) return; // 未登录
        if (!"account_and_pwd".equals(PreferenceStore.getInstance("user").getString("login_type"))) {
            return;
        }
        long l = PreferenceStore.getInstance("user").getLong("last_check_pwd_valid_date", 0L);
        if (DateUtils2.isToday(l)) return;
        // Set before the request so that a quick second resume returns early; both onError and
        // onSuccess reset it.
        checkingPwd = true;

        OutLoginRequestBean loginRequestBean = new OutLoginRequestBean();
        loginRequestBean.setData(new OutLoginRequestBean.DataBean());
        String mobile = PreferenceStore.getInstance("user").getString("mobile_login");
        String pwdTemp = PreferenceStore.getInstance("user").getString("pwd_login");

        String pubRsa = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCPZho9Tl94b6+NVPyd3XXt5k38LhbY3NgT7F3ZLJPZ7n+v/IaiBMH1PfFJWMkUKX3XLYU62cbDFEbGoMmF/Ki2/3vzfL2+Upmi3+5CVntnhESvx9ebo3CmuLmkqmh5X8n16EBsD/Acko9ZSwdNFlvADLP29W1jHvcCGx4eZrtJIwIDAQAB";
        // Mobile numbers of 11 digits starting with 1 and a second digit of 3 to 9 get the extra
        // PasswordEncryptor pass before RSA; any other account sends the stored password straight
        // to RSA.
        if (RegexUtils.isMatch("^1[3456789]\\d{9}$", mobile)) {
            loginRequestBean.getData().setPassword(RsaUtils.encrypt(PasswordEncryptor.encrypt(
                    pwdTemp), pubRsa));
        } else {
            loginRequestBean.getData().setPassword(RsaUtils.encrypt(pwdTemp, pubRsa));
        }

        loginRequestBean.getData().setMobile(mobile);
        loginRequestBean.getData().setAgentCode("");
        OkGo.<LzyResponse<LoginUser>>post(ApiUrls.getInstance().getLoginValv3Url())
                .upJson(GsonUtils.toJson(loginRequestBean))
                .execute(new JsonCallbackNew<LzyResponse<LoginUser>>() {
                    @Override
                    public void onError(Response<LzyResponse<LoginUser>> response) {
                        super.onError(response);
                        checkingPwd = false;
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<LoginUser>> response) {
                        checkingPwd = false;
                        LzyResponse<LoginUser> body = response.body();
                        // An empty body leaves the date unstored, so the next resume tries again.
                        if (body == null) return;
                        long newTime = System.currentTimeMillis();
                        // Stored before the result is examined, so even a failed login suppresses
                        // further checks until tomorrow.
                        PreferenceStore.getInstance("user").put("last_check_pwd_valid_date",
                                newTime);
                        if (body.isResponseSuccess()) {
                            LoginUser o = body.data;
                            // Only agent kind "002" with passwordflag "1" is treated as expired
                            // and sent to the change-password flow.
                            if ("002".equals(o.getAgentKind()) && "1".equals(o.realmGet$passwordflag())) {
                                redirectToLogin(true);
                            }
                        } else {
                            // Any unsuccessful response logs the user out and goes back to plain
                            // login.
                            redirectToLogin(false);
                        }
                    }
                });
    }

    /**
     * Polled from the timer thread; asks the server whether this session's login token is still
     * valid.
     */
    private void checkLoginValidity() {
        String token = PrefsHelper.getLoginToken();
        if (TextUtils.isEmpty(token)) return;
        // Cleared in onFinish, which runs after both success and error, so a failed request does
        // not block later polls.
        if (checkingLogin) return;
        checkingLogin = true;
        OkGo.<LzyResponseV2<Object>>post(ApiUrls.getInstance().getOfflineUrl()).execute(
                new JsonCallback<LzyResponseV2<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponseV2<Object>> response) {
                        if (response.body().isResponseSuccess()) return;
                        // Without a resumed activity nothing is shown and the user stays logged in
                        // until a later poll finds one.
                        if (App.this.getCurrentActivity() != null) {
                            // Code "209" means the account logged in on another device and gets
                            // its own message; other failures show the server's message.
                            if ("209".equals(response.body().getCode())) {
                                ToastUtils.x("您的帐号在其他设备登录，您被迫下线。\n如不是本人操作，您的密码可能已经泄漏，建议您马上修改密码！");
                            } else {
                                ToastUtils.x(response.body().getStatusMessage());
                            }
                            AccountUtils.returnToLogin(App.this.getCurrentActivity());
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponseV2<Object>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        checkingLogin = false;
                    }
                });
    }

    private void initReserved() {

    }

    private void initBugly() {
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        CrashReport.setDeviceId(this, app.analytics.DeviceInfo.Companion.getDeviceId());
    }

    private void initPushMonitor() {
        cn.jpush.android.api.JPushInterface.setDebugMode(false);
        cn.jpush.android.api.JPushInterface.init(App.this);
        // Every five minutes, after a first delay of five minutes, restarts the push service if
        // its ":pushcore" process is gone. The result for ":EnnForeground" is only logged.
        timer.schedule(new TimerTask() {
            @Override public void run() {
                boolean isRun = ProcessUtils.isProcessRunning(AppContext.getContext(),
                        "cn.cynovan.icom.insurance:pushcore");
                boolean isRunENN = ProcessUtils.isProcessRunning(AppContext.getContext(),
                        "cn.cynovan.icom.insurance:EnnForeground");
                com.blankj.utilcode.util.LogUtils.i("----------> push: " + isRun + "; enn: " + isRunENN);
                if (!isRun) {
                    com.blankj.utilcode.util.LogUtils.i("----------> 尝试重启推送服务");
                    try {
                        Intent service = new Intent("cn.jiguang.user.service.action");
                        service.setPackage("cn.cynovan.icom.insurance");
                        // Failures to start the service are ignored; the next tick tries again.
                        startService(service);
                    } catch (Exception e) {}
                }
            }
        }, 1000 * 60 * 5, 1000 * 60 * 5);
    }

    private void initOkGo() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(loggingInterceptor);
        // Adds the headers to every request at send time, so a token saved after login is picked
        // up without rebuilding the client.
        builder.addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                Request.Builder requestBuilder = original.newBuilder();

                String loginToken = PrefsHelper.getLoginToken();
                if (!TextUtils.isEmpty(loginToken)) requestBuilder.header("loginToken",
                        loginToken);
                requestBuilder.header("X-CA-STAGE", PrefsHelper.getEnvironment());
                // Serialized to JSON and sent as one header holding session id, device ids, maker,
                // model and OS.
                String mobileDevicesInfoToken = GsonUtils.toJson(new HeaderDeviceInfoParams(
                        App.this.getSessionId(),
                        "android",
                        app.analytics.DeviceInfo.Companion.getDeviceId(),
                        PrefsHelper.getString("device_id", ""),
                        android.os.Build.MANUFACTURER,
                        android.os.Build.MODEL,
                        DeviceInfo.getOsName() + " " + DeviceInfo.getOsVersion()));
                requestBuilder.header("mobileDevicesInfoToken", mobileDevicesInfoToken);
                // The token is masked as "***" in the log; the other header values are logged as
                // they are.
                LogUtils.i(
                        "HEADER : " +
                        "\nloginToken : " + (TextUtils.isEmpty(loginToken) ? "" : "***") +
                        "\nX-CA-STAGE : " + PrefsHelper.getEnvironment() +
                        "\nmobileDevicesInfoToken : " + mobileDevicesInfoToken
                );

                requestBuilder.method(original.method(), original.body());
                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        });

        // Host names are checked by the platform default verifier. All three timeouts are 120
        // seconds.
        builder
                .hostnameVerifier((hostname, session) -> verifyHostname(hostname, session))
                .readTimeout(120000L, TimeUnit.MILLISECONDS)
                .writeTimeout(120000L, TimeUnit.MILLISECONDS)
                .connectTimeout(120000L, TimeUnit.MILLISECONDS);

        HttpHeaders headersComm = new HttpHeaders();
        headersComm.put("deviceType", "android");
        headersComm.put("deviceId", com.blankj.utilcode.util.DeviceUtils.c());
        headersComm.put("brandType", android.os.Build.MANUFACTURER);
        headersComm.put("mobilePhoneModel", android.os.Build.MODEL);
        headersComm.put("mobileSystem", DeviceInfo.getOsName() + " " + DeviceInfo.getOsVersion());
        // The shared OkGo client turns caching off and retries a failed request once.
        OkGo.getInstance().init(this)
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1L)
                .setRetryCount(1);
    }

    private void initX5Browser(Context context) {
        HashMap map = new HashMap();
        map.put("use_private_classloader", true);
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
            // 加载x5内核
            @Override
            public void onViewInitFinished(boolean loaded) {
                LogUtils.i("app", "内核加载 " + loaded);
            }

            @Override
            public void onCoreInitFinished() {

            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDexHelper.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Utils.init must run before any other helper from that library is used.
        LogUtils.r().x(false);
        Utils.init(this);    // 先init utils 工具再使用
        ToastUtils.m().t("dark");
        initOkGo();
        initReserved();
        initX5Browser(this);
        Realm.init(this);
        io.realm.RealmConfiguration configuration =
                new io.realm.RealmConfiguration.Builder().build();
        Realm.setDefaultConfiguration(configuration);
        InitHelper.init(getApplicationContext());

        // Session id, crash reporting, login polling, tracking and the push monitor belong to the
        // main process only; push processes run onCreate as well and skip them.
        if (ProcessUtils.isMainProcess(this)) {
            // A new random session id per main-process launch; the request header carries it.
            sessionId = UUID.randomUUID().toString();
            initBugly();
            scheduleLoginCheck();
            String accessor = "";
            LoginUser currentUser = AppUtils.getCurrentUser();
            if (currentUser != null) {
                accessor = currentUser.getIsAssessor();
            }
            DataPointUtils.track("c6c038cf-de7c-4000-acb5-740c2e984000", getClass().getName(),
                    new UserInfo(accessor));
            initPushMonitor();
        }

        registerActivityCallbacks();
    }

    private static boolean verifyHostname(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    /**
     * Reloads the desensitization switch and rules at most once per hour for a logged-in user. The
     * check time is stored only on success, so an error lets the next call retry.
     */
    public void refreshDesensitizationConfig() {
        LoginUser currentUser = AppUtils.getCurrentUser();
        if (currentUser == null) return;

        long now = System.currentTimeMillis();
        long diff = now - PrefsHelper.getLastDesensitizationCheckTime();
        if (diff < 1000 * 60 * 60) return;

        //开关状态重置
        PrefsHelper.clearDesensitizationData();

        desensitizationCallback = new JsonCallback<EnnResponse<GetDesensitizationTypeResult>>() {
            @Override
            public void onError(Response<EnnResponse<GetDesensitizationTypeResult>> response) {
                if (timeMillis != desensitizationCallback.timeMillis) return;
                super.onError(response);
                // On error desensitization falls back to enabled.
                PrefsHelper.setDesensitizationEnabled(true);
            }

            @Override
            public void onSuccess(Response<EnnResponse<GetDesensitizationTypeResult>> response) {
                if (timeMillis != desensitizationCallback.timeMillis) return;
                GetDesensitizationTypeResult result = response.body().data;
                // "Y" turns masking on and saves the rule list; any other value turns it off.
                if ("Y".equals(result.getComDesensitization())) {
                    PrefsHelper.setDesensitizationEnabled(true);
                    PrefsHelper.saveDesensitizationRules(result.getDesensitizationConfigRespList());
                } else {
                    PrefsHelper.setDesensitizationEnabled(false);
                }
                PrefsHelper.setDesensitizationData(GsonUtils.toJson(result));
                PrefsHelper.setLastDesensitizationCheckTime( System.currentTimeMillis() );
            }
        };
        OkGo.<EnnResponse<GetDesensitizationTypeResult>>post(ApiUrls.getInstance().getDesensitizationTypeUrl())
                .upJson(GsonUtils.toJson(new GetDesensitizationTypeParams(
                        currentUser.getAgentGroup(),
                        AccountUtils.getAgentCode())))
                .execute(desensitizationCallback);
    }

    /**
     * First login check after two minutes, then every five minutes. Calling this again adds a
     * second schedule to the same timer.
     */
    public void scheduleLoginCheck() {
        timer.schedule(new TimerTask() {
            @Override public void run() {
                checkLoginValidity();
            }
        }, 1000 * 60 * 2, 1000 * 60 * 5);
    }

    /**
     * The agent code is read before logout clears it, so the change-password screen can still be
     * given the account.
     */
    private void redirectToLogin(boolean isChangePwd) {
        String phoneUser = AccountUtils.getAgentCode();
        AccountUtils.logout();
        if (isChangePwd) {
            ToastUtils.A("密码过期，请修改密码");
            LoginActivityV2.startLoginWithExtras(AppContext.getContext(), "toChangePwdActivity", phoneUser);
        } else {
            ToastUtils.A("登录失效，请重新登录");
            LoginActivityV2.startLogin(AppContext.getContext());
        }
    }

}
