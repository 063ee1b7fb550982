/*
 * Binds a layout that holds two ProgressBars inside a ConstraintLayout root and declares no
 * variables, so there is no data to push into views. The constructor locates the views and hands
 * both bars to the superclass. The dirty flag only tracks whether the single empty pass has run
 * yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;

/**
 * 含两个 ProgressBar 的布局的视图绑定
 */
public class ProgressBarLayoutBinding extends LoadingBindingBase {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // loading1 and loading2 take slots 1 and 2, which the constructor passes to the superclass
        // in that order; slot 0 is the root.
        sViewsWithIds.put(R.id.loading1, 1);
        sViewsWithIds.put(R.id.loading2, 2);
    }

    @NonNull
    private final ConstraintLayout mRoot;

    // dirtyFlags
    private long mDirtyFlags = -1L;

    public ProgressBarLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ProgressBarLayoutBinding(DataBindingComponent bindingComponent, View userView, Object[] objects) {
        // Zero observable local fields are declared, matching onFieldChange always answering
        // false.
        super(bindingComponent, userView, 0
                , (ProgressBar) objects[1]
                , (ProgressBar) objects[2]
        );
        this.mRoot = (ConstraintLayout) objects[0];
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
     * No variables are declared; every id is reported as handled and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Setting the flag to 1 makes hasPendingBindings true until executeBindings clears it.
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
