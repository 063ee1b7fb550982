/*
 * Abstract binding exposing two SettingPersonalItemView rows and a protected
 * ThrottledClickListener that subclasses store through setItemHandler.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.utils.ThrottledClickListener;
import cn.cynovan.icom.insurance.widget.SettingPersonalItemView;

public abstract class SettingPersonalBinding extends ViewDataBinding {

  public final SettingPersonalItemView itemFirst;
  public final SettingPersonalItemView itemSecond;
  /**
   * Protected so subclass bindings can assign and read it, and only the abstract setter is
   * declared here.
   */
  protected ThrottledClickListener itemHandler;

  protected SettingPersonalBinding(Object bindingComponent, View root, int localFieldCount,
      SettingPersonalItemView itemFirst, SettingPersonalItemView itemSecond) {
    super(bindingComponent, root, localFieldCount);
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
  }

  public abstract void setItemHandler(ThrottledClickListener handler);
}
