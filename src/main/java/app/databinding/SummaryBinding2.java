/*
 * Base binding holding the views of a constraint layout: the root, four texts (amount, label,
 * value, date), a title and a divider, each assigned once in the constructor. It declares no
 * variable or setter, so a subclass only has to locate the views. The fields are public and final,
 * so callers read them straight off the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the grey-user dialog: three action texts, a date text, a title and a divider;
 * it has no variables.
 */
public abstract class SummaryBinding2 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView amountText;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView dateText;
    public final TextView titleText;
    public final View dividerView;

    protected SummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, TextView amountText, TextView labelText, TextView valueText,
            TextView dateText, TextView titleText, View dividerView) {
        // Forwards the local field count, which ViewDataBinding uses to size its observed-field
        // slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.amountText = amountText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.dateText = dateText;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }
}
