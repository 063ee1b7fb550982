/*
 * Keeps twelve TextView references for a claim info layout, all final and set in one constructor
 * call, with no variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the claim info views shared with the assessment binding, which fills addressView, amountView and
 * dateView from uploadBean.
 */
public abstract class ClaimInfoBindingBase extends ViewDataBinding  {

    /**
     * Public final fields let callers reach the views directly, and the binding never swaps them
     * after construction.
     */
    public final TextView titleView;
    public final TextView addressView;
    public final TextView amountView;
    public final TextView dateView;
    public final TextView reasonView;
    public final TextView handlerView;
    public final TextView remarkView;
    public final TextView statusView;
    public final TextView timeView;
    public final TextView numberView;
    public final TextView nameView;
    public final TextView typeView;

    protected ClaimInfoBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView titleView
        , TextView addressView
        , TextView amountView
        , TextView dateView
        , TextView reasonView
        , TextView handlerView
        , TextView remarkView
        , TextView statusView
        , TextView timeView
        , TextView numberView
        , TextView nameView
        , TextView typeView
    ) {
        // Arguments are assigned by position, and every parameter is a TextView. A subclass that
        // passes two views in swapped positions therefore wires them to the wrong fields without
        // any error.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.addressView = addressView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.reasonView = reasonView;
        this.handlerView = handlerView;
        this.remarkView = remarkView;
        this.statusView = statusView;
        this.timeView = timeView;
        this.numberView = numberView;
        this.nameView = nameView;
        this.typeView = typeView;
    }
}
