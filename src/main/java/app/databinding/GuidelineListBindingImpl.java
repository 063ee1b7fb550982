/*
 * Binds a constraint-layout screen that declares no variables. It maps nine child views by index
 * into base class fields: a guideline, two recycler views, five text views and a plain view. The
 * constructor clears the root's tag and calls invalidateAll. executeBindings only resets the dirty
 * flag, so the binding never writes values to these views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.cynovan.icom.insurance.R;

public class GuidelineListBindingImpl extends GuidelineListBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table tells mapBindings which slot of the bindings array each listed ID fills; the
        // root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineOne, 1);
        sViewsWithIds.put(R.id.helperPanelRecyclerView, 2);
        sViewsWithIds.put(R.id.leadPanelRecyclerView, 3);
        sViewsWithIds.put(R.id.leadPanelMore, 4);
        sViewsWithIds.put(R.id.helperPanelMore, 5);
        sViewsWithIds.put(R.id.insuranceBaike, 6);
        sViewsWithIds.put(R.id.insuranceBaikeMore, 7);
        sViewsWithIds.put(R.id.videoCardView, 8);
        sViewsWithIds.put(R.id.videoCardMore, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GuidelineListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 and the nine IDs above at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private GuidelineListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices are passed in the base constructor's parameter order, so the first view
        // argument comes from slot 2 rather than slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-rebind bit; requestRebind then schedules executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered in this class, so there is no case to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock matches the one in hasPendingBindings, so a reader never sees a half-written
        // long value.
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
