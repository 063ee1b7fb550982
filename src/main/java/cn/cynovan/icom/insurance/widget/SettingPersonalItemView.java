package cn.cynovan.icom.insurance.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 个人中心的一行（图标、标题、右侧内容、箭头），标题后可显示红色未读数。
 */
public class SettingPersonalItemView extends SettingItemView {
    private final TextView badgeView;

    public SettingPersonalItemView(Context context) {
        this(context, null);
    }

    public SettingPersonalItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingPersonalItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Runs after the parent has built its children, so contentView already exists.
        super(context, attrs, defStyleAttr);
        badgeView = new TextView(context);
        badgeView.setTextColor(Color.WHITE);
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badgeView.setGravity(Gravity.CENTER);
        // The 16 dp minimum width with a 16 dp height and an 8 dp radius makes one digit a circle
        // and longer text a pill.
        badgeView.setMinWidth(dp(16));
        badgeView.setPadding(dp(4), 0, dp(4), 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(dp(8));
        badgeView.setBackground(background);
        badgeView.setVisibility(GONE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(16));
        params.rightMargin = dp(6);
        // 放在右侧内容之前
        addView(badgeView, indexOfChild(contentView), params);
    }

    /** 未读数：大于 0 时显示（超过 99 显示 99+），否则隐藏。 */
    public void setRedNumber(int count) {
        // Zero and negative counts both hide the badge.
        if (count <= 0) {
            badgeView.setVisibility(GONE);
        } else {
            badgeView.setText(count > 99 ? "99+" : String.valueOf(count));
            badgeView.setVisibility(VISIBLE);
        }
    }
}
