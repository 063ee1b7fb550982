/*
 * Exposes six label text views and a divider of a premium detail layout. With no bindable
 * variables, callers write the values into these fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PremiumDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelSix;

    @NonNull
    public final View divider;

    /**
     * All six labels share the TextView type, so the compiler cannot catch arguments passed out of
     * order; each label field receives exactly the argument in its position.
     */
    protected PremiumDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView labelOne, TextView labelTwo, TextView labelThree,
                                   TextView labelFour, TextView labelFive,
                                   TextView labelSix, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.divider = divider;
    }
}
