/*
 * Shows a fixed-size, transparent, animated PopupWindow that wraps the view given to the
 * constructor, placed above a separate anchor view. showAt builds a new window on each call and
 * stores it in popupWindow, which setDismissOnTouchOutside and dismissIfShowing then act on, so
 * those two need a prior show or showAt call.
 */
package cn.cynovan.icom.insurance.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import cn.cynovan.icom.insurance.R;

import app.AppContext;

/**
 * 弹窗助手类 - 弹窗管理和显示
 * 
 * 提供便捷的弹窗创建、显示和消失管理功能
 * 
 * 【主要功能】：
 * 1. 弹窗创建和配置
 * 2. 弹窗显示和位置控制
 * 3. 外部触摸消失控制
 * 4. 弹窗状态管理
 */
public class PopupWindowHelper {
    
    /** 弹窗实例 */
    private PopupWindow popupWindow;
    
    /** 弹窗内容视图 */
    private View anchorView;
    
    /**
     * 构造函数
     * 
     * @param anchorView 弹窗内容视图
     */
    public PopupWindowHelper(View anchorView) {
        // Despite the field name, this view becomes the popup's content; the view used for
        // positioning is passed to show or showAt.
        this.anchorView = anchorView;
    }
    
    /**
     * 显示弹窗
     * 
     * 在指定视图的默认位置显示弹窗
     * 
     * @param anchor 锚定视图，用于定位弹窗
     */
    public void show(View anchor) {
        // 在指定位置显示弹窗（默认偏移量为0）
        showAt(anchor, 0, 0);
    }
    
    /**
     * 在指定位置显示弹窗
     * 
     * 弹窗显示在锚定视图上方
     * 
     * @param anchor 锚定视图
     * @param offsetX X轴偏移量（未使用）
     * @param offsetY Y轴偏移量（像素）
     */
    public void showAt(View anchor, int offsetX, int offsetY) {
        // 计算弹窗尺寸
        int width = (int) DimensionUtils.scaleToScreenWidth(AppContext.getContext(), 110);
        int height = (int) DimensionUtils.scaleToScreenWidth(AppContext.getContext(), 140);
        
        // 创建PopupWindow实例
        popupWindow = new PopupWindow(anchorView, width, height);
        // 更新弹窗状态
        popupWindow.update();
        
        // 设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 启用点击外部消失功能
        setDismissOnTouchOutside(true);
        
        // 设置弹窗动画样式
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        
        // 计算弹窗在屏幕上的实际位置
        int[] location = new int[2];
        // Window coordinates place the popup: x is the anchor's left minus half its width, and y
        // puts the popup's bottom at the anchor's top plus offsetY, e.g. anchor at (300, 800), 100
        // wide, popup height 140 gives (250, 660).
        anchor.getLocationInWindow(location);
        
        // 在指定位置显示弹窗
        popupWindow.showAtLocation(anchor, Gravity.START | Gravity.TOP, 
            location[0] - anchor.getWidth() / 2, 
            location[1] - height + offsetY);
    }
    
    /**
     * 设置弹窗外部触摸消失功能
     * 
     * 控制用户点击弹窗外部区域时是否自动消失
     * 
     * @param dismiss true表示启用外部触摸消失，false表示禁用
     */
    public void setDismissOnTouchOutside(boolean dismiss) {
        if (dismiss) {
            // 启用外部触摸消失
            popupWindow.setOutsideTouchable(true);
            // Focusable plus outside-touchable lets a tap outside the window close it.
            popupWindow.setFocusable(true);
        } else {
            // 禁用外部触摸消失
            popupWindow.setOutsideTouchable(false);
            popupWindow.setFocusable(false);
        }
    }
    
    /**
     * 消失弹窗（如果正在显示）
     * 
     * 只在弹窗正在显示时执行
     */
    public void dismissIfShowing() {
        // Only the window created by the latest showAt is checked and dismissed.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
