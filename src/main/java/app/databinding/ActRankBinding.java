/*
 * Holds typed references to the views of a ranking layout so callers can reach them directly. A
 * subclass passes in the views, and the base ViewDataBinding handles rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.widget.ActRankItemView;

public abstract class ActRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ActRankItemView rankItem;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are positional, and the two ImageView parameters share a type, so swapping them
   * still compiles but assigns the wrong icon.
   */
  protected ActRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconLeft, ImageView iconRight, TextView titleText, ActRankItemView rankItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.titleText = titleText;
    this.rankItem = rankItem;
  }
}
