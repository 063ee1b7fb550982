/*
 * Holds references to seven text views and one plain view from a layout; a subclass constructor
 * sets them once and they are exposed as public final fields, with no variables declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailTextsBinding extends ViewDataBinding {
    public final TextView firstView;
    public final TextView secondView;
    public final TextView thirdView;
    public final TextView fourthView;
    public final TextView fifthView;
    public final TextView sixthView;
    public final TextView seventhView;
    public final View dividerView;
    /**
     * Stores each view strictly in parameter order; the seven text views share one type, so a
     * subclass that passes them out of order still compiles but gets fields pointing at the wrong
     * widgets.
     */
    protected DetailTextsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstView, TextView secondView, TextView thirdView, TextView fourthView, TextView fifthView, TextView sixthView, TextView seventhView, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.dividerView = dividerView;
    }
}
