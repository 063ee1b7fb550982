/*
 * Holds four TextViews and three plain Views as final fields, assigned in parameter order after
 * the ViewDataBinding super call; no variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatusDetailBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView valueText;

  public final TextView labelText;

  public final TextView hintText;

  public final View dividerOne;

  public final View dividerTwo;

  public final View dividerThree;

  /**
   * Four TextView and then three View parameters share types in a row, so an out-of-order argument
   * compiles but fills the wrong field.
   */
  protected StatusDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView valueText, TextView labelText, TextView hintText,
      View dividerOne, View dividerTwo, View dividerThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
  }
}
