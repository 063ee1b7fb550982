/*
 * Binds a layout given as an array of root views, holding an EditText and a TextView, with no
 * variables, so rebinding only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class EditFieldsBinding extends SearchInputBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id here; both of the two slots come from mapBindings alone.
        sViewsWithIds = null;
    }

    public EditFieldsBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, null, sViewsWithIds));
    }

    private EditFieldsBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only the first root is handed to the superclass as its root, while setRootTag below tags
        // every root in the array with this binding.
        super(bindingComponent, roots[0], 0
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[0]
        );
        this.inputEdit.setTag(null);
        this.labelText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single full-rebind flag, cleared by the next executeBindings.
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

    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/
}
