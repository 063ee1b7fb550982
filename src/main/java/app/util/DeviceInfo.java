/*
 * Collects device facts: OS brand and version, screen size and density, two dimension resources,
 * API level, and whether the app behind the WXAPI SDK is installed. OS detection goes through
 * reflection. isHarmonyOs calls a vendor BuildEx class, and getOsVersion prefers the version that
 * getSystemProperty reads from android.os.SystemProperties, falling back to Build.VERSION.RELEASE.
 * The resolution string is cached in a static field after it is first built, while the other
 * screen values are read fresh on each call.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Method;

import cn.cynovan.icom.insurance.R;

/**
 * 设备信息获取工具类.
 * 
 * 
 */
public abstract class DeviceInfo {

    /**
     * Cache for getResolution. It stays null until the first call with a Context, then is shared
     * by every later call for the life of the process.
     */
    private static String resolution;

    /**
     * 获取鸿蒙系统版本号
     */
    public static String getHarmonyOsVersion() {
        // The empty default means a missing property or a reflection failure yields "", which
        // getOsVersion treats as absent.
        return getSystemProperty("hw_sc.build.platform.version", "");
    }

    /**
     * 获取操作系统类型
     */
    public static String getOsName() {
        // Only the reflected brand decides this, so a device without the BuildEx class reports
        // Android.
        if (isHarmonyOs()) {
            return "Harmony";
        }
        return "Android";
    }

    /**
     * 获取操作系统版本号（鸿蒙/安卓）
     */
    public static String getOsVersion() {
        String osVersion = null;
        if (isHarmonyOs()) {
            osVersion = getHarmonyOsVersion();
        }
        // Falls back to the Android release when the device is not Harmony or its property is
        // empty. For example, a non-Harmony device on Android 12 returns "12".
        return TextUtils.isEmpty(osVersion) ? Build.VERSION.RELEASE : osVersion;
    }

    /**
     * 获取系统属性
     *
     * @param key 属性key
     * @return 返回values
     */
    private static String getSystemProperty(String key, String defaultVal) {
        String ret;
        try {
            // SystemProperties is a hidden platform class, so it is looked up and its static
            // get(String) is invoked by reflection; the receiver argument is ignored for static
            // methods. Any failure, including a missing class or method, is caught as Throwable
            // and returns defaultVal.
            Class<?> mClass = Class.forName("android.os.SystemProperties");
            Method mMethod = mClass.getDeclaredMethod("get", new Class<?>[] { String.class });
            ret = (String) mMethod.invoke(mClass, new Object[] { key });
            if (TextUtils.isEmpty(ret)) {
                return defaultVal;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return defaultVal;
        }
        return ret;
    }


    /**
     * 获取设备分辨率
     */
    public static String getResolution(Context context) {
        // Once cached, the string is returned without touching the Context, so later changes in
        // display metrics, such as rotation, are not reflected.
        if (!TextUtils.isEmpty(resolution)) {
            return resolution;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        try {
            // The format is height x width x density, height first. For example, 2340, 1080 and
            // 3.0 give "2340x1080x3.0".
            resolution = dm.heightPixels + "x" + dm.widthPixels + "x" + dm.density;
        } catch (Exception e) {

        }
        return resolution;
    }

    /**
     * 设备屏幕高度(px)
     * 
     * @param context 上下文
     * @return 高度
     */
    public static String getScreenHeight(Context context) {
        String screenHeight = null;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        try {
            screenHeight = String.valueOf(dm.heightPixels);
        } catch (Exception e) {

        }
        return screenHeight;
    }

    /**
     * 设备屏幕宽度(px)
     * 
     * @param context 上下文
     * @return 宽度
     */
    public static String getScreenWidth(Context context) {
        String screenWidth = null;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        try {
            screenWidth = String.valueOf(dm.widthPixels);
        } catch (Exception e) {

        }
        return screenWidth;
    }

    /**
     * 获取dimension资源值
     * 
     * @param context 上下文
     * @return 公共尺寸参数
     */
    public static String getPrimarySize(Context context) {
        // getDimensionPixelSize rounds the dimension to whole pixels, and the result is returned
        // as a decimal string. It throws Resources.NotFoundException if the resource is absent.
        return String.valueOf(context.getResources().getDimensionPixelSize(R.dimen.primarySize));
    }

    /**
     * 获取dimension资源值
     * 
     * @param context 上下文
     * @return 公共尺寸参数
     */
    public static String getSecondarySize(Context context) {
        return String.valueOf(context.getResources().getDimensionPixelSize(R.dimen.secondarySize));
    }

    /**
     * 判断当前设备系统是否为鸿蒙
     */
    public static boolean isHarmonyOs() {
        try {
            final Class<?> c = Class.forName("com.huawei.system.BuildEx");
            // On devices without the vendor class, Class.forName throws and the catch returns
            // false. A null brand would throw in toString and also end in false.
            return "Harmony".equalsIgnoreCase(c.getMethod("getOsBrand").invoke(c).toString());
        } catch (Throwable ignored) {
            return false;
        }
    }

    public static boolean isSdkAtLeast31() {
        return Build.VERSION.SDK_INT >= 31;
    }

    /**
     * 判断微信是否安装
     * 
     * @param context 上下文
     * @return 是否安装
     */
    public static boolean isWeChatInstalled(Context context, String wxAppId) {
        // A new WXAPI client is created for the given app id on each call, only to ask whether its
        // app is installed. The answer is returned unchanged.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, wxAppId);
        if (!msgApi.isWXAppInstalled()) {
            return false;
        }
        return true;
    }
}
