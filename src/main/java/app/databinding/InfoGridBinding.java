/*
 * Binds a ConstraintLayout-rooted layout holding five TextViews and one plain View, which the
 * TextFieldsBinding parent exposes. mapBindings fills a seven-slot array from the id table. The
 * private constructor passes slots 3, 5, 4, 2, 6 and then 1 to the parent and keeps slot 0 as the
 * root. There are no variables, so invalidateAll and executeBindings only set and clear one flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InfoGridBinding extends TextFieldsBinding {

    /**
     * Six id entries fill slots 1 to 6; with slot 0 for the root, that gives the seven slots
     * requested below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131233178, 1);
        sViewsWithIds.put(2131232816, 2);
        sViewsWithIds.put(2131232767, 3);
        sViewsWithIds.put(2131232807, 4);
        sViewsWithIds.put(2131232775, 5);
        sViewsWithIds.put(2131232905, 6);
    }
    // views
    private final ConstraintLayout rootLayout;

    public InfoGridBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private InfoGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to View rather than TextView and goes last, matching the parent's final
        // parameter.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (View) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 stands for a full rebind; hasPendingBindings reports true
                // until executeBindings resets it to 0.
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

    public boolean setVariable(int variableId, Object variable) {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
