/*
 * Concrete binding for the DraggableListBinding layout, with no variables: the nine views are
 * located once and cast into place, and executeBindings writes nothing to them. invalidateAll and
 * executeBindings only move a single flag between 1 and 0, and that flag is all hasPendingBindings
 * reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.widget.DraggableFrameLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DraggableRecyclerBinding extends DraggableListBinding {

    /**
     * Maps eight view ids to slots 1 to 8; slot 0, the root, is found through its binding tag.
     */
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        SPARSE_VIEW_IDS = viewIds;
        viewIds.put(2131232348, 1);
        SparseIntArray sparseIntArray = SPARSE_VIEW_IDS;
        sparseIntArray.put(2131232347, 2);
        sparseIntArray.put(2131232285, 3);
        sparseIntArray.put(2131231128, 4);
        sparseIntArray.put(2131231776, 5);
        sparseIntArray.put(2131231155, 6);
        sparseIntArray.put(2131231152, 7);
        sparseIntArray.put(2131231140, 8);

    }

    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    public DraggableRecyclerBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots, one for the root and one for each mapped view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, SPARSE_VIEW_IDS));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object value1, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only clears the pending flag.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) return false;
        }
        return true;
    }

    /**
     * Reports success for any id and ignores the value; nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    private DraggableRecyclerBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots follow the parent constructor's order: 4 list, 8 draggable, 7 toolbar, 6 xList, 5
        // side list, 3 badge, 2 left and 1 right.
        super(bindingComponent, view, 0, (RecyclerView) objArr[4], (DraggableFrameLayout) objArr[8], (LinearLayoutCompat) objArr[7], (XRecyclerView) objArr[6], (RecyclerView) objArr[5], (AppCompatTextView) objArr[3], (LinearLayoutCompat) objArr[2], (LinearLayoutCompat) objArr[1]);
        // The root RelativeLayout is kept privately because the parent has no field for it; its
        // tag is cleared before setRootTag claims the view.
        rootLayout = (RelativeLayout) objArr[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
