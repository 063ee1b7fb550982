/*
 * Binds a layout that has no bound expressions. The constructor finds the root ConstraintLayout
 * and four child views, passes the children to the superclass and schedules one rebind. Its single
 * dirty bit only feeds hasPendingBindings, because executeBindings has nothing to write and just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.cynovan.icom.insurance.widget.ActRankItemView;

public class ActRankItemBinding3 extends ActRankBinding  {

    /**
     * Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 is the
     * root, so these ids take slots 1 through 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231707, 1);
        sViewsWithIds.put(2131232849, 2);
        sViewsWithIds.put(2131231736, 3);
        sViewsWithIds.put(2131233217, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;
    public ActRankItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActRankItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the layout view has that type; a view of another class throws
        // ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (ActRankItemView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, and setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
