/*
 * Holds the views of a detail layout that has no variables or binding expressions: mapBindings
 * fills seven slots, slot 0 being the root ConstraintLayout and slots 1 to 6 the id-mapped texts
 * and divider. The constructor passes them to the superclass, and a rebind only clears the dirty
 * flag because there is nothing to compute.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;

public class ConstraintDetailBinding extends SummaryBinding2  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ties six view ids to fixed slots; the casts in the private constructor rely on these
        // slot numbers, so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_insurance_company, 1);
        sViewsWithIds.put(R.id.view_constraint_divider, 2);
        sViewsWithIds.put(R.id.text_job_duty, 3);
        sViewsWithIds.put(R.id.text_func_content, 4);
        sViewsWithIds.put(R.id.text_record_start_time, 5);
        sViewsWithIds.put(R.id.text_record_end_time, 6);
    }

    public ConstraintDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ConstraintDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns true for any id without storing the value; this class has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole pass, which makes hasPendingBindings false until
     * invalidateAll sets bit 0x1 again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
