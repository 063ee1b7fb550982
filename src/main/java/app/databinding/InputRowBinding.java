/*
 * Binds a layout inflated as several top-level views rather than one root: mapBindings scans all
 * roots into six slots, the first root serves as the binding's root, and setRootTag registers
 * every root. With no variables, the binding tracks a single dirty bit that executeBindings
 * clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InputRowBinding extends EditTextBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public InputRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, null, sViewsWithIds));
    }
    private InputRowBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot indexes, not declaration order, decide which view each field gets; for example slot
        // 2 becomes the EditText and slot 0 a TextView.
        super(bindingComponent, roots[0], 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[0]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.inputEdit.setTag(null);
        this.iconImage.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
