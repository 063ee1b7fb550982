/*
 * Binding for a layout whose views are only looked up and never filled with data. The constructor
 * resolves 8 slots through mapBindings. Slots 1 to 7 are found by id through sViewsWithIds and
 * handed to the superclass. Slot 0, the root ConstraintLayout, is kept locally. invalidateAll sets
 * the only dirty bit, and executeBindings simply clears it, so hasPendingBindings reports true
 * only until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class SettingsPanelBindingImpl extends PremiumDetailBinding  {

    /**
     * Maps seven view ids to slots 1 to 7, because those views are not found through binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131232882, 1);
        sViewsWithIds.put(2131232881, 2);
        sViewsWithIds.put(2131232884, 3);
        sViewsWithIds.put(2131232885, 4);
        sViewsWithIds.put(2131232886, 5);
        sViewsWithIds.put(2131232883, 6);
        sViewsWithIds.put(2131233221, 7);
    }
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public SettingsPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SettingsPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order (2, 1, 6, 3, 4, 5, 7), not in
        // slot order, and the last one is passed as a plain View.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough here because nothing else is tracked; it marks that one pass
            // is still due.
            mDirtyFlags = 1L;
        }
        this.requestRebind();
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
        // this layout binds no values, only the dirty flags are cleared
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
