/*
 * Binds a layout that has only a root LinearLayout and no variables. The constructor maps a single
 * slot, keeps slot 0 as the container and calls invalidateAll; after that, executeBindings only
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContainerBinding extends EmptyLayoutBinding {

    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    private final LinearLayout container;

    static {
        // Null because no view is looked up by id; the single root view is located through its
        // layout tag.
        sViewsWithIds = null;
    }

    public ContainerBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 1, null, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int parentId, Object childObj, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit and stands for a full rebind, since there are no variables.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, the pass only resets the flags, so hasPendingBindings turns
            // false.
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

    private ContainerBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // Declares zero observed local fields, which is why onFieldChange always returns false.
        super(component, rootView, 0
            );
        
        this.container =      (LinearLayout) bindings[0];
        this.container.setTag( null);

        setRootTag(rootView);
        invalidateAll();
    }

}
