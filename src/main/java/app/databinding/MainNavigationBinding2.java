/*
 * Holds the views of a navigation layout that binds no variables, so its binding cycle only tracks
 * whether the first pass has run. mapBindings fills a 12-slot array: slots 1 to 11 by view id and
 * slot 0 with the layout root. The constructor passes each slot to the superclass with a cast.
 * invalidateAll sets one bit and requests a rebind, and executeBindings clears that bit without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.widget.DraggableFrameLayout;
import cn.cynovan.icom.insurance.widget.nav.NavigationButton;

public class MainNavigationBinding2 extends MainNavigationBinding {
    /**
     * Each entry maps a layout id to its slot in the array from mapBindings. The root in slot 0 is
     * not listed because it is found through its tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231150, 1);
        sViewsWithIds.put(2131231817, 2);
        sViewsWithIds.put(2131231983, 3);
        sViewsWithIds.put(2131231985, 4);
        sViewsWithIds.put(2131232466, 5);
        sViewsWithIds.put(2131231987, 6);
        sViewsWithIds.put(2131231984, 7);
        sViewsWithIds.put(2131231982, 8);
        sViewsWithIds.put(2131231986, 9);
        sViewsWithIds.put(2131232225, 10);
        sViewsWithIds.put(2131231704, 11);
    }

    public MainNavigationBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private MainNavigationBinding2(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The 0 means no observable objects are registered. A cast that does not match the view in
        // its slot throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[2]
                , (NavigationButton) bindings[8]
                , (NavigationButton) bindings[3]
                , (NavigationButton) bindings[7]
                , (NavigationButton) bindings[4]
                , (NavigationButton) bindings[9]
                , (NavigationButton) bindings[6]
                , (DraggableFrameLayout) bindings[10]
                , (FrameLayout) bindings[5]
        );
        // This is the inherited field, not the root parameter. Its tag is cleared once mapBindings
        // has used it.
        this.root.setTag(null);

        setRootTag( root );
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because both -1 and the
            // invalidateAll bit are nonzero.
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
            // Clearing the flag is the whole pass, and it is what lets hasPendingBindings become
            // false.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
