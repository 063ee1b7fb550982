/*
 * Scales a design value by the screen's width in dp over 360 and rounds the result.
 */
package screen;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 按屏幕宽度缩放尺寸（设计稿宽 360dp），结果以 dp 计，供网页字号等使用。
 */
public class ScreenSizeUtils {
    private static final float BASE_WIDTH = 360f;

    public static int scale(float value) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float widthDp = metrics.widthPixels / metrics.density;
        // For example, a screen 411 dp wide turns 16 into 18 (16 × 411 / 360 ≈ 18.27).
        return Math.round(widthDp * value / BASE_WIDTH);
    }
}
