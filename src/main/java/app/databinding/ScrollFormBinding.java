/*
 * Binds a layout rooted at a NestedScrollView that declares no variables. The constructor finds
 * the views once and passes them to CoverageListBinding, and the remaining methods only track
 * whether a rebind is pending. mapBindings builds a 14-slot array with the root in slot 0 and
 * slots 1 to 13 filled from sViewsWithIds, and the super call casts those slots in the order the
 * superclass constructor takes them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScrollFormBinding extends CoverageListBinding {

    /**
     * An id placed at a slot other than the one the private constructor casts gives the superclass
     * the wrong view, or throws ClassCastException where the types differ.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131233195, 1);
        sViewsWithIds.put(2131231748, 2);
        sViewsWithIds.put(2131232995, 3);
        sViewsWithIds.put(2131233286, 4);
        sViewsWithIds.put(2131232726, 5);
        sViewsWithIds.put(2131233223, 6);
        sViewsWithIds.put(2131232724, 7);
        sViewsWithIds.put(2131233222, 8);
        sViewsWithIds.put(2131233022, 9);
        sViewsWithIds.put(2131233188, 10);
        sViewsWithIds.put(2131233186, 11);
        sViewsWithIds.put(2131233187, 12);
        sViewsWithIds.put(2131233189, 13);
    }

    private final androidx.core.widget.NestedScrollView rootLayout;

    private long mDirtyFlags = -1L;

    public ScrollFormBinding(DataBindingComponent osetraManager, View view) {
        this(osetraManager, view, ViewDataBinding.mapBindings(osetraManager, view, 14, null, sViewsWithIds));
    }
    private ScrollFormBinding(DataBindingComponent osetraManager, View view, Object[] objects)
    {
        // The 0 local-field count means nothing is observed, so onFieldChange has nothing to
        // report and always answers false.
        super(osetraManager, view, 0
                , (android.widget.ImageView) objects[2]
                , (android.widget.TextView) objects[7]
                , (android.widget.TextView) objects[5]
                , (android.widget.TextView) objects[3]
                , (android.widget.TextView) objects[9]
                , (android.view.View) objects[11]
                , (android.view.View) objects[12]
                , (android.view.View) objects[10]
                , (android.view.View) objects[13]
                , (android.view.View) objects[1]
                , (android.view.View) objects[8]
                , (android.view.View) objects[6]
                , (android.view.View) objects[4]
        );
        this.rootLayout = (androidx.core.widget.NestedScrollView) objects[0]; // 根节点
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
            // Any nonzero value would do, because hasPendingBindings only tests for nonzero. The
            // pending state lasts until executeBindings zeroes it.
            mDirtyFlags = 0x0000001L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        synchronized(this)
        {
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
        // Every id is accepted and its value dropped, since there are no variables to store.
        boolean variableSet = true;
        return variableSet;
    }
}
