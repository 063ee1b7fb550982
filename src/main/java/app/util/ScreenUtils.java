/*
 * Converts design sizes to pixels, either in proportion to screen width against a 360-unit design
 * width or by display density.
 */
package app.util;

import android.content.Context;

import cn.cynovan.icom.insurance.R;

/**
 * 屏幕尺寸工具类
 * 
 */
public abstract class ScreenUtils {
    /**
     * 按屏幕宽度适配，基准屏幕宽度：360
     * 
     * @param context 上下文
     * @param element 原始元素大小
     * @return 缩放后元素大小
     */
    public static float scaleToScreenWidth(Context context, int element) {
        final float BASE_SCREEN_WIDTH = 360.0F;
        try {
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;

            // For example, element 20 on a 1080-pixel-wide screen gives 20*1080/360 = 60.0. If
            // reading the metrics throws, the fallback multiplies by the baseUnit dimension
            // instead.
            return element * screenWidth / BASE_SCREEN_WIDTH;
        } catch (Exception e) {
            return element * context.getResources().getDimension(R.dimen.baseUnit);
        }
    }

    /** dp 转 px */
    public static float dp2px(Context context, float dp) {
        // For example, 16dp at density 2.75 gives 44.0 px, unrounded.
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
