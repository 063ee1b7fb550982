/*
 * Makes the status bar draw over content with a transparent background and, when asked, darkens
 * its icons. setStatusBarDarkMode first applies the transparent setup, then with isDark takes one
 * route: setLightStatusBarM on API 23 and up, else a reflection helper when RomUtils reports a
 * matching ROM, else a light grey bar colour. applyStatusBarMode ties these routes together
 * through integer codes: 0 and 1 for the two reflection helpers, 3 for the API 23 path, and any
 * other code does nothing. The reflection helpers print and swallow failures, so a device without
 * the looked-up fields is left unchanged.
 */
package cn.cynovan.icom.insurance.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class StatusBarUtils {

    public static void setStatusBarDarkMode(Activity activity, boolean isDark) {
        setTranslucentStatusBar(activity);
        if (isDark) {
            if (Build.VERSION.SDK_INT >= 23) {
                applyStatusBarMode(activity, 3);
                return;
            }
            if (RomUtils.isMiui()) {
                applyStatusBarMode(activity, 0);
                return;
            }
            if (RomUtils.isMeizu()) {
                applyStatusBarMode(activity, 1);
            } else {
                // With none of the icon routes available, a fixed light grey (#ededed) bar is used
                // in place of dark icons.
                setStatusBarColor(activity, Color.parseColor("#ededed"));
            }
        }
    }

    public static void applyStatusBarMode(Activity activity, int mode) {
        if (mode == 0) {
            setMiuiStatusBarDark(activity, true);
        } else if (mode == 1) {
            setMeizuStatusBarDark(activity, true);
        } else if (mode == 3) {
            setLightStatusBarM(activity);
        }
    }

    public static void setMeizuStatusBarDark(Activity activity, boolean isDark) {
        try {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Both fields are looked up by name on the framework LayoutParams class. The flag bit
            // is static, read with getInt(null), and is OR-ed into or masked out of the per-window
            // value, which setAttributes then writes back.
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (isDark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            window.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMiuiStatusBarDark(Activity activity, boolean isDark) {
        try {
            Window window = activity.getWindow();
            Class<?> clazz = activity.getWindow().getClass();
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            // The flag is read from a static field, so the object passed to getInt is ignored.
            // setExtraFlags is then found by reflection on the window's runtime class.
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            if (isDark) {
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
            } else {
                extraFlagField.invoke(window, 0, darkModeFlag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setLightStatusBarM(Activity activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            // This replaces the whole visibility value set in setTranslucentStatusBar rather than
            // adding to it.
            activity.getWindow().getDecorView().setSystemUiVisibility(9216);
        }
    }

    public static void setStatusBarColor(Activity activity, int color) {
        // Window.setStatusBarColor exists from API 21 onward.
        activity.getWindow().setStatusBarColor(color);
    }

    public static void setTranslucentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added so that
        // the window's own status bar colour takes effect; colour 0 then makes the bar fully
        // transparent.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(1280);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0);
    }
}
