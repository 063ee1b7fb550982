/*
 * Sets one ThrottledClickListener, supplied as a binding variable, as the click listener of two
 * SettingPersonalItemView rows. setHandler stores it, sets bit 0x1 and requests a rebind;
 * executeBindings then applies it to both rows, as it also does on a full rebind (0x2).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

public class PersonalSettingsBinding extends SettingBinding {

    /**
     * Slots 3 to 8 are found by view id; slot 0, the root, and slots 1 and 2, the two item views,
     * have no entry in this table.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231843, 3);
        sViewsWithIds.put(2131232223, 4);
        sViewsWithIds.put(2131232921, 5);
        sViewsWithIds.put(2131232926, 6);
        sViewsWithIds.put(2131230988, 7);
        sViewsWithIds.put(2131230994, 8);
    }

    /**
     * Held here; the superclass constructor receives only the other eight views.
     */
    private final RelativeLayout rootLayout;

    public PersonalSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private PersonalSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[8]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (cn.cynovan.icom.insurance.widget.SettingPersonalItemView) bindings[2]
                , (cn.cynovan.icom.insurance.widget.SettingPersonalItemView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountItem.setTag(null);
        this.profileItem.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 267 is accepted and other ids return false; a value of another type
        // makes the cast throw ClassCastException.
        if (267 == variableId) {
            setHandler((cn.cynovan.icom.insurance.utils.ThrottledClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: 0 registrations are passed to the superclass and the handler is not
        // observed, so calling setHandler again is the only way to change the listeners.
        return false;
    }

    @Override
    public void setHandler(cn.cynovan.icom.insurance.utils.ThrottledClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is set only here; 0x2 comes only from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.cynovan.icom.insurance.utils.ThrottledClickListener handler = mHandler;


        // 0x3 matches a handler change or a full rebind, so both rows get the handler after
        // setHandler or invalidateAll; a null handler removes their click listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.accountItem.setOnClickListener(handler);
            this.profileItem.setOnClickListener(handler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
