package cn.cynovan.icom.insurance.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 个人中心的一行（图标、标题、右侧内容、箭头）。
 */
public class SettingPersonalItemView extends SettingItemView {

    public SettingPersonalItemView(Context context) {
        super(context);
    }

    public SettingPersonalItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingPersonalItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
