/*
 * Keeps final references to an image view, three text views and a divider view of one inflated
 * layout, each set once by the constructor after the base binding gets the component, root and
 * observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class IconTitleBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView iconView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView detailText;

  public final View divider;

  protected IconTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleText, TextView subtitleText, TextView detailText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.divider = divider;
  }
}
