package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base exposing five labels; it has no data variables, so callers set the text themselves.
 */
public abstract class SummaryBinding3 extends ViewDataBinding {
    
    /**
     * The labels are assigned in argument order, labelOne to labelFive.
     */
    protected SummaryBinding3(Object bindingComponent, View root, int localFieldCount,
            TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
            TextView labelFive) {
        super(bindingComponent, root, localFieldCount);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
}
