/*
 * Binds two SettingPersonalItemView rows inside a LinearLayout. On a full pass it hands each row,
 * with its own number, to SearchMyDanZhengActivity.hideIfNoAuth. The constructor maps the views
 * and then calls invalidateAll, whose scheduled pass runs that call once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import cn.cynovan.icom.insurance.ui.main.activity.SearchMyDanZhengActivity;
import cn.cynovan.icom.insurance.widget.SettingPersonalItemView;

public class PersonalSettingBindingImpl extends PersonalSettingBinding {

    /**
     * Null, so mapBindings locates all three views by their binding tags rather than by id: slot 0
     * for the container and slots 1 and 2 for the rows.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mContainer;
    private long mDirtyFlags = -1L;

    public PersonalSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PersonalSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SettingPersonalItemView) bindings[1]
                , (SettingPersonalItemView) bindings[2]
        );
        this.firstItem.setTag(null);
        this.secondItem.setTag(null);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        // invalidate all to initiate a data binding executing pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1l;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so the visibility check runs only after invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a request made during this pass is
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The check runs only on the full-rebind bit. A change in permission during the binding's
        // life is not picked up until the next invalidateAll.
        if ((dirtyFlags & 0x1l) != 0) {

            // firstItem goes with 2 and secondItem with 3. Reordering the rows must keep each
            // number paired with the right view.
            SearchMyDanZhengActivity.hideIfNoAuth(firstItem, 2);
            SearchMyDanZhengActivity.hideIfNoAuth(secondItem, 3);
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
        boolean variableSet = true;
        return variableSet;
    }
}
