/*
 * Scales a value from a 360-unit-wide design to the screen's pixel width: 36 on a 1080-pixel-wide
 * screen gives 108.0.
 */
package cn.cynovan.icom.insurance.utils;

import android.content.Context;

public abstract class DimensionUtils {
    public static final float BASE_WIDTH = 360f;

    public static float scaleToScreenWidth(Context context, int dpValue) {
        int width = context.getResources().getDisplayMetrics().widthPixels;

        return (width * dpValue) / BASE_WIDTH;
    }
}
