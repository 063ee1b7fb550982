/*
 * Holds nine views of a detail layout, six text views and three plain views, as public final
 * fields so other code can reach them directly. A subclass constructor supplies every view, and
 * the binding component, root and observed-field count go on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailFieldsBinding extends ViewDataBinding {

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public final TextView dateText;

  public final TextView priceText;

  public final TextView statusText;

  public final View dividerTop;

  public final View dividerBottom;

  public final View dividerMiddle;

  /**
   * Stores each view exactly as passed, with no checks, so a null argument leaves that field null.
   */
  protected DetailFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
      TextView subtitleText, TextView valueText, TextView dateText, TextView priceText, TextView statusText,
      View dividerTop, View dividerBottom, View dividerMiddle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.dividerMiddle = dividerMiddle;
  }
}
