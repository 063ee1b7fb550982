/*
 * Abstract data-binding holder for one claim-project card: a CardView with a title, amount and
 * date, plus an ExpandableLayout around a content container. It keeps a bindable ClaimProjectsBean
 * for subclasses to bind. The constructor takes the views in a different order from the field
 * declarations and stores each one under its own name.
 */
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

public abstract class ClaimProjectBinding extends ViewDataBinding {
  /**
   * One project taken from the claim-list response; no setter is declared here, so only subclasses
   * assign it.
   */
  @Bindable
  protected ClaimListRespBean.ClaimProjectsBean mClaimProject;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ExpandableLayout expandLayout;

  @NonNull
  public final CardView itemLayout;

  @NonNull
  public final AppCompatTextView titleText;

  protected ClaimProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, TextView amountText, TextView dateText,
      ExpandableLayout expandLayout, CardView itemLayout, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.expandLayout = expandLayout;
    this.itemLayout = itemLayout;
    this.contentLayout = contentLayout;
  }
}
