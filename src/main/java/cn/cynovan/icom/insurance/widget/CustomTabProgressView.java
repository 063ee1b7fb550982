/*
 * A step indicator for a tab progress bar, inflated from layout_custom_tab_view: a title, a left
 * and a right connecting line, and an indicator image. The constructor sets grey lines, a bullet
 * image and a placeholder title, then overrides them from XML attributes. The getters hand out the
 * views to callers who restyle them for each step.
 */
package cn.cynovan.icom.insurance.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cynovan.icom.insurance.R;

public class CustomTabProgressView extends LinearLayout {
  private final TextView titleView;
  private final TextView leftLine;
  private final TextView rightLine;
  private final ImageView indicator;

  public CustomTabProgressView(Context context, AttributeSet attr) {
    super(context, attr);

    LayoutInflater.from(context).inflate(R.layout.layout_custom_tab_view, this, true);
    setOrientation(VERTICAL);

    titleView = (TextView) findViewById(R.id.textview);
    leftLine = (TextView) findViewById(R.id.line_tl);
    rightLine = (TextView) findViewById(R.id.line_tr);
    indicator = (ImageView) findViewById(R.id.done);

    // Default
    rightLine.setBackgroundColor(Color.parseColor("#999999"));
    leftLine.setBackgroundColor(Color.parseColor("#999999"));
    indicator.setImageResource(R.mipmap.svg_bullet_s);
    titleView.setText("标题");

    // Custom Attribute
    TypedArray array = context.obtainStyledAttributes(attr, R.styleable.CustomTabProgressView);
    if (array == null) return;

    boolean showLeftLine, showRightLine;
    int size, imageWidth;
    String watermarkText;
    // Attributes are read by styleable index: 1 and 2 show the left and right lines, 4 is the
    // title size, 0 is the indicator side and 3 is the title. The 36 and 20 defaults are raw
    // pixels.
    showLeftLine = array.getBoolean(1, true);
    showRightLine = array.getBoolean(2, true);
    size = array.getDimensionPixelSize(4, 36);
    imageWidth = array.getDimensionPixelSize(0, 20);
    watermarkText = array.getString(3);

    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    // The cast requires the indicator's parent in the layout to be a RelativeLayout; the image is
    // made square.
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
    params.width = imageWidth;
    params.height = imageWidth;
    indicator.setLayoutParams(params);
    if (!TextUtils.isEmpty(watermarkText)) titleView.setText(watermarkText);
    // INVISIBLE rather than GONE keeps the line's space in the layout.
    if (!showLeftLine) leftLine.setVisibility(View.INVISIBLE);
    if (!showRightLine) rightLine.setVisibility(View.INVISIBLE);

  }

  public ImageView getIvIndicator() {
    return indicator;
  }

  public TextView getTvLeftLine() {
    return leftLine;
  }

  public TextView getTvRightLine() {
    return rightLine;
  }

  public TextView getTvTitle() {
    return titleView;
  }
}
