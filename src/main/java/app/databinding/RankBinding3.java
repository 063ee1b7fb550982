/*
 * Abstract data-binding base that holds only a protected RankBean slot for subclasses to use.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.RankBean;

public abstract class RankBinding3 extends ViewDataBinding {
  protected RankBean rank;

  protected RankBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
