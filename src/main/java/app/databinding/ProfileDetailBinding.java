/*
 * Binds a layout with a ConstraintLayout root, five ImageViews and five TextViews to the
 * IconLabelGridBinding base, with no variables. mapBindings builds an eleven-slot array from the
 * root: slot 0 is the root, and slots 1 to 10 are the views whose ids sViewsWithIds lists. The
 * private constructor casts and forwards those slots, clears the root's tag and records the
 * binding on the root. hasPendingBindings, invalidateAll and executeBindings share mDirtyFlags
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileDetailBinding extends IconLabelGridBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's value is its slot; the highest, 10, plus the root slot gives the size 11 used
        // in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231667, 1);
        sViewsWithIds.put(2131232744, 2);
        sViewsWithIds.put(2131231751, 3);
        sViewsWithIds.put(2131233030, 4);
        sViewsWithIds.put(2131232696, 5);
        sViewsWithIds.put(2131232695, 6);
        sViewsWithIds.put(2131231752, 7);
        sViewsWithIds.put(2131232928, 8);
        sViewsWithIds.put(2131231683, 9);
        sViewsWithIds.put(2131231678, 10);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;

    public ProfileDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ProfileDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All five image slots (1, 10, 9, 3, 7) are passed before the five text slots (6, 5, 2, 8,
        // 4), following the base's parameters. A slot put in the wrong position fails its cast at
        // run time.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Schedules a single pass through executeBindings(), which only clears the flag.
        invalidateAll();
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

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until invalidateAll replaces them with the single bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
