package cn.cynovan.icom.insurance.utils;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewParent;

/**
 * 扩大 View 的可点击 / 触摸命中区（不改变视觉尺寸，只把命中矩形外扩 padding）。
 *
 * 实现走 {@link TouchDelegate}：父布局把落在外扩区域内的 touch 事件转发给目标 View。
 */
public abstract class ViewTouchUtils {

    /**
     * 给 View 的可触摸区域外扩指定 dp 像素。
     *
     * TouchDelegate 在 view.post(...) 中设置到父布局上；父布局不是 View 时不做处理。
     */
    public static void expandTouchArea(View targetView, int extraPaddingDp) {
        float density = targetView.getResources().getDisplayMetrics().density;
        // Converts dp to px and rounds with +0.5. Example: 15 dp at density 3.0 gives 45 px.
        int extraPaddingPx = (int) (extraPaddingDp * density + 0.5f);

        // Posted so that it runs after layout; before layout the hit rect would be empty.
        targetView.post(() -> {
            ViewParent parentView = targetView.getParent();
            if (!(parentView instanceof View)) {
                return;
            }
            Rect hitRect = new Rect();
            targetView.getHitRect(hitRect);
            hitRect.left -= extraPaddingPx;
            hitRect.top -= extraPaddingPx;
            hitRect.right += extraPaddingPx;
            hitRect.bottom += extraPaddingPx;
            ((View) parentView).setTouchDelegate(new TouchDelegate(hitRect, targetView));
        });
    }

    /** 默认外扩 15dp 的便捷重载。 */
    public static void expandTouchArea(View targetView) {
        expandTouchArea(targetView, 15);
    }
}
