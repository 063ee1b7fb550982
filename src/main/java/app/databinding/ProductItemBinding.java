/*
 * Wraps a layout that has no variables or binding expressions. The constructor hands the found
 * views to ImageTextBinding. The dirty flag only records whether the first pass has run:
 * invalidateAll sets it and executeBindings clears it, after which hasPendingBindings reports
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;

public class ProductItemBinding extends ImageTextBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        // The root ConstraintLayout sits at slot 0 and these views at slots 1 to 6.
        VIEW_IDS.put(R.id.btn_psng_icon, 1);
        VIEW_IDS.put(R.id.guideline8, 2);
        VIEW_IDS.put(R.id.item_button, 3);
        VIEW_IDS.put(R.id.psng_name, 4);
        VIEW_IDS.put(R.id.psng_status, 5);
        VIEW_IDS.put(R.id.rich_txt, 6);
    }

    public ProductItemBinding(DataBindingComponent bindingObject, View root) {
        // 7 is the highest slot, 6, plus one.
        this(bindingObject, root, ViewDataBinding.mapBindings(bindingObject, root, 7, null, VIEW_IDS));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                // The only bit this class uses. No setter or observer sets it again, so after the
                // first pass only another invalidateAll makes bindings pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
        // Returns true for any id and stores nothing, so a caller cannot tell from the result
        // whether the layout uses that variable.
        boolean variableSet = true;
        return variableSet;
    }

    private ProductItemBinding(DataBindingComponent bindingObject, View root, Object[] bindings) {
        // The superclass arguments follow the constructor's own order, not slot order: slots 1, 4,
        // 5, 3, 6, 2.
        super(bindingObject, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (View) bindings[6]
                , (View) bindings[2]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
