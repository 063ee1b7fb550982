/*
 * Binds a layout with a ConstraintLayout root and ten child views to the ValueGridBinding base,
 * with no variables. mapBindings fills an eleven-slot array, placing each child at the slot number
 * that sViewsWithIds gives its id, with slot 0 for the root. The private constructor passes the
 * slots to the base in its parameter order, then clears the root's tag and records the binding on
 * the root. The dirty flag only tracks whether the single pass owed after invalidateAll has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ExamQuestionBinding extends ValueGridBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps ten view ids to slots 1 to 10; the count 11 passed to mapBindings is these ten plus
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131233178, 1);
        sViewsWithIds.put(2131232801, 2);
        sViewsWithIds.put(2131232820, 3);
        sViewsWithIds.put(2131232823, 4);
        sViewsWithIds.put(2131232831, 5);
        sViewsWithIds.put(2131232691, 6);
        sViewsWithIds.put(2131232622, 7);
        sViewsWithIds.put(2131232819, 8);
        sViewsWithIds.put(2131232629, 9);
        sViewsWithIds.put(2131232821, 10);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;

    public ExamQuestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ExamQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base's parameter order, not slot order. For example, slot 7 is
        // the first TextView, and slot 1, the only plain View, comes last.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[1]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Requests one pass so hasPendingBindings() clears after the first binding.
        invalidateAll();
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

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    /**
     * All bits set until invalidateAll replaces them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
