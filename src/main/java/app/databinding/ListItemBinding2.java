/*
 * Holds the views of a list item: title and subtitle texts, a divider and a bottom bar. The
 * constructor only stores the views that its concrete subclass maps.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding2 extends ViewDataBinding {
    public final LinearLayout bottomBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;

    /**
     * titleText and subtitleText share a type, so swapping them compiles but shows each text in
     * the other view.
     */
    protected ListItemBinding2(Object component, View rootView, int includedLayouts, LinearLayout bottomBar, TextView titleText, TextView subtitleText, View divider) {
        super(component, rootView, includedLayouts);
        this.bottomBar = bottomBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}
