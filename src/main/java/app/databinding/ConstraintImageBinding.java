/*
 * Binds a layout whose root is a ConstraintLayout holding one ImageView, and has no variables to
 * bind. The public constructor maps the root into a two-slot array, using sViewsWithIds to place
 * the image in slot 1. The image goes to the ImageBinding constructor, and slot 0 is kept as the
 * root. A dirty flag tracks whether a pass is owed. hasPendingBindings, invalidateAll and
 * executeBindings all read or write it under the instance lock, and since nothing is bound, a pass
 * only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintImageBinding extends ImageBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Sends the view with this id to slot 1 of the bindings array; slot 0 is kept for the
        // root.
        sViewsWithIds.put(2131231663, 1);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;

    public ConstraintImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ConstraintImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Makes the first pending-bindings check report work, so executeBindings() runs and clears the flag.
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
     * Nonzero from the start, so hasPendingBindings() is true even before the constructor finishes.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
