package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.ClaimListRespBean;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Card for one claim project; the expandable layout is exposed so the caller controls expansion,
 * as nothing here toggles it.
 */
public abstract class ClaimProjectBinding extends ViewDataBinding {
  /**
   * Typed to the nested project bean of the claim list response, so one binding shows a single
   * project and not the whole list.
   */
  @Bindable
  protected ClaimListRespBean.ClaimProjectsBean mClaimProject;

  @NonNull
  public final TextView mAmountText;

  @NonNull
  public final LinearLayout mContentLayout;

  @NonNull
  public final TextView mDateText;

  @NonNull
  public final ExpandableLayout mExpandLayout;

  @NonNull
  public final CardView mItemLayout;

  @NonNull
  public final AppCompatTextView mTitleText;

  /**
   * Views are assigned by name; the argument order does not match the field order.
   */
  protected ClaimProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, TextView amountText, TextView dateText,
      ExpandableLayout expandLayout, CardView itemLayout, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitleText = titleText;
    this.mAmountText = amountText;
    this.mDateText = dateText;
    this.mExpandLayout = expandLayout;
    this.mItemLayout = itemLayout;
    this.mContentLayout = contentLayout;
  }
}
