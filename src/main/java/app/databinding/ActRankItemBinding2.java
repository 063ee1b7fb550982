/*
 * Binds a layout with a ConstraintLayout root and one ActRankItemView child but no variables, so
 * its binding pass does nothing beyond clearing the dirty flag. The constructor maps the views,
 * then invalidateAll schedules that empty pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.widget.ActRankItemView;

public class ActRankItemBinding2 extends ActRankItemBinding {

    /**
     * Maps the actRankItemView id to slot 1 of the two-slot array that mapBindings fills, and slot
     * 0 is read as the ConstraintLayout kept in rankItemLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actRankItemView, 1);
    }
    /**
     * Starts with every bit set so the binding counts as pending, until the constructor's
     * invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rankItemLayout;

    public ActRankItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActRankItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ActRankItemView) bindings[1]
            );
        this.rankItemLayout = (ConstraintLayout) bindings[0];
        this.rankItemLayout.setTag(null);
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
        // No view here depends on data, so a rebind only marks the binding clean, which makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
