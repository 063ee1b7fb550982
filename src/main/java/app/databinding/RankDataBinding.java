/*
 * Holds one bindable RankBean variable and no view references; the field is protected, so only
 * subclasses read or write it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.RankBean;

public abstract class RankDataBinding extends ViewDataBinding {
  @Bindable
  protected RankBean mRank;

  protected RankDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
