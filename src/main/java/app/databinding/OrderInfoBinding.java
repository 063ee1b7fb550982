/*
 * Concrete binding for the TextGridBinding2 layout: nine text views and one plain View under a
 * ConstraintLayout root. Every child is found by id into slots 1 to 10 and handed to the parent,
 * which owns the fields. There are no variables, so executeBindings only clears the single flag
 * set by invalidateAll, and setVariable accepts any id without storing the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OrderInfoBinding extends TextGridBinding2 {
    /**
     * Ten ids for slots 1 to 10; each child is located by id, not by binding tag.
     */
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        SPARSE_VIEW_IDS = viewIds;
        viewIds.put(2131233178, 1);
        SparseIntArray sparseIntArray = SPARSE_VIEW_IDS;
        sparseIntArray.put(2131232801, 2);
        sparseIntArray.put(2131232746, 3);
        sparseIntArray.put(2131232745, 4);
        sparseIntArray.put(2131232729, 5);
        sparseIntArray.put(2131232735, 6);
        sparseIntArray.put(2131232820, 7);
        sparseIntArray.put(2131232828, 8);
        sparseIntArray.put(2131232821, 9);
        sparseIntArray.put(2131232835, 10);
    }

    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public OrderInfoBinding(DataBindingComponent bindingComponent, View view) {
        // Eleven slots: the root at 0 and the ten mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, SPARSE_VIEW_IDS));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object value1, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    private OrderInfoBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots go to TextGridBinding2 in its parameter order, not in slot order: 5, 6, 4, 3, 2,
        // 7, 9, 8 and 10 as TextViews, then slot 1 as a plain View.
        super(bindingComponent, view, 0, (TextView) objArr[5], (TextView) objArr[6], (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[2], (TextView) objArr[7], (TextView) objArr[9], (TextView) objArr[8], (TextView) objArr[10], (View) objArr[1]);
        // The root is kept here because the parent has no field for it.
        rootLayout = (ConstraintLayout) objArr[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // Runs after the fields above are set and only marks the binding as pending.
        invalidateAll();
    }
}
