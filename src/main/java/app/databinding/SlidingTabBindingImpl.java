/*
 * Binds a tabbed layout with a LinearLayout root, a SlidingTabLayout and a ViewPager, and has no
 * variables. The public constructor has mapBindings build a three-slot array, and the private one
 * casts those slots into the fields and forces one pass. The dirty flag that invalidateAll sets is
 * simply cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public class SlidingTabBindingImpl extends SlidingTabBinding2 {

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // The two ids map to slots 1 and 2, which the constructor reads as the tab layout and the
        // pager.
        sViewsWithIds.put(2131232101, 1);
        sViewsWithIds.put(2131232102, 2);
    }

    public SlidingTabBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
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
            // Nothing is bound, so the pass only resets the flag and hasPendingBindings becomes
            // false.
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


    private SlidingTabBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        //构造函数
        super(component, view, 0, ((SlidingTabLayout) objects[1]), ((ViewPager) objects[2]));
        this.rootLayout = ((LinearLayout) objects[0]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and requests a pass, so the binding starts out as pending.
        invalidateAll();
    }
}
