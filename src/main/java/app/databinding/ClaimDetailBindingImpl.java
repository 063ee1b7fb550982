/*
 * Binds the claim detail layout without variables. The public constructor has mapBindings collect
 * the root and ten id-mapped views into an 11-slot array. The private constructor casts those
 * slots into the superclass fields, clears the root's tag and forces one pass. The only state is a
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ClaimDetailBindingImpl extends ClaimDetailBinding2 {

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot in the mapped array; the slot, not the order of
        // these lines, decides which field the view ends up in.
        sViewsWithIds.put(2131233225, 1);
        sViewsWithIds.put(2131231111, 2);
        sViewsWithIds.put(2131232958, 3);
        sViewsWithIds.put(2131232945, 4);
        sViewsWithIds.put(2131232977, 5);
        sViewsWithIds.put(2131232933, 6);
        sViewsWithIds.put(2131232985, 7);
        sViewsWithIds.put(2131232994, 8);
        sViewsWithIds.put(2131232935, 9);
        sViewsWithIds.put(2131232244, 10);
    }

    public ClaimDetailBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, sViewsWithIds));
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
        // The layout has no bound expressions, so a pass just resets the flag and
        // hasPendingBindings turns false.
        synchronized (this) {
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
     * Slots are reordered into the superclass: slot 2 becomes root, 10 becomes list and 1 becomes
     * divider. Slots 6, 9, 4, 3, 5, 7 and 8 become labelOne to labelSeven, in that order.
     */
    private ClaimDetailBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        //构造函数
        super(component, view, 0, ((ConstraintLayout) objects[2]), ((RecyclerView) objects[10]), ((TextView) objects[6]), ((TextView) objects[9]), ((TextView) objects[4]), ((TextView) objects[3]), ((TextView) objects[5]), ((TextView) objects[7]), ((TextView) objects[8]), ((View) objects[1]));
        // Slot 0 is the layout root and is kept apart from the superclass field named root, which
        // holds slot 2.
        this.rootLayout = ((ConstraintLayout) objects[0]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
