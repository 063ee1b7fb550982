/*
 * Binds a layout whose root is a NestedScrollView to the two text views of TwoTextBinding, and
 * watches one ClaimListReqBean through a dirty-flag word. No binding expressions are evaluated:
 * executeBindings only clears the flags. The only state is whether a rebind is pending, which
 * becomes true after invalidateAll or a whole-bean change and false after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.ClaimListReqBean;

public class ClaimListBindingImpl extends TwoTextBinding {

    /**
     * The two views located by id fill slots 1 and 2 of the three-slot array that mapBindings
     * fills; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
    }
    private long mDirtyFlags = -1L;
    private final NestedScrollView mboundView0;

    public ClaimListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ClaimListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed-object slot that onFieldChange
        // later sees as id 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and bit 0x1 a bean change, so any nonzero value
                // means work is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, and its object is cast to ClaimListReqBean. A true
                // result lets the base schedule a rebind.
                return onChangeBean((ClaimListReqBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(ClaimListReqBean Bean, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs rather than assigns, so a pending full-rebind bit survives.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
