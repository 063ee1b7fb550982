/*
 * Binds a radio option row. The constructor maps four views, passes slots 1 to 3 (a layout, a
 * radio button and a text view) to the superclass and keeps slot 0 as the root container. One
 * local slot holding a ClaimListReqBean is observed, and a whole-bean change sets bit 0x1.
 * executeBindings writes no view and only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.ClaimListReqBean;

public class RadioGroupBinding2 extends RadioOptionBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout container2;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231507, 1);
        sViewsWithIds.put(2131231015, 2);
        sViewsWithIds.put(2131231150, 3);
    }

    public RadioGroupBinding2(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 4, null, sViewsWithIds));
    }

    /**
     * Field id 0 means the whole bean changed: it sets 0x1 and returns true to request a rebind.
     * Other ids return false.
     */
    private boolean onBeanChanged(ClaimListReqBean parent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int parentId, Object childObj, int fieldId) {
        boolean remoteCallResult = false;
        switch (parentId) {
            case 0 :
                remoteCallResult = onBeanChanged((ClaimListReqBean) childObj, fieldId);
                break;
        }
        return remoteCallResult;
    }

    public void invalidateAll() {
        synchronized (this) {
            // The assignment replaces any earlier bits with the full-rebind bit 0x2.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    private RadioGroupBinding2(DataBindingComponent component, View rootView, Object[] bindings) {
        // Arguments follow the superclass's declared order: the radio button from slot 2, the text
        // view from slot 3, then the layout from slot 1.
        super(component, rootView, 1
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        
        this.container2 =      (LinearLayout) bindings[0];
        this.container2.setTag( null);

        setRootTag(rootView);
        // This is the final step, so the rebind is requested only after every field is assigned.
        invalidateAll();
    }

}
