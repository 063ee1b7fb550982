/*
 * Binds a layout whose root ConstraintLayout holds two ImageViews found by view id rather than by
 * binding tag. The two-argument constructor maps the view tree into a three-slot array and hands
 * slots 2 and 1 to the superclass. No variables or observed fields exist, so executeBindings only
 * clears the dirty flag. invalidateAll sets one bit so that hasPendingBindings reports true until
 * that first pass.
 */
package app.databinding;

import android.view.View;

public class BannerItemBinding extends ImagePairBinding {

    /**
     * Each key is a view id that mapBindings looks up in the tree, and each value is the array
     * slot the matching view fills, so slot 0 stays free for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131232393, 1);
        sViewsWithIds.put(2131231678, 2);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public BannerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array size 3 covers the root in slot 0 plus the two id-mapped views; null means the
        // layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private BannerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.root =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // This is the only place a bit gets set; executeBindings clears it without touching any
        // view.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
