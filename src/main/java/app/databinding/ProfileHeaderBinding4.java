/*
 * Wraps a profile header layout that binds no data: it collects the layout's views and runs the
 * usual dirty-flag cycle. mapBindings returns 12 views, with slots 1 to 11 looked up by id and
 * slot 0 the NestedScrollView root. This class keeps that root in its own field. The constructor
 * clears the root's tag, registers the binding on the root and calls invalidateAll. After the
 * resulting empty pass, hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class ProfileHeaderBinding4 extends ProfileHeaderBinding3 {
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    /**
     * Inside the constructor the bare name root means the View parameter, and this.root means this
     * field.
     */
    private final NestedScrollView root;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231109, 1);
        sViewsWithIds.put(2131231728, 2);
        sViewsWithIds.put(2131232888, 3);
        sViewsWithIds.put(2131231549, 4);
        sViewsWithIds.put(2131231552, 5);
        sViewsWithIds.put(2131231550, 6);
        sViewsWithIds.put(2131232422, 7);
        sViewsWithIds.put(2131233020, 8);
        sViewsWithIds.put(2131231693, 9);
        sViewsWithIds.put(2131231692, 10);
        sViewsWithIds.put(2131231681, 11);
    }

    public ProfileHeaderBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ProfileHeaderBinding4(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The arguments follow the order of the superclass constructor, not the slot numbers.
        // Moving two arguments of the same type would still compile and cast but would bind the
        // wrong view to a field.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (Guideline) bindings[4]
                , (Guideline) bindings[6]
                , (Guideline) bindings[5]
                , (ImageView) bindings[11]
                , (ImageView) bindings[10]
                , (ImageView) bindings[9]
                , (ImageView) bindings[2]
                , (ShapeableImageView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
        );
        this.root = (NestedScrollView) bindings[0];
        this.root.setTag(null);

        // The bare name here is the View parameter, which hides the field of the same name.
        setRootTag( root );
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flag.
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
            // The pass only clears the flag because no view depends on data.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
