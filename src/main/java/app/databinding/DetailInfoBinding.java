/*
 * Binds a ConstraintLayout root and ten TextViews, found through an id-to-slot table, and passes
 * them in a fixed order to TextGridBinding. No variables or observed fields exist. setVariable,
 * onFieldChange and executeBindings only maintain a dirty mask: it starts at -1, invalidateAll
 * sets it to 0x1, and it returns to zero when bindings execute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class DetailInfoBinding extends TextGridBinding {

    /**
     * Each resource id maps to one slot from 1 to 10 of the mapped array; slot 0 is the root
     * layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(2131232768, 1);
        sViewsWithIds.put(2131232700, 2);
        sViewsWithIds.put(2131232771, 3);
        sViewsWithIds.put(2131232891, 4);
        sViewsWithIds.put(2131232629, 5);
        sViewsWithIds.put(2131232899, 6);
        sViewsWithIds.put(2131232856, 7);
        sViewsWithIds.put(2131232855, 8);
        sViewsWithIds.put(2131232858, 9);
        sViewsWithIds.put(2131232857, 10);
    }

    public DetailInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private DetailInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not slot order: slot 5 first,
        // then 2, 1, 3, 8, 7, 10, 9, 4 and 6. Reordering these casts would give the public view
        // fields the wrong views.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Slot 0 is the root; it is kept in a private field because no superclass parameter
        // receives it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // With no variables, the single bit 0x1 stands for a full rebind.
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
        // The local field count is 0, so nothing is registered and every change is reported as
        // unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
