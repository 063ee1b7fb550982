/*
 * Keeps a container's bottom edge level with the bottom of the window's visible area, which moves
 * up while the soft keyboard is shown. setup adds one global-layout listener to the activity's
 * content view. On each layout pass where the visible bottom has moved, the listener sets the
 * container's height to the distance from the container's top down to that bottom.
 */
package helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * 网页容器随软键盘调整高度，使页面底部的输入框不被键盘遮住。
 */
public class ViewHelper {

    /**
     * 以 Kotlin 默认参数的编译形式调用（后面几个参数、mask 与 marker 为默认值占位），这里只用到
     * activity 和 container。
     */
    public static void setup(Activity activity, ViewGroup container, Object arg2, Object arg3, int arg4,
                             boolean arg5, Object arg6, int mask, Object marker) {
        if (activity == null || container == null) {
            return;
        }
        final View content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int lastVisibleBottom;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                content.getWindowVisibleDisplayFrame(visible);
                // Layout passes where the visible bottom has not moved are skipped. This also
                // stops the listener's own requestLayout from triggering an endless chain of
                // resizes.
                if (visible.bottom == lastVisibleBottom) {
                    return;
                }
                lastVisibleBottom = visible.bottom;
                int[] location = new int[2];
                container.getLocationInWindow(location);
                // For example, a visible bottom of 1200 px and a container top at 300 px in the
                // window give a height of 900 px.
                int height = visible.bottom - location[1];
                ViewGroup.LayoutParams params = container.getLayoutParams();
                // A height of zero or less means the container starts below the visible area, so
                // it is left alone; an equal height skips a needless layout.
                if (params != null && height > 0 && params.height != height) {
                    params.height = height;
                    container.requestLayout();
                }
            }
        });
    }
}
