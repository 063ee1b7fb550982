package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import cn.cynovan.icom.insurance.network.bean.OrderBean;
import cn.cynovan.icom.insurance.widget.OrderDetailContentRowView;

/**
 * Binding for one insured person: the index and the insured bean are stored, and the rows are
 * written by the order detail screen.
 */
public class InsuredDetailItemBinding extends InsuredBinding {

    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits are 0x1 for index, 0x2 for insured, and 0x4 for the full pass. It starts with every bit
     * set until invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public InsuredDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the views of the base class are tagged binding_1 to binding_3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private InsuredDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (OrderDetailContentRowView) bindings[1]
            , (OrderDetailContentRowView) bindings[2]
            , (OrderDetailContentRowView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Binding tags are cleared once mapBindings has read them; setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.nameRow.setTag(null);
        this.certificateRow.setTag(null);
        this.phoneRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // The variables are set through the typed setters only.
        return false;
    }

    @Override
    public void setIndex(String index) {
        // The value is only stored and flagged. executeBindings clears the flags without reading
        // index or insured, so the rows keep whatever the owner wrote.
        this.index = index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setInsured(OrderBean.PolicyInsuredsBean insured) {
        this.insured = insured;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view has a binding expression: the owner of the binding writes the views, so a pass
     * only clears the flags.
     */
    @Override
    protected void executeBindings() {
        // Clearing to zero makes hasPendingBindings return false until a setter or invalidateAll
        // raises a bit again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
