/*
 * Converts a Drawable to a Bitmap through ImageUtils, and returns null for a null Drawable.
 */
package cn.cynovan.icom.insurance.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.ImageUtils;

public class DrawableUtils {

    /**
     * 把 Drawable 画成同尺寸位图。
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        return drawable == null ? null : ImageUtils.drawable2Bitmap(drawable);
    }
}
