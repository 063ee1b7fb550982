/*
 * Holds four TextView references, tvRiskName, tvUsername, tvSettleDate and tvXbdkState. The
 * constructor takes them in that order and stores each one once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class QuadTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRiskName;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvSettleDate;

  @NonNull
  public final TextView tvXbdkState;

  /**
   * All four parameters share the type TextView, so the compiler cannot catch a mix-up. Position
   * alone decides which view lands in which field.
   */
  protected QuadTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRiskName, TextView tvUsername, TextView tvSettleDate, TextView tvXbdkState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRiskName = tvRiskName;
    this.tvUsername = tvUsername;
    this.tvSettleDate = tvSettleDate;
    this.tvXbdkState = tvXbdkState;
  }
}
