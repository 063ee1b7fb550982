/*
 * Turns a ConstraintLayout-rooted card into a GuidelineTextBinding. The public constructor has the
 * data binding library collect the root plus 15 views by id into one array, and the private
 * constructor casts those slots and passes them to the parent in the parent's order. No values are
 * bound to the views, so the only state is a dirty flag, guarded by synchronizing on the instance:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GuidelineCardBinding extends GuidelineTextBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts as -1 with all bits set, but the constructor's call to invalidateAll replaces it with
     * 1 before the object is returned.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131233248, 1);
        sViewsWithIds.put(2131232664, 2);
        sViewsWithIds.put(2131231749, 3);
        sViewsWithIds.put(2131232900, 4);
        sViewsWithIds.put(2131233249, 5);
        sViewsWithIds.put(2131232977, 6);
        sViewsWithIds.put(2131232831, 7);
        sViewsWithIds.put(2131233250, 8);
        sViewsWithIds.put(2131232970, 9);
        sViewsWithIds.put(2131232800, 10);
        sViewsWithIds.put(2131233251, 11);
        sViewsWithIds.put(2131231546, 12);
        sViewsWithIds.put(2131232665, 13);
        sViewsWithIds.put(2131232670, 14);
        sViewsWithIds.put(2131232666, 15);
    }

    public GuidelineCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length: the root plus the 15 registered ids. The null argument passes no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private GuidelineCardBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // The cast at each slot must match that view's real type. Arguments follow the parent's
        // parameter order, not slot order, so slot 12, the Guideline, goes first and slot 1 comes
        // twelfth. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (Guideline) bindings[12]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (View) bindings[1]
            , (View) bindings[5]
            , (View) bindings[8]
            , (View) bindings[11]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // One bit covers all pending work because this binding tracks no variables or observed
            // fields separately.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id gets true and the value is dropped, so setting a variable never marks
        // the binding dirty.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change in an observed object never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass: no view is written, and hasPendingBindings
            // returns false until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }
}
