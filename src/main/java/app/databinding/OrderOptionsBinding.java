/*
 * Binds a layout of AppCompat views with a LinearLayoutCompat root: an image, three text views and
 * five LinearLayoutCompat containers. None of them gets data from this class. The constructor maps
 * the inflated tree into ten slots by view id and passes slots 1–9 to the parent constructor in
 * its parameter order. It then tags the root with the binding and flags a first rebind. Rebinding
 * has no values to apply and only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OrderOptionsBinding extends ItemHeaderBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each of the nine view ids maps to one slot from 1 to 9; slot 0 is reserved for the root.
        sViewsWithIds.put(2131231012, 1);
        sViewsWithIds.put(2131232120, 2);
        sViewsWithIds.put(2131231166, 3);
        sViewsWithIds.put(2131231167, 4);
        sViewsWithIds.put(2131231165, 5);
        sViewsWithIds.put(2131233332, 6);
        sViewsWithIds.put(2131231509, 7);
        sViewsWithIds.put(2131231352, 8);
        sViewsWithIds.put(2131231164, 9);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayoutCompat rootLayout;

    public OrderOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine id-mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private OrderOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parent parameter order, for example slot 9 goes second
        // and slot 2 goes eighth. Reordering either side would hand the wrong view to a field.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (LinearLayoutCompat) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (LinearLayoutCompat) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (LinearLayoutCompat) bindings[8]
            , (LinearLayoutCompat) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (LinearLayoutCompat) bindings[6]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x1 and requests a rebind, so the binding stays pending until
        // executeBindings clears it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings consistent with a concurrent
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
