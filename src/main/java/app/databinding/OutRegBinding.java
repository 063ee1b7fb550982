/*
 * Concrete binding for an edit form whose root is a relative layout. It resolves the root and
 * eleven child views through mapBindings and passes the children to the EditFormBinding
 * constructor. One observable slot is declared, and onChangeBean marks a whole-bean change.
 * executeBindings writes no view, so the dirty bits only drive hasPendingBindings until the next
 * pass clears them.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OutRegBinding extends EditFormBinding {

    /**
     * Pairs each id key with its slot; slot 0 is the root and is assigned separately.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131232210, 1);
        sViewsWithIds.put(2131231782, 2);
        sViewsWithIds.put(2131232963, 3);
        sViewsWithIds.put(2131231759, 4);
        sViewsWithIds.put(2131231721, 5);
        sViewsWithIds.put(2131231515, 6);
        sViewsWithIds.put(2131231734, 7);
        sViewsWithIds.put(2131232170, 8);
        sViewsWithIds.put(2131231656, 9);
        sViewsWithIds.put(2131230869, 10);
        sViewsWithIds.put(2131232048, 11);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public OutRegBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // Twelve slots: the root plus eleven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private OutRegBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the observable slot count that the case 0 in onFieldChange relies on.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.Button) bindings[11]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's locating tag before setRootTag marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 maps to an observable; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((cn.cynovan.icom.insurance.network.bean.account.OutRegBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(cn.cynovan.icom.insurance.network.bean.account.OutRegBean Bean, int fieldId) {
        // field id 0 stands for a change of the whole bean
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the bean as replaced; bit 0x4 is the initial-bind bit set by
                    // invalidateAll.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks the base class to schedule a rebind.
            return true;
        }
        // Other property ids set no bit and request no rebind.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a bean bit set earlier is folded into this single
            // pending bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Clears all bits without reading the bean or writing any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
        // Reports any id as handled without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
