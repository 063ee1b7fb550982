/*
 * Maps the root and three id-mapped views of a constraint-layout item into a binding whose pass
 * writes nothing to any view. The constructor passes the views to the superclass, clears the root
 * tag and queues one rebind, which only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;

/**
 * Binding for a layout with no variables: the only dirty state is the single bit set by
 * invalidateAll.
 */
public class ConstraintItemBinding extends TwoTextBinding2 {
    
    private static final SparseIntArray sViewsWithIds;
    
    private final ConstraintLayout mRootLayout;
    
    private long mDirtyFlags;
    
    private ConstraintItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since there is no observable to register. Slots 1 to 3 come from
        // sViewsWithIds and are passed to the superclass in the order 3, 2, 1.
        super(bindingComponent, root, 0, ((TextView) (bindings[3])), ((TextView) (bindings[2])), ((View) (bindings[1])));
        // Overwritten to 1 by invalidateAll before the constructor returns.
        this.mDirtyFlags = -1;
        this.mRootLayout = ((ConstraintLayout) (bindings[0]));
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    public ConstraintItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag. executeBindings() clears it without touching any view.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id, so callers see every variable as accepted, though none is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingVariable) {
        // No observables are registered, so no field change can trigger a rebind.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
    
    static {
        sViewsWithIds = new SparseIntArray();
        ConstraintItemBinding.sViewsWithIds.put(R.id.iv_icon, 1);
        ConstraintItemBinding.sViewsWithIds.put(R.id.tv_tel, 2);
        ConstraintItemBinding.sViewsWithIds.put(R.id.tv_name, 3);
    }
}
