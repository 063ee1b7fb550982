/*
 * Concrete binding for a scrolling layout with a nested scroll view root and twenty-one child
 * views, among them buttons, image views, constraint groups, a banner and a video view. It maps
 * every child through sViewsWithIds, passes them to the VideoBannerBinding constructor and keeps
 * the root itself. Nothing is bound from data. onFieldChange and setVariable act on no input, and
 * executeBindings only clears the pending bit set by invalidateAll.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VideoBannerBinding2 extends VideoBannerBinding {

    /**
     * Each id key maps to a slot from 1 to 21; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231836, 1);
        sViewsWithIds.put(2131232027, 2);
        sViewsWithIds.put(2131232848, 3);
        sViewsWithIds.put(2131233277, 4);
        sViewsWithIds.put(2131231662, 5);
        sViewsWithIds.put(2131232630, 6);
        sViewsWithIds.put(2131232969, 7);
        sViewsWithIds.put(2131231376, 8);
        sViewsWithIds.put(2131231375, 9);
        sViewsWithIds.put(2131232215, 10);
        sViewsWithIds.put(2131233177, 11);
        sViewsWithIds.put(2131231669, 12);
        sViewsWithIds.put(2131232953, 13);
        sViewsWithIds.put(2131231872, 14);
        sViewsWithIds.put(2131233230, 15);
        sViewsWithIds.put(2131231833, 16);
        sViewsWithIds.put(2131231672, 17);
        sViewsWithIds.put(2131233000, 18);
        sViewsWithIds.put(2131233307, 19);
        sViewsWithIds.put(2131233298, 20);
        sViewsWithIds.put(2131231846, 21);
    }

    /**
     * Starts at -1, then invalidateAll in the constructor sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root is kept here rather than passed to the base constructor.
     */
    private final androidx.core.widget.NestedScrollView mboundView0;
    public VideoBannerBinding2(DataBindingComponent bindingComponent, android.view.View root) {
        // Twenty-two slots: the root and twenty-one mapped children. This count must stay at least
        // one above the largest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private VideoBannerBinding2(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the indexes look shuffled.
        // Each cast must match the view at that index, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[9]
                , (android.widget.Button) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[17]
                , (androidx.constraintlayout.widget.Group) bindings[16]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.constraintlayout.widget.Group) bindings[21]
                , (com.youth.banner.Banner) bindings[14]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[18]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[20]
                , (com.enn.videolib.EnnVideoView) bindings[19]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's locating tag; setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable slots were declared, so there is no field change to act on.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Only resets the flag; no view is written.
        synchronized(this) {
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
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
