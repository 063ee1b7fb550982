/*
 * A client-detail row inflated from layout_client_info_item whose look depends on the entry type.
 * bindData fills the title, subtitle and detail text from a ClientDetailInfo and switches between
 * an icon style and a divider style.
 */
package cn.cynovan.icom.insurance.widget;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import cn.cynovan.icom.insurance.R;
import app.databinding.IconTitleBinding;
import model.ClientDetailInfo;

public class ClientDetailItem extends ConstraintLayout {
  private IconTitleBinding binding;

  public ClientDetailItem(Context context) {
    this(context, null);
  }

  public ClientDetailItem(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public ClientDetailItem(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);

    inflateView(context);
  }

  private void inflateView(Context context) {
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_client_info_item, this, true);
  }

  public void bindData(ClientDetailInfo info) {
    // Type 0 shows the icon, hides the divider and bolds all three texts; any other type shows the
    // divider in regular weight. info must not be null.
    boolean hasIcon = info.getType() == 0;
    if (hasIcon) {
      binding.iconView.setVisibility(View.VISIBLE);
      binding.divider.setVisibility(View.GONE);
      binding.detailText.setText(info.getDetail());
    } else {
      binding.iconView.setVisibility(View.GONE);
      binding.divider.setVisibility(View.VISIBLE);
      binding.detailText.setText(info.getDetail());
    }

    // 加粗
    boolean isBold = hasIcon;
    // Fake bold is set on each paint on every bind, so a reused row loses bold when it switches to
    // a non-zero type.
    TextPaint tp = binding.titleText.getPaint();
    tp.setFakeBoldText(isBold);

    tp = binding.detailText.getPaint();
    tp.setFakeBoldText(isBold);

    tp = binding.subtitleText.getPaint();
    tp.setFakeBoldText(isBold);

    binding.titleText.setText(info.getTitle());
    binding.subtitleText.setText(info.getSubtitle());
  }
}
