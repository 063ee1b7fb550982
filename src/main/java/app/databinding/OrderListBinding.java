/*
 * Holds the views of an order-list layout (a RecyclerView, three TextViews and a plain divider
 * View) for a concrete ViewDataBinding subclass. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding and stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OrderListBinding extends ViewDataBinding {

    public final TextView firstView;
    public final TextView headerView;
    public final RecyclerView recyclerView;
    public final TextView secondView;
    public final View dividerView;

    /**
     * Parameters come in a different order from the fields, with recyclerView first, so a subclass
     * must pass views in this positional order.
     */
    protected OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView headerView
        , TextView firstView
        , TextView secondView
        , View dividerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.secondView = secondView;
        this.dividerView = dividerView;
    }
}
