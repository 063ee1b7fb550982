/*
 * Binding with a single TextView, label, which the constructor stores after ViewDataBinding has
 * the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class SingleTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }
}
