/*
 * Binds a detail screen whose root is a NestedScrollView holding one ShapeableImageView and
 * twenty-four TextViews, all handed to the UserInfoBinding parent as public views. The public
 * constructor resolves a 26-slot array from the id table. The private one passes slots 1 to 25 to
 * the parent in the parent's parameter order rather than slot order, and keeps slot 0 as the
 * scroll root. No variables are bound, so after construction the only pending work is clearing the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class DetailScrollBinding extends UserInfoBinding {

    /**
     * Each key is a view id and each value its slot; the values run 1 to 25 with no gaps, so 26
     * slots are requested, with slot 0 being the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230949, 1);
        sViewsWithIds.put(2131232795, 2);
        sViewsWithIds.put(2131232973, 3);
        sViewsWithIds.put(2131232950, 4);
        sViewsWithIds.put(2131232945, 5);
        sViewsWithIds.put(2131232818, 6);
        sViewsWithIds.put(2131232739, 7);
        sViewsWithIds.put(2131232700, 8);
        sViewsWithIds.put(2131232743, 9);
        sViewsWithIds.put(2131232931, 10);
        sViewsWithIds.put(2131232624, 11);
        sViewsWithIds.put(2131232952, 12);
        sViewsWithIds.put(2131232748, 13);
        sViewsWithIds.put(2131232975, 14);
        sViewsWithIds.put(2131232824, 15);
        sViewsWithIds.put(2131233001, 16);
        sViewsWithIds.put(2131233028, 17);
        sViewsWithIds.put(2131232939, 18);
        sViewsWithIds.put(2131232686, 19);
        sViewsWithIds.put(2131232968, 20);
        sViewsWithIds.put(2131232797, 21);
        sViewsWithIds.put(2131233002, 22);
        sViewsWithIds.put(2131233029, 23);
        sViewsWithIds.put(2131232986, 24);
        sViewsWithIds.put(2131232864, 25);
    }
    // views
    private final NestedScrollView scrollRoot;

    public DetailScrollBinding(DataBindingComponent bindingComponent, View root) {
        // The count 26 must stay one more than the highest slot in sViewsWithIds, or mapBindings
        // has no slot for that view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private DetailScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: slot 11 is
        // the second argument and slot 2 the eighth, so reordering either side attaches the wrong
        // views without a compile error.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[19]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[21]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[25]
            , (TextView) bindings[10]
            , (TextView) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[20]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[24]
            , (TextView) bindings[16]
            , (TextView) bindings[22]
            , (TextView) bindings[17]
            , (TextView) bindings[23]
            );
        this.scrollRoot = (NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the scroll view keeps no
        // layout marker; setRootTag then records this binding on the root.
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
