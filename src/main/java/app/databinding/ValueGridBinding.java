/*
 * Gives typed, final access to nine text views and a divider view of one layout. The constructor
 * first initialises ViewDataBinding with the binding component, root view and observed-field
 * count, then assigns each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ValueGridBinding extends androidx.databinding.ViewDataBinding {
  public final TextView valueOne;

  public final TextView valueTwo;

  public final TextView valueThree;

  public final TextView valueFour;

  public final TextView valueFive;

  public final TextView valueSix;

  public final TextView valueSeven;

  public final TextView valueEight;

  public final TextView valueNine;

  public final View divider;

  /**
   * Parameters map straight to the fields of the same names, so a subclass must pass the views in
   * this order; a null view is stored as given.
   */
  protected ValueGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView valueOne, TextView valueTwo, TextView valueThree, TextView valueFour,
      TextView valueFive, TextView valueSix, TextView valueSeven, TextView valueEight,
      TextView valueNine, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.valueSeven = valueSeven;
    this.valueEight = valueEight;
    this.valueNine = valueNine;
    this.divider = divider;
  }
}
