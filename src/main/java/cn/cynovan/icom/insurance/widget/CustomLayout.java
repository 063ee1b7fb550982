package cn.cynovan.icom.insurance.widget;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.util.ScreenUtils;

public class CustomLayout extends FrameLayout {
  private Context context;
  private RoundedBackgroundDrawable roundedBackground;
  private void initBackground(Context context, AttributeSet attrs, int defStyleAttr) {
    roundedBackground = new RoundedBackgroundDrawable(getBackground());
    setBackground(roundedBackground);
  }
  public CustomLayout(final Context context) {
    super(context);
    initBackground(context, null, 0);
  }

  public CustomLayout(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    initBackground(context, attrs, 0);
  }
  public CustomLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initBackground(context, attrs, defStyleAttr);
  }
  private void applyRoundClip() {
    Path path = new Path();
    path.addRoundRect(0, 0, getWidth(), getHeight(), ScreenUtils.scaleToScreenWidth(getContext(), 12), ScreenUtils.scaleToScreenWidth(getContext(), 12), Path.Direction.CW);
    roundedBackground.setClipPath(path);
  }
  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom){
    super.onLayout(changed, left, top, right, bottom);
    applyRoundClip();
  }

}
