/*
 * Binds the profile card layout with no variables. mapBindings fills a 12-slot array from the root
 * and eleven id-mapped views, and the private constructor casts those slots into the superclass
 * fields before forcing one pass. The dirty flag is the only state, and executeBindings just
 * clears it because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class ProfileCardBindingImpl extends ProfileCardBinding {

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Eleven ids map to slots 1 to 11; the constructor, not the order of these lines, decides
        // which field each slot feeds.
        sViewsWithIds.put(2131232394, 1);
        sViewsWithIds.put(2131231708, 2);
        sViewsWithIds.put(2131232929, 3);
        sViewsWithIds.put(2131233221, 4);
        sViewsWithIds.put(2131232838, 5);
        sViewsWithIds.put(2131233003, 6);
        sViewsWithIds.put(2131232839, 7);
        sViewsWithIds.put(2131233010, 8);
        sViewsWithIds.put(2131232423, 9);
        sViewsWithIds.put(2131232890, 10);
        sViewsWithIds.put(2131231539, 11);
    }

    public ProfileCardBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, sViewsWithIds));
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
        // With no expressions to evaluate, a pass only marks the binding clean.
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
     * Slots map to fields as follows: 11 to group, 2 to icon, 1 to avatar, 9 to badge, 5 to title,
     * 7 to firstValue, 10 to secondValue, 3 to addressText, 6 to dateText, 8 to statusText and 4
     * to divider.
     */
    private ProfileCardBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        //构造函数
        super(component, view, 0, ((Group) objects[11]), ((ImageView) objects[2]), ((ShapeableImageView) objects[1]), ((ShapeableImageView) objects[9]), ((TextView) objects[5]), ((TextView) objects[7]), ((TextView) objects[10]), ((TextView) objects[3]), ((TextView) objects[6]), ((TextView) objects[8]), ((View) objects[4]));
        // Slot 0 is the ConstraintLayout root; its tag is cleared once it has been captured.
        this.rootLayout = ((ConstraintLayout) objects[0]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
