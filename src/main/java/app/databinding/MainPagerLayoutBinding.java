/*
 * Concrete binding for a pager screen layout: the public constructor has mapBindings fill a
 * 14-slot array from the root, and the private constructor hands slots 1 to 13 to
 * ViewPagerLayoutBinding while keeping slot 0 as the root LinearLayout. The layout binds no
 * variables, so the dirty flag only tracks whether a full invalidation is still pending.
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;

import cn.cynovan.icom.insurance.utils.NoScrollViewPager;

public class MainPagerLayoutBinding extends ViewPagerLayoutBinding {

    /**
     * Maps layout view ids to slot indices 1 to 13; mapBindings places each view it finds at its
     * slot.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131231782, 1);
        sViewsWithIds.put(2131232963, 2);
        sViewsWithIds.put(2131232929, 3);
        sViewsWithIds.put(2131232640, 4);
        sViewsWithIds.put(2131232642, 5);
        sViewsWithIds.put(2131232588, 6);
        sViewsWithIds.put(2131232589, 7);
        sViewsWithIds.put(2131233322, 8);
        sViewsWithIds.put(2131230964, 9);
        sViewsWithIds.put(2131230856, 10);
        sViewsWithIds.put(2131230855, 11);
        sViewsWithIds.put(2131231919, 12);
        sViewsWithIds.put(2131231918, 13);
    }

    public MainPagerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts any variable id, stores nothing and reports the id as handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    private MainPagerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position and must match ViewPagerLayoutBinding's parameter list; for
        // example, slot 11 becomes buttonsContainer and slot 7 becomes the NoScrollViewPager.
        super(bindingComponent, root, 0, (LinearLayout) bindings[11], (LinearLayout) bindings[10], (LinearLayout) bindings[9], (RelativeLayout) bindings[1], (ImageView) bindings[13], (TextView) bindings[12], (RelativeLayout) bindings[6], (NoScrollViewPager) bindings[7], (TextView) bindings[4], (AppCompatCheckedTextView) bindings[5], (TextView) bindings[3], (AppCompatCheckedTextView) bindings[2], (LinearLayout) bindings[8]);
        // All bits stay set until invalidateAll below replaces them with 1, so the first pass
        // counts as pending.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
