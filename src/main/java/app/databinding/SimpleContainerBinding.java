/*
 * Binds a layout made of a single ConstraintLayout with no data variables. With no id map,
 * mapBindings builds a one-slot array that holds only the root, which the superclass stores as
 * container. The dirty-flag methods just run one empty pass after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleContainerBinding extends ConstraintContainerBinding {
    // 没有需要按 id 查找的子 View
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public SimpleContainerBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 sizes the array for the root alone.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    // views 是需要绑定的 layout 的所有 View 组成的数组
    private SimpleContainerBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] views) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) views[0]
        );
        // Clears the tag that mapBindings used to find the root.
        this.container.setTag(null);

        setRootTag( root );
        invalidateAll();
    }

    // 使所有绑定的数据无效
    public void invalidateAll() {
        synchronized(this) {
            // Setting the bit instead of OR-ing it is enough because this is the only bit used.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for every id and stores no value.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // 用于判断是否要进行数据绑定的刷新
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super registers no observables, so no change is ever reported.
        return false;
    }
}
