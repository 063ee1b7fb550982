/*
 * Abstract data-binding holder with only a bindable RankBean and no exposed views; nothing here
 * sets the bean, so subclasses must.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.RankBean;

public abstract class RankBeanBinding extends ViewDataBinding {
  @Bindable
  protected RankBean mRankBean;

  protected RankBeanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
