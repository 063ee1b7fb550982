/*
 * Binds a ConstraintLayout holding seven text views that this class never fills, so it only wires
 * views and tracks one pending flag. mapBindings places the root in slot 0 and the text views in
 * slots 1–7 through sViewsWithIds. The constructor passes them to the parent in its own order,
 * tags the root and schedules the first rebind. executeBindings then just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OrderSummaryBinding extends InfoTextsBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Seven view ids map to slots 1–7, and each is mapped once.
        sViewsWithIds.put(2131232769, 1);
        sViewsWithIds.put(2131232700, 2);
        sViewsWithIds.put(2131232828, 3);
        sViewsWithIds.put(2131232629, 4);
        sViewsWithIds.put(2131232860, 5);
        sViewsWithIds.put(2131232899, 6);
        sViewsWithIds.put(2131232634, 7);
    }
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public OrderSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private OrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots in the order 4, 7, 2, 1, 3, 5, 6, not in slot order, so each
        // cast must stay paired with its parameter position.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // After this call mDirtyFlags is 0x1 and a rebind is queued.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the only flag, which is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
