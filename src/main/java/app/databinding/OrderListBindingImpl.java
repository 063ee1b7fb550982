/*
 * Binds a layout that has views but no variables. The constructor resolves six slots, the root at
 * 0 and the five id-mapped views at 1 to 5, passes the views to the superclass and queues one
 * pass. With nothing to observe, setVariable returns true for any id without storing anything,
 * onFieldChange ignores every change, and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class OrderListBindingImpl extends OrderListBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Layout view ids mapped to their binding slots
    static {
        sViewsWithIds.put(2131233179, 1);
        sViewsWithIds.put(2131232629, 2);
        sViewsWithIds.put(2131232933, 3);
        sViewsWithIds.put(2131232246, 4);
        sViewsWithIds.put(2131232654, 5);
    }

    /**
     * Starts at -1 so a pass counts as pending; invalidateAll narrows it to 0x1 and
     * executeBindings clears it to 0.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public OrderListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (View) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    /**
     * There is nothing to write to views, so a pass only marks the binding clean, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
