/*
 * Abstract base binding that exposes, as public final fields, the views of a detail layout with a
 * list. These are a ConstraintLayout root, a RecyclerView, twelve text views and a divider view.
 * It declares no data variables. The constructor passes the binding component, root view and local
 * field count to ViewDataBinding and stores each view it is given. A subclass supplies the views
 * in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailListBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final RecyclerView itemList;
    public final TextView titleView;
    public final TextView dateView;
    public final TextView amountView;
    public final TextView statusView;
    public final TextView nameView;
    public final TextView numberView;
    public final TextView premiumView;
    public final TextView feeView;
    public final TextView remarkView;
    public final TextView addressView;
    public final TextView periodView;
    public final TextView typeView;
    public final View dividerView;

    /**
     * Each view is stored exactly as passed. Because the fields are final, a binding instance
     * keeps the same views for its whole life.
     */
    protected DetailListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, RecyclerView itemList, TextView titleView, TextView dateView, TextView amountView, TextView statusView, TextView nameView, TextView numberView, TextView premiumView, TextView feeView, TextView remarkView, TextView addressView, TextView periodView, TextView typeView, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.titleView = titleView;
        this.dateView = dateView;
        this.amountView = amountView;
        this.statusView = statusView;
        this.nameView = nameView;
        this.numberView = numberView;
        this.premiumView = premiumView;
        this.feeView = feeView;
        this.remarkView = remarkView;
        this.addressView = addressView;
        this.periodView = periodView;
        this.typeView = typeView;
        this.dividerView = dividerView;
    }

}
