/*
 * Binds an item layout whose LinearLayout root holds an icon and a title, with no bound variables.
 * The constructor finds the views through mapBindings, hands the icon and title to the
 * SimpleItemBinding base, and requests one rebind. executeBindings only clears the dirty flags, so
 * a rebind never changes the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;

public class ImageTextItemBindingImpl extends SimpleItemBinding {

    /**
     * Maps layout ids to slots in the bindings array: the title goes to slot 1 and the icon to
     * slot 2. Slot 0 is the root, so mapBindings is asked for an array of 3.
     */
    private static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.title_text, 1);
        VIEW_IDS.put(R.id.icon_image, 2);
    }
    // views
    private final LinearLayout rootLayout;
    // property
    private long dirtyFlags = -1L;

    public ImageTextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }
    private ImageTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0] ;
        // Clears the tag that was used to find the root during mapBindings. setRootTag then stores
        // this binding on root, so the library can look the binding up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (localFieldCount is 0), so no change is ever handled here.
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
