/*
 * Binds a grid of six TextViews under a ConstraintLayout root, with no data variables. mapBindings
 * fills seven slots: slots 1 to 6 by view id and slot 0 with the root, which this class keeps in
 * rootLayout. The six text views go to the superclass in the order of its parameters. The binding
 * cycle only clears the one dirty bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatisticsItemBinding extends TextGridBinding3 {
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    static {
        // Slots 1 to 6 are found by id, and slot 0 is the root, found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131232929, 1);
        sViewsWithIds.put(2131232834, 2);
        sViewsWithIds.put(2131232776, 3);
        sViewsWithIds.put(2131232780, 4);
        sViewsWithIds.put(2131232778, 5);
        sViewsWithIds.put(2131232779, 6);
    }

    public StatisticsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private StatisticsItemBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The slots are passed in the order 3, 5, 6, 4, 2, 1 to match the superclass parameters.
        // All six are TextViews, so a swap would compile and cast but bind the wrong view to a
        // field.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // The root is kept here because the superclass receives only the six text views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag( root );
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first pass clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for every id and stores no value.
        return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
