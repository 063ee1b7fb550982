/*
 * Abstract data-binding holder for a health-service block in an order detail: a divider followed
 * by four OrderDetailContentRowView rows, plus a bindable HealthServiceInfo nested in OrderBean.
 * No setter is declared, so subclasses bind the info to the rows.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.OrderBean;
import cn.cynovan.icom.insurance.widget.OrderDetailContentRowView;

public abstract class HealthServiceBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final OrderDetailContentRowView firstRowView;

  /**
   * Bound only by subclasses; the four rows are public, so callers may also fill them directly
   * without going through this bean.
   */
  @Bindable
  protected OrderBean.HealthServiceInfo mHealthServiceInfo;

  @NonNull
  public final OrderDetailContentRowView secondRowView;

  @NonNull
  public final OrderDetailContentRowView thirdRowView;

  @NonNull
  public final OrderDetailContentRowView fourthRowView;

  protected HealthServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, OrderDetailContentRowView firstRowView, OrderDetailContentRowView secondRowView,
      OrderDetailContentRowView thirdRowView, OrderDetailContentRowView fourthRowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.firstRowView = firstRowView;
    this.secondRowView = secondRowView;
    this.thirdRowView = thirdRowView;
    this.fourthRowView = fourthRowView;
  }
}
