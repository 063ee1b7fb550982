/*
 * Holds a sliding tab layout and a view pager inside a relative-layout root, with no binding
 * expressions. The constructor maps both views by id, passes them to the superclass and requests a
 * first bind. That bind only clears the dirty flag, so hasPendingBindings is true only between a
 * rebind request and that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import cn.cynovan.icom.insurance.R;

public class TabPagerBinding extends SlidingTabBinding3  {

    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    /**
     * All ones at first; the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The two ids fill slots 1 and 2 of the three-slot array; slot 0 is the root.
        sViewsWithIds.put(R.id.sliding_tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public TabPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed objects; the tab layout comes from slot 1 and the pager from slot 2.
        super(bindingComponent, root, 0
                , (SlidingTabLayout) bindings[1]
                , (ViewPager) bindings[2]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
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
            // Nothing to bind, so the pass only ends the pending state.
            mDirtyFlags = 0;
        }

    }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
          return true;
        }
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports any variable id as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
}
