/*
 * Holds five text views of a summary layout as public final fields, which a subclass constructor
 * stores once in parameter order; no variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryTextsBinding extends ViewDataBinding {
    public final TextView firstView;
    public final TextView secondView;
    public final TextView thirdView;
    public final TextView fourthView;
    public final TextView fifthView;
    /**
     * Takes the views strictly in field order; since all five share one type, a mixed-up order
     * still compiles.
     */
    protected SummaryTextsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstView, TextView secondView, TextView thirdView, TextView fourthView, TextView fifthView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
    }
}
