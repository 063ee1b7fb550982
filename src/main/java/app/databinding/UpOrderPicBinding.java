/*
 * Abstract data-binding holder with only a bindable UpOrderPicParamsBean and no exposed views; no
 * setter is declared, so only subclasses can assign it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.UpOrderPicParamsBean;

public abstract class UpOrderPicBinding extends ViewDataBinding {
  @Bindable
  protected UpOrderPicParamsBean mUpOrderPicParams;

  protected UpOrderPicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
