/*
 * Binds an image layout with a ConstraintLayout root and one ImageView, and has no variables. The
 * public constructor maps two slots, and the private one casts slot 1 to icon and slot 0 to the
 * root, then forces one pass. That pass has nothing to write and only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageBindingImpl extends ImageBinding2 {

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // The id maps to slot 1, which the constructor casts to ImageView for the icon field.
        sViewsWithIds.put(2131231678, 1);
    }

    public ImageBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i2) {
        // Zero local fields are registered, so no field change can request a rebind.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 makes hasPendingBindings return false until invalidateAll sets the flag
        // again.
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    private ImageBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        //构造函数
        super(component, view, 0, ((ImageView) objects[1]));
        this.rootLayout = ((ConstraintLayout) objects[0]);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(view);
        invalidateAll();
    }
}
