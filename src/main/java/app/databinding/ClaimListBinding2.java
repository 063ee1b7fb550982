/*
 * Binds the claim-list layout. The two-argument constructor maps the inflated view tree into a
 * six-slot array, passes slots 1 to 5 to the superclass as its named views and keeps slot 0 as the
 * root scroll view. dirtyFlags is the shared state: onFieldChange and invalidateAll set it,
 * executeBindings clears it, and hasPendingBindings reports whether any bit is still set. No bean
 * value is copied into a view here, so a rebind only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.ClaimListReqBean;

public class ClaimListBinding2 extends RecyclerListBinding {

    /**
     * Maps each listed view id to the index in the bindings array where mapBindings stores that
     * view; index 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
     * with 0x2.
     */
    private long dirtyFlags = -1L;
    private final NestedScrollView scrollView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231379, 1);
        sViewsWithIds.put(2131231382, 2);
        sViewsWithIds.put(2131230914, 3);
        sViewsWithIds.put(2131231381, 4);
        sViewsWithIds.put(2131231380, 5);
    }

    public ClaimListBinding2(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 6, null, sViewsWithIds));
    }

    /**
     * Only field id 0, meaning the whole bean changed, sets bit 0x1 and returns true so the
     * library schedules a rebind; any other field id returns false and is ignored.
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
        // Only local slot 0 is observed; an unknown parentId falls through and returns false.
        switch (parentId) {
            case 0 :
                remoteCallResult = onBeanChanged((ClaimListReqBean) childObj, fieldId);
                break;
        }
        return remoteCallResult;
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending 0x1 bit is dropped and 0x2 stands for a
            // full rebind.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to a view, so executing only clears the flags, which makes
        // hasPendingBindings return false afterwards.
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

    /**
     * Slot 0 is the root scroll view and is kept locally; slots 1 to 5 are cast to the
     * superclass's view fields in the order its constructor declares them.
     */
    private ClaimListBinding2(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[5]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        
        this.scrollView =      (NestedScrollView) bindings[0];
        // Clears the tag the root view carried for mapping, now that the view has been mapped.
        this.scrollView.setTag( null);

        setRootTag(rootView);
        // Runs last so the first rebind sees every field already assigned.
        invalidateAll();
    }

}
