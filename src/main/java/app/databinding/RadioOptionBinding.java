/*
 * Holds the three views of one option row: a RadioButton, its TextView label and the LinearLayout
 * that contains them. Each is stored once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class RadioOptionBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout container;

  /**
   * Every parameter has a different type, so passing them out of order fails to compile instead of
   * binding the wrong view.
   */
  protected RadioOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton, TextView label, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.label = label;
    this.container = container;
  }
}
