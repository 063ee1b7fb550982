/*
 * Binds the status card layout with no variables. mapBindings collects the root and five id-mapped
 * views into a six-slot array, and the private constructor casts those slots into the superclass
 * fields and forces one pass. executeBindings writes nothing and only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatusCardBindingImpl extends StatusCardBinding {

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Five ids map to slots 1 to 5; which field a slot feeds is decided by the constructor.
        sViewsWithIds.put(2131233178, 1);
        sViewsWithIds.put(2131233019, 2);
        sViewsWithIds.put(2131231755, 3);
        sViewsWithIds.put(2131233018, 4);
        sViewsWithIds.put(2131232799, 5);
    }

    public StatusCardBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i2) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass only resets the flag, because the layout has no bound expressions.
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    /**
     * Slot 3 becomes icon, 5 title, 4 subtitle, 2 value and 1 divider.
     */
    private StatusCardBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        //构造函数
        super(component, view, 0, ((ImageView) objects[3]), ((TextView) objects[5]), ((TextView) objects[4]), ((TextView) objects[2]), ((View) objects[1]));
        // Slot 0 is the ConstraintLayout root; its tag is cleared once it has been captured.
        this.rootLayout = ((ConstraintLayout) objects[0]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
