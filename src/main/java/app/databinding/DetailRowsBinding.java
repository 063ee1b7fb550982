/*
 * Holds the views of a two-row layout, each row with a label, a value and a divider, as public
 * final fields set once through the constructor; it declares no variables and no binding logic of
 * its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailRowsBinding extends ViewDataBinding {

    public final View dividerOne;
    public final View dividerTwo;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView valueOne;
    public final TextView valueTwo;

    protected DetailRowsBinding(Object bindingComponent, View view, int bindingFields, TextView labelOne, TextView labelTwo, TextView valueOne, TextView valueTwo, View dividerOne, View dividerTwo) {
        super(bindingComponent, view, bindingFields);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
    }


}
