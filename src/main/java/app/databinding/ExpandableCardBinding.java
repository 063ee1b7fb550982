/*
 * Holds the views of a card whose expandable section wraps a recycler view, plus title and
 * subtitle texts. A concrete subclass finds the views and passes them to the constructor, which
 * only stores them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ExpandableCardBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final ExpandableLayout expandableLayout;
    public final CardView cardView;
    public final TextView subtitleView;

    /**
     * titleView and subtitleView share a type, so the compiler cannot catch a swap; they must be
     * passed in that order.
     */
    protected ExpandableCardBinding(Object component, View rootView, int includedLayouts, RecyclerView recyclerView, TextView titleView, ExpandableLayout expandableLayout, CardView cardView, TextView subtitleView) {
        super(component, rootView, includedLayouts);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.expandableLayout = expandableLayout;
        this.cardView = cardView;
        this.subtitleView = subtitleView;
    }
}
