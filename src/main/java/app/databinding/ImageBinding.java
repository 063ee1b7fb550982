/*
 * Wraps the single image view of an inflated layout as a final field, set once after the base
 * binding is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView imageView;

  protected ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
