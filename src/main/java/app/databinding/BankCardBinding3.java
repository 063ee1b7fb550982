/*
 * Abstract data-binding base for a layout with title and amount text views, an action and a
 * confirm button, and a linear container. A concrete subclass passes these views to the
 * constructor and implements setBean, which decides how a BankCardRespBean reaches them through
 * the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.BankCardRespBean;

public abstract class BankCardBinding3 extends ViewDataBinding {
  public final TextView titleView;

  public final Button actionButton;

  public final LinearLayout container;

  public final TextView amountView;

  public final Button confirmButton;

  protected BankCardRespBean bean;

  protected BankCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, Button actionButton, LinearLayout container, TextView amountView,
      Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.container = container;
    this.amountView = amountView;
    this.confirmButton = confirmButton;
  }

  public abstract void setBean(BankCardRespBean bean);
}
