/*
 * Abstract data-binding base that gives public final access to an icon image view and a label text
 * view supplied by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView labelView;

  protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelView = labelView;
  }
}
