/*
 * Binds a container layout holding one RecyclerView for RecyclerLayoutBinding2, with no variables.
 * mapBindings finds the recycler by id at slot 1 and the LinearLayoutCompat root at slot 0. The
 * dirty flag only marks that the first, empty pass is still owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;

public class ListItemBinding3 extends RecyclerLayoutBinding2 {

    private static final SparseIntArray idMap;
    static {

        idMap = new SparseIntArray();
            // Slot 1 here, with the root at slot 0, is why the count passed below is 2.
            idMap.put(R.id.recyclerView_edu, 1);
    }
    public  ListItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, idMap));
    }

    private final LinearLayoutCompat container;


    private long dirtyFlags = -1;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound; clearing the flag ends the pending state.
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
        boolean variableSet = true;
        // Returns true for any id without storing it.
        return variableSet;
    }

    private ListItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,  0
            , (RecyclerView) bindings[1]);
        // The root is kept here because the superclass takes only the recycler.
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
