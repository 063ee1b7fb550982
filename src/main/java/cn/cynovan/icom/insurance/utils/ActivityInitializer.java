package cn.cynovan.icom.insurance.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

/**
 * 页面初始化：状态栏颜色
 */
public abstract class ActivityInitializer {

    /**
     * Sets the status bar to the color darkened by alpha (0 keeps the color, 255 is black); a
     * light result gets dark status bar icons.
     */
    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        // With rgb(200,100,50) and alpha 51, keep is 0.8, which gives rgb(160,80,40).
        float keep = 1 - alpha / 255f;
        int barColor = Color.rgb((int) (Color.red(color) * keep), (int) (Color.green(color) * keep),
                (int) (Color.blue(color) * keep));
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(barColor);
        // Light icons are only ever switched on here. A dark result leaves the previous icon
        // setting untouched.
        if (Color.luminance(barColor) > 0.5f) {
            StatusBarUtils.setLightStatusBarM(activity);
        }
    }
}
