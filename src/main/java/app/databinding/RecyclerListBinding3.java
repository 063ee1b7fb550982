/*
 * Binds a list-item layout with a RecyclerView, an image and four AppCompatTextViews under a
 * LinearLayoutCompat root, declaring no variables and no observed fields. The constructor finds
 * every view through the id table and passes the six child views to the superclass. The remaining
 * methods only track whether the single empty binding pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;

/**
 * 含 RecyclerView 的列表条目的视图绑定
 */
public class RecyclerListBinding3 extends ClaimRecordBindingBase {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // All six child views are located by id into slots 1 to 6 of a 7-slot array, with the root
        // taking slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_picture, 1);
        sViewsWithIds.put(R.id.text_status, 2);
        sViewsWithIds.put(R.id.text_id, 3);
        sViewsWithIds.put(R.id.text_time_copy, 4);
        sViewsWithIds.put(R.id.text_date, 5);
        sViewsWithIds.put(R.id.recycler_column, 6);
    }

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mRoot;

    // dirtyFlags
    private long mDirtyFlags = -1L;

    public RecyclerListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private RecyclerListBinding3(DataBindingComponent bindingComponent, View userView, Object[] objects) {
        // Arguments are paired with the superclass by position, not by slot order: the first is
        // slot 6, recycler_column, and the fourth is slot 1, icon_picture.
        super(bindingComponent, userView, 0
                , (androidx.recyclerview.widget.RecyclerView) objects[6]
                , (androidx.appcompat.widget.AppCompatTextView) objects[4]
                , (androidx.appcompat.widget.AppCompatTextView) objects[5]
                , (androidx.appcompat.widget.AppCompatImageView) objects[1]
                , (androidx.appcompat.widget.AppCompatTextView) objects[2]
                , (androidx.appcompat.widget.AppCompatTextView) objects[3]
        );
        this.mRoot = (androidx.appcompat.widget.LinearLayoutCompat) objects[0];
        this.mRoot.setTag(null);
        setRootTag(userView);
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

    /**
     * Any variable id is reported as set, and the value is ignored since no variable is declared.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The flag of 1 keeps hasPendingBindings true until executeBindings, which binds nothing,
     * clears it.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
}
