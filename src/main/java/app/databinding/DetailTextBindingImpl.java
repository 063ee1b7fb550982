/*
 * Binds a detail layout that has no variables. It maps six child views by id into a bindings array
 * and hands five text views and one plain view to DetailBinding2. Rebinding only clears a dirty
 * flag, since executeBindings sets no view properties.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DetailTextBindingImpl extends DetailBinding2  {

    /**
     * Maps a view id to its slot in the bindings array; slot 0 is left for the root, so these
     * slots run from 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131233178, 1);
        sViewsWithIds.put(2131232816, 2);
        sViewsWithIds.put(2131232767, 3);
        sViewsWithIds.put(2131232807, 4);
        sViewsWithIds.put(2131232775, 5);
        sViewsWithIds.put(2131232905, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DetailTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 passed to mapBindings is the array size: the root at slot 0 plus the six ids
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DetailTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order DetailBinding2's constructor expects, not slot order, so slot 3
        // comes first and slot 1 last. The 0 is the local field count, so no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);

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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
