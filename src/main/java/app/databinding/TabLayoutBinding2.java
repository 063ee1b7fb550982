/*
 * Wraps a layout with an action button, a SlidingTabLayout and a ViewPager under a RelativeLayout
 * root. The only thing a pass does is remove any click listener from the action button, and that
 * happens on the full invalidation set by invalidateAll. No variable is accepted or stored, so
 * nothing else triggers a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.cynovan.icom.insurance.R;

import com.flyco.tablayout.SlidingTabLayout;

public class TabLayoutBinding2 extends SlidingTabBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    static {
        // Slot 1 is the action button, which carries an expression; these two ids take slots 2 and
        // 3.
        VIEW_IDS.put(R.id.chat_tab, 2);
        VIEW_IDS.put(R.id.chat_viewpager, 3);
    }

    public TabLayoutBinding2(DataBindingComponent bindingObject, View root) {
        // 4 is the highest slot, 3, plus one.
        this(bindingObject, root, ViewDataBinding.mapBindings(bindingObject, root, 4, null, VIEW_IDS));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                // Of the bits in the mask 0x3, this class only ever writes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On each full pass the action button's listener is set to null, dropping any handler set
        // by other code before that pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setOnClickListener(null);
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    private TabLayoutBinding2(DataBindingComponent bindingObject, View root, Object[] bindings) {
        super(bindingObject, root, 0
                , (Button) bindings[1]
                , (SlidingTabLayout) bindings[2]
                , (ViewPager) bindings[3]
                );
        // The action button's tag is cleared because it was found by its binding tag, not through
        // VIEW_IDS.
        this.actionButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
