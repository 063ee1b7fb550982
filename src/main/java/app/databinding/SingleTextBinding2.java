/*
 * Binds a layout with one TextView under a LinearLayout root and no variables. The constructor
 * locates the label through the id table and gives it to the superclass. The dirty flag only
 * records whether the empty first pass is still pending.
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
 * 只含一个 TextView 的布局的视图绑定
 */
public class SingleTextBinding2 extends TitleBindingBase {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // label_text is slot 1 of the 2-slot array; slot 0 is the root.
        sViewsWithIds.put(R.id.label_text, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mRoot;

    // dirtyFlags
    private long mDirtyFlags = -1L;

    public SingleTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private SingleTextBinding2(DataBindingComponent bindingComponent, View userView, Object[] objects) {
        // Zero observable fields are declared, so onFieldChange always answers false.
        super(bindingComponent, userView, 0
                , (android.widget.TextView) objects[1]
        );
        this.mRoot = (android.widget.LinearLayout) objects[0];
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
     * No variables exist; any id returns true and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Sets one pending bit so hasPendingBindings stays true until executeBindings clears it.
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
