/*
 * Abstract data-binding holder for a layout whose only exposed child is an ActRankItemView, which
 * a concrete subclass passes in and the constructor stores for callers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.widget.ActRankItemView;

public abstract class ActRankItemBinding extends ViewDataBinding {
  @NonNull
  public final ActRankItemView actRankItemView;

  protected ActRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActRankItemView actRankItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actRankItemView = actRankItemView;
  }
}
