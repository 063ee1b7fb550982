/*
 * Binds a LinearLayout holding two SettingPersonalItemViews and routes a single
 * ThrottledClickListener to both. setItemHandler stores the listener, sets flag 0x1 and requests a
 * rebind. executeBindings then reads and clears the flags under the lock. When either the handler
 * flag or the full-rebind flag 0x2 is set, it installs the same listener on both items.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.utils.ThrottledClickListener;
import cn.cynovan.icom.insurance.widget.SettingPersonalItemView;

public class PersonalInfoItemsBinding extends SettingPersonalBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        // Without an id table, the root and the two items are found through their binding tags,
        // filling the three slots.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;

    public PersonalInfoItemsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PersonalInfoItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SettingPersonalItemView) bindings[2]
            , (SettingPersonalItemView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The items were found through binding tags, so those tags are cleared once the views are
        // resolved.
        this.itemFirst.setTag(null);
        this.itemSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        switch(variableId) {
            // Only id 267 is accepted; any other id leaves variableSet false so the caller knows
            // the variable was not taken.
            case 267:
                setItemHandler((ThrottledClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setItemHandler(ThrottledClickListener ItemHandler) {
        this.itemHandler = ItemHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThrottledClickListener itemHandler = PersonalInfoItemsBinding.this.itemHandler;

        // Mask 0x3 covers both bits: after construction plus setItemHandler the flags are 0x2 |
        // 0x1 = 0x3, so one pass installs the listener on both items, passing a null handler
        // through as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.itemFirst.setOnClickListener(itemHandler);
            this.itemSecond.setOnClickListener(itemHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
