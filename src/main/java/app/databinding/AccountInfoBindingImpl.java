/*
 * Connects an account screen layout to an AccountInfoActivity so that four tab views share the
 * activity's click listener. The constructor takes the inflated views from a six-slot array: four
 * CustomTabProgressView tabs, a NotScrollViewPager and a LinearLayout root. It then forces a first
 * pass. setActivity stores the activity, sets bit 1 of mDirtyFlags and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings reads and clears the flags under the same lock, and
 * when either bit is set it hands the activity's clickListener to all four tabs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.ui.main.activity.AccountInfoActivity;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;
import cn.cynovan.icom.insurance.widget.CustomTabProgressView;
import cn.cynovan.icom.insurance.widget.NotScrollViewPager;

public class AccountInfoBindingImpl extends AccountTabsBinding {

    /**
     * Maps one view id to slot 5 of the array built by mapBindings; the private constructor reads
     * that slot as the pager.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the activity changed and bit 2 means a full refresh; the starting -1 is replaced
     * by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131233314, 5);
    }

    public AccountInfoBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i2) {
        // The super call registers zero observable fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public void setActivity(AccountInfoActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Id 4 is the same id that setVariable accepts, so property listeners learn that the
        // activity changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and clearing it under the lock means a setActivity arriving mid-pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AccountInfoActivity activity = this.activity;

        ThrottledClickListener throttledClickListener = null;
        // Mask 3 covers both bits; after setActivity the flags are 1, and 1 & 3 = 1, so the tabs
        // are rewired.
        if ((dirtyFlags & 3L) != 0L) {
            // A null activity leaves the listener null, which removes the click listeners from all
            // four tabs.
            if (activity != null) {
                throttledClickListener = activity.clickListener;
            }

            this.tabProgressOne.setOnClickListener(throttledClickListener);
            this.tabProgressTwo.setOnClickListener(throttledClickListener);
            this.tabProgressThree.setOnClickListener(throttledClickListener);
            this.tabProgressFour.setOnClickListener(throttledClickListener);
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
        if (4 == variableId) {
            setActivity((AccountInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    private AccountInfoBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        //构造函数
        super(component, view, 0, ((CustomTabProgressView) objects[1]), ((CustomTabProgressView) objects[2]), ((CustomTabProgressView) objects[3]), ((CustomTabProgressView) objects[4]), ((NotScrollViewPager) objects[5]));
        this.tabProgressOne.setTag(null);
        this.tabProgressTwo.setTag(null);
        this.tabProgressThree.setTag(null);
        this.tabProgressFour.setTag(null);
        this.rootLayout = ((LinearLayout) objects[0]);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        // Sets the flags to 2 and requests a pass, so the tabs receive listeners on the first pass
        // even before any activity is set.
        invalidateAll();
    }
}
