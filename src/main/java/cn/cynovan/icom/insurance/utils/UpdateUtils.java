/*
 * Asks the server once per process for the newest Android release. When that version code is
 * higher than the installed one, it shows an update dialog on the foreground activity. checkUpdate
 * posts the request through OkGo, the success callback compares the codes, and showUpdate decides
 * whether the user may dismiss the prompt.
 */
package cn.cynovan.icom.insurance.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import app.AppContext;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.AppVersionInfo;
import cn.cynovan.icom.insurance.network.response.LzyResponse;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 版本更新检查：每次启动查询一次最新版本，有新版本时提示下载
 */
public class UpdateUtils {

    private static final UpdateUtils INSTANCE = new UpdateUtils();

    /**
     * Set before the request is sent, so later calls return at once even if that request fails.
     * The flag lasts as long as the process.
     */
    private boolean checked;

    private UpdateUtils() {
    }

    public static UpdateUtils getInstance() {
        return INSTANCE;
    }

    public void checkUpdate() {
        if (checked) return;
        checked = true;
        OkGo.<LzyResponse<AppVersionInfo>>post(ApiUrls.getInstance().getLatestAppVersionUrl())
                .upJson("{\"osKind\":\"android\"}")
                .execute(new JsonCallback<LzyResponse<AppVersionInfo>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<AppVersionInfo>> response) {
                        // A missing body or missing data leaves nothing to compare, so no prompt
                        // is shown.
                        AppVersionInfo info = response.body() == null ? null : response.body().data;
                        if (info == null) return;
                        int current = currentVersionCode(AppContext.getContext());
                        // Example: installed 10, newest 12 and force threshold 11 give a forced
                        // prompt; with a threshold of 10 the prompt is optional.
                        if (info.getNewAppVersionCode() > current) {
                            showUpdate(info, current < info.getForceUpdateAppVersionCode());
                        }
                    }
                });
    }

    /**
     * Falls back to 0 when the package lookup fails, so any positive newest code then counts as
     * newer.
     */
    private static int currentVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Shown on the page in front; with no page in front the prompt is skipped until the next launch.
     */
    private static void showUpdate(AppVersionInfo info, boolean force) {
        Activity activity = AppContext.getInstance().getCurrentActivity();
        if (activity == null || activity.isFinishing()) return;
        // A forced prompt cannot be cancelled by back or an outside touch and has no later button.
        // The update button opens the URL with whatever handles ACTION_VIEW; an empty URL does
        // nothing.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + AppUtils.emptyIfNull(info.getNewAppVersionName()))
                .setMessage(AppUtils.emptyIfNull(info.getAppUpdateInfo()))
                .setCancelable(!force)
                .setPositiveButton("立即更新", (dialog, which) -> {
                    if (!TextUtils.isEmpty(info.getAppUpdateUrl())) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getAppUpdateUrl())));
                    }
                });
        if (!force) builder.setNegativeButton("以后再说", null);
        builder.show();
    }
}
