/*
 * Builds a fixed horizontal row in code: an optional icon, a title that takes the free width, grey
 * content text and a trailing ">" mark. The icon and title are read once from the standard src and
 * text attributes. After that, only the content text changes, through setTextContent.
 */
package cn.cynovan.icom.insurance.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 设置页的一行：左侧图标与标题（布局里的 android:src / android:text），右侧内容文字和箭头。
 */
public class SettingItemView extends LinearLayout {
    // 须按属性 id 升序排列
    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text};

    /**
     * Protected so that subclasses can style or fill the row's views directly.
     */
    protected final ImageView iconView;
    protected final TextView titleView;
    protected final TextView contentView;

    public SettingItemView(Context context) {
        this(context, null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(15);
        setPadding(pad, 0, pad, 0);
        // At least 50dp tall; padding is set only on the left and right, so the height comes from
        // the minimum or from the content.
        setMinimumHeight(dp(50));

        iconView = new ImageView(context);
        LayoutParams iconParams = new LayoutParams(dp(20), dp(20));
        iconParams.rightMargin = dp(10);
        addView(iconView, iconParams);

        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Zero width with weight 1 lets the title take the spare space, which pushes the content
        // and the arrow to the right end.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        contentView = new TextView(context);
        contentView.setTextColor(Color.parseColor("#999999"));
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TextView arrow = new TextView(context);
        arrow.setText(">");
        arrow.setTextColor(Color.parseColor("#cccccc"));
        arrow.setPadding(dp(8), 0, 0, 0);
        addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Indexes 0 and 1 follow the order in ATTRS. When the row is built from code, attrs is
        // null, so both values are null, the icon is hidden and the title stays empty.
        TypedArray array = context.obtainStyledAttributes(attrs, ATTRS);
        Drawable icon = array.getDrawable(0);
        CharSequence title = array.getText(1);
        array.recycle();
        iconView.setImageDrawable(icon);
        // GONE also removes the icon's right margin from the row.
        iconView.setVisibility(icon == null ? GONE : VISIBLE);
        titleView.setText(title);
    }

    public void setTextContent(String text) {
        // Null is shown the same way as an empty string.
        contentView.setText(TextUtils.isEmpty(text) ? "" : text);
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
