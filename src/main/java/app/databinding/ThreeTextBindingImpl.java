/*
 * Binds a layout with a RelativeLayout root and three TextViews, and has no variables. The public
 * constructor has mapBindings build a four-slot array, and the private one casts those slots into
 * the fields and forces one pass. The only state is a dirty flag that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ThreeTextBindingImpl extends ThreeTextBinding2 {

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // The three ids map to slots 1 to 3; the constructor reorders them into the fields.
        sViewsWithIds.put(2131231623, 1);
        sViewsWithIds.put(2131232190, 2);
        sViewsWithIds.put(2131231214, 3);
    }

    public ThreeTextBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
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
            // There is nothing to write, so the pass just marks the binding clean.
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
     * Slot 3 becomes firstText, slot 1 secondText and slot 2 thirdText; slot 0 is the root.
     */
    private ThreeTextBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        //构造函数
        super(component, view, 0, ((TextView) objects[3]), ((TextView) objects[1]), ((TextView) objects[2]));
        this.rootLayout = ((RelativeLayout) objects[0]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
