/*
 * Concrete binding for a layout whose root is a card view holding four other views. It resolves
 * them once through mapBindings and hands them to the ExpandableCardBinding constructor. No
 * variable or observable field is bound, so the dirty flag only records that one pass is pending
 * and is then cleared.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ExpandableBinding extends ExpandableCardBinding {

    /**
     * Pairs each id key with its slot in the bindings array; slot 0, the root, has no entry.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131232632, 1);
        sViewsWithIds.put(2131231419, 2);
        sViewsWithIds.put(2131231422, 3);
        sViewsWithIds.put(2131230915, 4);
    }

    /**
     * Starts at -1, but invalidateAll in the constructor overwrites it with 0x1, the single "needs
     * binding" bit.
     */
    private long mDirtyFlags = -1L;

    public ExpandableBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // Five slots: the root at index 0 plus the four entries of sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ExpandableBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (net.cachapa.expandablelayout.ExpandableLayout) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tag the layout used to locate the root, before setRootTag marks the root with
        // this binding.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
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
        boolean variableSet = true;
        return variableSet;
    }
}
