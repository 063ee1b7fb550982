/*
 * Binds a layout with a ConstraintLayout root and one RecyclerView, with no variables. mapBindings
 * fills a two-slot array: slot 0 is the root, and slot 1 is the RecyclerView found through
 * sViewsWithIds, which is passed up to the RecyclerViewBinding constructor. invalidateAll sets one
 * dirty bit and asks for a rebind. executeBindings then just clears the flags, so
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ConstraintRecyclerBinding extends RecyclerViewBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131232242, 1);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;

    public ConstraintRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ConstraintRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has placed it in slot 0.
        this.mRootLayout.setTag(null);
        setRootTag(root);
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
    /**
     * No views take values from variables, so the pass only resets the flags under the same lock
     * that hasPendingBindings reads them with.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until invalidateAll narrows the flags to the single bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
