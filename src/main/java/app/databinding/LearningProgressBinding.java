/*
 * Holds references to eleven views of a progress layout: the root constraint layout, a frame,
 * three text views and six plain views. A subclass constructor sets them all once, and the class
 * binds no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LearningProgressBinding extends ViewDataBinding {
    /**
     * This field is the layout's root itself, so a subclass can reach the root through it as well
     * as through getRoot.
     */
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameView;
    public final TextView titleView;
    public final TextView valueView;
    public final TextView countView;
    public final View dividerView;
    public final View indicatorView;
    public final View dotView;
    public final View lineView;
    public final View markerView;
    public final View spacerView;
    /**
     * Stores the views in parameter order; the six plain views share one type, so a wrong order
     * compiles but mixes up their fields.
     */
    protected LearningProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, FrameLayout frameView, TextView titleView, TextView valueView, TextView countView, View dividerView, View indicatorView, View dotView, View lineView, View markerView, View spacerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.frameView = frameView;
        this.titleView = titleView;
        this.valueView = valueView;
        this.countView = countView;
        this.dividerView = dividerView;
        this.indicatorView = indicatorView;
        this.dotView = dotView;
        this.lineView = lineView;
        this.markerView = markerView;
        this.spacerView = spacerView;
    }
}
