/*
 * Concrete binding for a list item layout with a linear-layout root and four child views. It
 * resolves them through mapBindings, gives the children to ListItemBinding2 and keeps the root
 * privately. With no variables or observables, the dirty flag only records the pass that
 * invalidateAll schedules in the constructor.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleInfoBinding extends ListItemBinding2 {

    /**
     * Maps each id key to the slot of one of the four children; the root fills slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131230951, 1);
        sViewsWithIds.put(2131232034, 2);
        sViewsWithIds.put(2131232136, 3);
        sViewsWithIds.put(2131233311, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    /**
     * The initial -1 is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SimpleInfoBinding(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SimpleInfoBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable slots, so no observable is registered and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is nothing field-specific to refresh.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Only clears the pending bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id is reported as set, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }
}
