/*
 * Concrete binding that extends TwoTextBinding3 and only maps views. mapBindings builds four slots
 * from the layout; slots 1 to 3 go to the parent constructor and slot 0 is kept as the root
 * ConstraintLayout. It observes nothing, so executeBindings just clears the dirty flags set at
 * construction or by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.cynovan.icom.insurance.R;

public class InsuranceDetailBinding extends TwoTextBinding3 {

    /**
     * Gives three layout ids fixed slots 1 to 3. The root is not listed and sits in slot 0.
     */
    private static final SparseIntArray sViewsWithIds;


    private final ConstraintLayout mRoot;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_center_line_text, 1);
        sViewsWithIds.put(R.id.tv_end_end_below, 2);
        sViewsWithIds.put(R.id.tv_start_start_top, 3);
    }


    public InsuranceDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private InsuranceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields and the views in the parent's order: slot 3 first, then slot 2,
        // then slot 1 cast to a plain View. Renumbering the table above means updating these
        // indexes to match.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // invalidate all to initiate a data binding executing pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1l;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
