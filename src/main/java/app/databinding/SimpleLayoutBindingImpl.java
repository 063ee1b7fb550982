/*
 * Binding for a layout whose only bound view is its ConstraintLayout root. It holds no variables
 * and writes nothing, so its binding pass just clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class SimpleLayoutBindingImpl extends EmptyBinding {

	private long mDirtyFlags = -1;

    public SimpleLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    	// One slot, for the root. sViewsWithIds is null, so no view is looked up by id.
    	this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }


	private SimpleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
        );
        // 设置根布局
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // 标记为脏数据，请求绑定
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to a single bit so that hasPendingBindings reports true until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
		// Accepts any id and returns true without storing the value.
		boolean variableSet = true;
		return variableSet;
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private static final SparseIntArray sViewsWithIds = null;

    // ConstraintLayout
    private final ConstraintLayout mboundView0;
}
