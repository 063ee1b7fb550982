/*
 * A labeled row inflated from layout_custom_item. Its value text and bottom divider are set from
 * the CustomItem XML attributes, and setText changes the value later.
 */
package cn.cynovan.icom.insurance.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cynovan.icom.insurance.R;

public class CustomItem extends RelativeLayout {
  private TextView valueText;

  public CustomItem(Context context) {
    this(context, null);
  }

  public CustomItem(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public CustomItem(Context context, AttributeSet attributeSet, int def) {
    super(context, attributeSet, def);

    View v = View.inflate(context, R.layout.layout_custom_item, this);
    valueText = v.findViewById(R.id.value);
    View divider = v.findViewById(R.id.bottom_line);

    TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.CustomItem);
    // Styleable entries are read by index: 2 is the text, and 1 shows the divider, defaulting to
    // true when absent.
    String text = array.getString(2);
    array.getDrawable(0);
    boolean showLine = array.getBoolean(1, true);

    valueText.setText(text);

    if (showLine) {
      divider.setVisibility(VISIBLE);
    } else {
      divider.setVisibility(GONE);
    }

    array.recycle();
  }

  public void setText(String value) {
    // Null or empty input clears the text.
    valueText.setText(TextUtils.isEmpty(value) ? "" : value);
  }
}
