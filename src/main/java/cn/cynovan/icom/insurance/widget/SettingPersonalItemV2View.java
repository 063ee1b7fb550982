/*
 * Inherits every view and attribute from SettingItemView. Its constructors only forward, so it
 * builds the same icon, title, content and arrow row.
 */
package cn.cynovan.icom.insurance.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 个人中心的状态行（如代理协议状态），与普通行一样显示标题和右侧内容。
 */
public class SettingPersonalItemV2View extends SettingItemView {

    public SettingPersonalItemV2View(Context context) {
        super(context);
    }

    public SettingPersonalItemV2View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingPersonalItemV2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
