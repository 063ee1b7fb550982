/*
 * Binds a LinearLayout-rooted row with no variables, handing ClaimStatusBinding its three child
 * views once at construction; afterwards only the pending-rebind flag changes. mapBindings fills
 * four slots: slot 0 holds the root and slots 1 to 3 come from sViewsWithIds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextRowBinding extends ClaimStatusBinding {

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131232682, 1);
        sViewsWithIds.put(2131231250, 2);
        sViewsWithIds.put(2131232135, 3);
    }

    private long mDirtyFlags = -1L;

    private final android.widget.LinearLayout rootLayout;

    public TextRowBinding(DataBindingComponent osetraManager, View view) {
        this(osetraManager, view, ViewDataBinding.mapBindings(osetraManager, view, 4, null, sViewsWithIds));
    }
    private TextRowBinding(DataBindingComponent osetraManager, View view, Object[] objects)
    {
        // Slots 2, 3 and 1 go to the superclass in that order. Reordering either this list or the
        // id table changes which view each parameter receives.
        super(osetraManager, view, 0
                , (android.widget.TextView) objects[2]
                , (androidx.appcompat.widget.AppCompatTextView) objects[3]
                , (android.widget.TextView) objects[1]
        );
        this.rootLayout = (android.widget.LinearLayout) objects[0]; // 根节点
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
            // Uses 0x4 where the other no-variable bindings use 0x1. The exact value does not
            // matter as long as it is nonzero, since only the nonzero test in hasPendingBindings
            // reads it.
            mDirtyFlags = 0x000004L;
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
        boolean variableSet = true;
        return variableSet;
    }
}
