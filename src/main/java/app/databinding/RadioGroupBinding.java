/*
 * Binds a layout with several root views, mapping a radio group, a divider and two id-mapped radio
 * buttons into the superclass. It declares no variables, so each binding pass only clears
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;

public class RadioGroupBinding extends RadioChoiceBinding {
    
    private static final SparseIntArray sViewsWithIds;
    
    private long mDirtyFlags;
    
    private RadioGroupBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The first root becomes the main root. Slots 0 and 1 are the group and the divider; slots
        // 2 and 3 are the two buttons from sViewsWithIds.
        super(bindingComponent, root[0], 0, ((RadioButton) (bindings[2])), ((RadioButton) (bindings[3])), ((RadioGroup) (bindings[0])), ((View) (bindings[1])));
        this.mDirtyFlags = -1;
        this.optionGroup.setTag(null);
        this.dividerView.setTag(null);
        // The array form tags every root view with this binding, not just the first.
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    public RadioGroupBinding(DataBindingComponent bindingComponent, View[] root) {
        // Maps bindings across all roots into four slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id is reported as set, although nothing is stored.
        return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingVariable) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
    
    static {
        sViewsWithIds = new SparseIntArray();
        RadioGroupBinding.sViewsWithIds.put(R.id.rb_option1, 2);
        RadioGroupBinding.sViewsWithIds.put(R.id.rb_option2, 3);
    }
}
