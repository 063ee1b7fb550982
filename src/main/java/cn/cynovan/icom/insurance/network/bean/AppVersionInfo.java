/*
 * Holds a version-check result. SerializedName maps keys such as versionNo and downloadUrl onto
 * differently named fields. Version codes arrive as strings and are turned into ints with a
 * fallback of 0.
 */
package cn.cynovan.icom.insurance.network.bean;

import com.google.gson.annotations.SerializedName;

public class AppVersionInfo {

    /**
     * A string flag, not a boolean; nothing here interprets it.
     */
    public String isForce; //是否强制升级
    public String channel; //应用市场
    public String osKind;  //操作系统
    public String appId;

    @SerializedName("versionNo")
    public String newVersionCode; //新版本code
    @SerializedName("versionName")
    public String newVersionName;//最新版本名称
    @SerializedName("versionInfo")
    public String appUpdateInfo;// 更新内容
    @SerializedName("downloadUrl")
    public String appDownloadUrl;// 下载地址
    @SerializedName("packageMd5")
    public String appFileMD5;// 安装包md5
    /**
     * Compared as text to nothing here; getForceUpdateAppVersionCode parses it into an int.
     */
    @SerializedName("latestForceNo")
    public String forceVersionCode;//需要强制更新的最新版本code

    public String getAppUpdateInfo() {
        return appUpdateInfo;
    }

    public String getAppUpdateUrl() {
        return appDownloadUrl;
    }

    /**
     * Parses the stored code; null or non-numeric text such as "1.2" prints the stack trace and
     * yields 0.
     */
    public int getForceUpdateAppVersionCode() {
        try {
            return Integer.parseInt(forceVersionCode);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Same fallback: a missing or malformed versionNo gives 0, so callers comparing it with the
     * installed code see no newer version.
     */
    public int getNewAppVersionCode() {
        try {
            return Integer.parseInt(newVersionCode);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public String getNewAppVersionName() {
        return newVersionName;
    }

    public String getFileMD5() {
        return appFileMD5;
    }
}
