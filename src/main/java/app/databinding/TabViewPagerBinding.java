/*
 * Binds a layout of a text view, a SlidingTabLayout and a ViewPager under a RelativeLayout root,
 * with no data variables. mapBindings returns four slots: slot 0 is the root, kept in rootLayout,
 * and slots 1 to 3 are found by id and passed to the superclass. Construction ends with
 * invalidateAll, whose single pass only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public class TabViewPagerBinding extends TabPagerBinding2 {
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    static {
        // Slot 2 is passed first because the arguments follow the superclass parameter order, not
        // the slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231481, 1);
        sViewsWithIds.put(2131231141, 2);
        sViewsWithIds.put(2131231482, 3);
    }

    public TabViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TabViewPagerBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The 0 registers no observables, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (SlidingTabLayout) bindings[1]
                , (ViewPager) bindings[3]
        );
        // The root is kept here because the superclass receives only the three child views.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag( root );
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first pass clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and stores no value.
        boolean variableSet = true;
        return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
