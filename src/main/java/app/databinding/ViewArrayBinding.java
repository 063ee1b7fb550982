/*
 * Binds a layout made of several root views, rather than a single root, to the IconTitleBinding
 * base, with no variables. mapBindings walks every root into a six-slot array. With sViewsWithIds
 * null there is no id table, and slot 0 becomes mRootView. The private constructor gives the base
 * roots[0] as its root, forwards slots 1 to 5, clears the tag on all six mapped views and records
 * the binding on every root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewArrayBinding extends IconTitleBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View mRootView;

    public ViewArrayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, null, sViewsWithIds));
    }
    private ViewArrayBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots 4 and 3 are passed in that order, so the third argument is slot 4 and the fourth
        // is slot 3.
        super(bindingComponent, roots[0], 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[5]
            );
        this.mRootView = (View) bindings[0];
        this.mRootView.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.divider.setTag(null);
        setRootTag(roots);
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
     * All bits set until invalidateAll narrows them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
