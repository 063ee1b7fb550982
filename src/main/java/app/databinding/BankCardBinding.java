/*
 * Abstract data-binding holder for a bank-card layout. It exposes the title, number, container and
 * unbind-button views, and keeps a bindable card bean that a concrete subclass receives through
 * setBankCard and binds to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.BankCardRespBean;

public abstract class BankCardBinding extends ViewDataBinding {
  /**
   * Protected, so outside code can change it only through setBankCard, while subclasses read it
   * when they rebind.
   */
  @Bindable
  protected BankCardRespBean mBankCard;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button unbindButton;

  protected BankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout cardLayout, TextView numberText, Button unbindButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cardLayout = cardLayout;
    this.numberText = numberText;
    this.unbindButton = unbindButton;
  }

  /**
   * Accepts null; what a null card shows is left to the implementing subclass.
   */
  public abstract void setBankCard(@Nullable BankCardRespBean bankCard);
}
