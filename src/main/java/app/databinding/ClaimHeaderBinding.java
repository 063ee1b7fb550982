package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for the new order promotion screen. It has no variables.
 */
public class ClaimHeaderBinding extends SimpleRowBinding {

    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; invalidateAll in the constructor sets it to 0x1, the only bit
     * this class uses.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ClaimHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the views of the base class are tagged binding_1 to binding_6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ClaimHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 to 6 are cast only to View, so the three dividers have no narrower type.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Binding tags are cleared once mapBindings has read them; setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.topDivider.setTag(null);
        this.middleDivider.setTag(null);
        this.bottomDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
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
        // Reports any id as handled without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
