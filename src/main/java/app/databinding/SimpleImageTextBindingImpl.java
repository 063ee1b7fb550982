/*
 * Binding for a ConstraintLayout holding an ImageView and a TextView, with no data attached. It
 * has no variables, and executeBindings only clears the dirty flags, so the views keep whatever
 * content the layout gives them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class SimpleImageTextBindingImpl extends ImageTextBinding2 {

	private long mDirtyFlags = -1;

    public SimpleImageTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    	// Three slots: slot 0 is the root, and slots 1 and 2 are filled from the two ids in
    	// sViewsWithIds.
    	this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }


	private SimpleImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 2 goes up as the ImageView and slot 1 as the TextView, following the superclass
		// parameter order.
		super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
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
            // A single bit is enough here, since executeBindings only checks nothing and clears
            // it.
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
		// No value is stored, and the result is true for every id.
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
            // Clearing the flags makes hasPendingBindings return false once a pass has run.
            mDirtyFlags = 0;
        }
    }

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131232783, 1);
        sViewsWithIds.put(2131231717, 2);
    }
    // ConstraintLayout
    private final ConstraintLayout mboundView0;
}
