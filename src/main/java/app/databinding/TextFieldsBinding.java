package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Two label rows, three value texts and a divider line.
 */
public abstract class TextFieldsBinding extends ViewDataBinding {

  public final View divider;
  public final TextView labelOne;
  public final TextView labelTwo;
  public final TextView valueOne;
  public final TextView valueThree;
  public final TextView valueTwo;

  /**
   * The divider is passed last, after the three value views.
   */
  protected TextFieldsBinding(Object bindingComponent, View root, int localFieldCount,
      TextView labelOne, TextView labelTwo, TextView valueOne, TextView valueTwo,
      TextView valueThree, View divider) {
    super(bindingComponent, root, localFieldCount);
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.divider = divider;
  }
}
