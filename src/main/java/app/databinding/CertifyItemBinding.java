/*
 * Abstract holder for the four views that certify item layouts share (title, two buttons and card)
 * and for the bound EvenTablesBean, which subclasses set and read when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.certify.MyDanZhengInfo;

public abstract class CertifyItemBinding extends ViewDataBinding {
  public final TextView titleView;

  public final AppCompatButton confirmButton;

  public final AppCompatButton cancelButton;

  public final CardView cardView;

  /**
   * Written by the subclass setter and read in executeBindings; it is null until a bean is set.
   */
  protected MyDanZhengInfo.EvenTablesBean evenTables;

  protected CertifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, AppCompatButton cancelButton, TextView titleView,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.titleView = titleView;
    this.cardView = cardView;
  }
}
