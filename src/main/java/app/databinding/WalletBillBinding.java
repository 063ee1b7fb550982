/*
 * Wraps one LinearLayout, container, plus a @Bindable MyRichesWalletBillBean, walletBill. The
 * constructor does not set walletBill, so it stays null until the subclass's setWalletBill writes
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.MyRichesWalletBillBean;

@SuppressWarnings("unchecked")
public abstract class WalletBillBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @Bindable
  protected MyRichesWalletBillBean walletBill;

  protected WalletBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setWalletBill(@Nullable MyRichesWalletBillBean walletBill);
}
