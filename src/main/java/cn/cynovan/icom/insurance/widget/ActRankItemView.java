/*
 * A rank-list row bound to the item_act_rank layout, with chainable setters for rank, user name
 * and order count, each taking its own text color. Ranks 1 to 3 show a medal image and any other
 * rank shows as text.
 */
package cn.cynovan.icom.insurance.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;
import app.databinding.StatusCardBinding;

public final class ActRankItemView extends ConstraintLayout {

  private StatusCardBinding binding;

  public ActRankItemView(Context context) {
    this(context, null);
  }

  public ActRankItemView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public ActRankItemView(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);

    inflateView(context);
  }

  private void inflateView(Context context) {
    ViewDataBinding viewBinding = DataBindingUtil.inflate(
      LayoutInflater.from(context),
      R.layout.item_act_rank,
      this, true
    );
    this.binding = (StatusCardBinding) viewBinding;
  }

  public final ActRankItemView setRankNo(String rankNo, int textColor) {
    // Both views are hidden first so a reused row does not keep the icon or number from its
    // previous rank.
    binding.icon.setVisibility(View.INVISIBLE);
    binding.value.setVisibility(View.INVISIBLE);
    // The rank is compared as a string. "1", "2" or "3" shows ic_rank1 to ic_rank3 and ignores
    // textColor; "7", null or any other value shows the value itself in textColor.
    if (TextUtils.equals(rankNo, "1")) {
      binding.icon.setVisibility(View.VISIBLE);
      binding.icon.setImageResource(R.drawable.ic_rank1);
    } else if (TextUtils.equals(rankNo, "2")) {
      binding.icon.setVisibility(View.VISIBLE);
      binding.icon.setImageResource(R.drawable.ic_rank2);
    } else if (TextUtils.equals(rankNo, "3")) {
      binding.icon.setVisibility(View.VISIBLE);
      binding.icon.setImageResource(R.drawable.ic_rank3);
    } else {
      binding.value.setVisibility(View.VISIBLE);
      binding.value.setTextColor(textColor);
      binding.value.setText(rankNo);
    }

    return this;
  }

  public final ActRankItemView setUserName(String userName, int textColor) {
    binding.subtitle.setTextColor(textColor);
    binding.subtitle.setText(userName);
    return this;
  }

  public final ActRankItemView setOrderCount(String orderCount, int textColor) {
    binding.title.setTextColor(textColor);
    binding.title.setText(orderCount);
    return this;
  }

  public final ActRankItemView setBackgroundColorRes(int colorInt) {
    // Despite the name, the color int is applied only to the divider view's background, not to the
    // row.
    binding.divider.setBackgroundColor(colorInt);
    return this;
  }
}
