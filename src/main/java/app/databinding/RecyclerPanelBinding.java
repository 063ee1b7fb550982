/*
 * Binds a layout rooted at a ConstraintLayout that declares no variables. The constructor finds
 * the views once and hands them to ProductGroupBinding, and the other methods only track whether a
 * rebind is pending. mapBindings builds a 13-slot array with the root in slot 0 and slots 1 to 12
 * taken from sViewsWithIds, and the super call casts those slots in the order the superclass
 * constructor takes them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerPanelBinding extends ProductGroupBinding {

    /**
     * Each id maps to the slot the private constructor casts for that view. An id moved to another
     * slot hands the superclass the wrong view, or throws ClassCastException where the types
     * differ.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131232929, 1);
        sViewsWithIds.put(2131231678, 2);
        sViewsWithIds.put(2131232244, 3);
        sViewsWithIds.put(2131232927, 4);
        sViewsWithIds.put(2131232667, 5);
        sViewsWithIds.put(2131233199, 6);
        sViewsWithIds.put(2131231540, 7);
        sViewsWithIds.put(2131233203, 8);
        sViewsWithIds.put(2131232662, 9);
        sViewsWithIds.put(2131232673, 10);
        sViewsWithIds.put(2131233204, 11);
        sViewsWithIds.put(2131231531, 12);
    }

    /**
     * A nonzero value means a rebind is pending. The constructor's invalidateAll replaces the
     * initial value with 1.
     */
    private long mDirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RecyclerPanelBinding(DataBindingComponent osetraManager, View view) {
        this(osetraManager, view, ViewDataBinding.mapBindings(osetraManager, view, 13, null, sViewsWithIds));
    }
    private RecyclerPanelBinding(DataBindingComponent osetraManager, View view, Object[] objects)
    {
        // A local-field count of 0 means this binding observes nothing, which is why onFieldChange
        // can always answer false.
        super(osetraManager, view, 0
                , (androidx.constraintlayout.widget.Group) objects[12]
                , (androidx.constraintlayout.widget.Group) objects[7]
                , (android.widget.ImageView) objects[2]
                , (androidx.recyclerview.widget.RecyclerView) objects[3]
                , (android.widget.TextView) objects[9]
                , (android.widget.TextView) objects[5]
                , (android.widget.TextView) objects[10]
                , (android.widget.TextView) objects[4]
                , (android.widget.TextView) objects[1]
                , (android.view.View) objects[6]
                , (android.view.View) objects[8]
                , (android.view.View) objects[11]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0]; // 根节点
        (this.rootLayout).setTag(null);
        setRootTag(view); // 视图标记
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 0x000001L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        synchronized(this)
        {
            // With no variables there is nothing to write into the views, so the pass only clears
            // the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as accepted and its value is dropped, since there is nothing
        // to store it in.
        boolean variableSet = true;
        return variableSet;
    }
}
