/*
 * Binds a stats layout with a ConstraintLayout root to StatusDetailBinding: four text views and
 * three plain views, all located by id and none with binding expressions. The dirty-flag word only
 * records whether a rebind is pending. executeBindings clears it, and setVariable returns true for
 * any id while storing nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.cynovan.icom.insurance.R;

public class StatsPanelBindingImpl extends StatusDetailBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids fill slots 1 to 7 of the eight-slot array that mapBindings returns; slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.renewal_title, 1);
        sViewsWithIds.put(R.id.policy_count, 2);
        sViewsWithIds.put(R.id.policy_premium, 3);
        sViewsWithIds.put(R.id.surge_count, 4);
        sViewsWithIds.put(R.id.surge_premium, 5);
        sViewsWithIds.put(R.id.center_line, 6);
        sViewsWithIds.put(R.id.bottom_line, 7);
    }
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StatsPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private StatsPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base in its parameter order, not slot order: the text views 5, 4, 2, 3,
        // then the views 1, 6, 7. Reordering them would hand a view to the wrong field or could
        // fail a TextView cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. hasPendingBindings stays true from here until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
