/*
 * Holds six views from a constraint-layout root with no binding expressions: four passed as text
 * views and two as plain views. The constructor maps them by id, gives them to the superclass and
 * requests a first bind. That bind only resets the dirty flag, so hasPendingBindings is true only
 * between a rebind request and that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;

public class InfoLayoutBinding extends DetailRowsBinding  {

    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Starts at all ones so a bind counts as pending; the constructor's invalidateAll replaces it
     * with 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The six ids fill slots 1 to 6 of the seven-slot array; slot 0 is the root.
        sViewsWithIds.put(R.id.view_column_data, 1);
        sViewsWithIds.put(R.id.view_row_end, 2);
        sViewsWithIds.put(R.id.top_barrier, 3);
        sViewsWithIds.put(R.id.guideline_start, 4);
        sViewsWithIds.put(R.id.guideline_end, 5);
        sViewsWithIds.put(R.id.center_barrier, 6);
    }

    public InfoLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private InfoLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 4, 5, 3 and 6 cast to TextView, then 1 and 2 as plain
        // views; this argument order decides which field holds which id's view.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (View) bindings[1]
                , (View) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's locating tag once it is stored in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass just clears the flag and ends the pending state.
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
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
