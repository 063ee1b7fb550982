/*
 * Holds final references to a FrameLayout container, title and value text views, and three divider
 * views from one layout, supplied by a concrete subclass through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Declares no binding variables, so it only exposes the views.
 */
public abstract class SimpleRowBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final TextView titleView;
    public final TextView valueView;
    public final View topDivider;
    public final View middleDivider;
    public final View bottomDivider;

    protected SimpleRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , TextView titleView
        , TextView valueView
        , View topDivider
        , View middleDivider
        , View bottomDivider
    ) {
        // All six fields are final and set only here, so subclasses must provide every view at
        // once.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.valueView = valueView;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }

}
