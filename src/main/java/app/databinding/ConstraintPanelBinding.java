/*
 * Binds a panel layout that has no variables. mapBindings finds the root ConstraintLayout and
 * seven views by id, and the private constructor hands them to ConstraintRecyclerBinding3 in its
 * parameter order. The dirty flag only records whether a first pass is still owed; executeBindings
 * clears it and writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;

public class ConstraintPanelBinding extends ConstraintRecyclerBinding3 {

    private static final SparseIntArray idMap;
    static {

        idMap = new SparseIntArray();
            // The ids map to slots 1 to 7. Slot 0 is the root, which is why 8 is passed to
            // mapBindings.
            idMap.put(R.id.title, 1);
            idMap.put(R.id.btn_layout, 2);
            idMap.put(R.id.btn_apply, 3);
            idMap.put(R.id.btn_reset, 4);
            idMap.put(R.id.btn_update_profile, 5);
            idMap.put(R.id.btn_wait_active, 6);
            idMap.put(R.id.recyclerView, 7);
    }
    public  ConstraintPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, idMap));
    }

    private final ConstraintLayout rootLayout;


    /**
     * Stays -1 until invalidateAll sets 1, the only bit this class uses.
     */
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
        // There is nothing to bind; clearing the flag makes hasPendingBindings return false
        // afterwards.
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
        boolean variableSet = true;
        // Accepts every id without storing it.
        return variableSet;
    }

    private ConstraintPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in superclass parameter order: slot 2 (btn_layout) comes first as a
        // ConstraintLayout, and slot 1 (title) comes last as a plain View.
        super(bindingComponent, root,  0
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[1]
            );
        // The root is held here because the superclass constructor does not take it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
