/*
 * Binds a layout with no bound variables: a ConstraintLayout root holding one ClientDetailItem
 * view. The public constructor resolves the views through mapBindings with sViewIds, and the
 * private constructor stores them and schedules a first pass. The flag methods only track whether
 * that pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.widget.ClientDetailItem;

public class ClientDetailItemBinding2 extends ClientDetailItemBinding {

    private static final SparseIntArray sViewIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // Maps item_panel to slot 1 of the array that mapBindings fills; the private constructor
        // casts that slot to ClientDetailItem.
        sparseIntArray.put(R.id.item_panel, 1);
    }

    public ClientDetailItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Asks mapBindings for 2 slots: slot 0 for the root and slot 1 for item_panel.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, sViewIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing here depends on a variable. hasPendingBindings
            // reports true until executeBindings clears the bit.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    private ClientDetailItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ClientDetailItem) objArr[1]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
