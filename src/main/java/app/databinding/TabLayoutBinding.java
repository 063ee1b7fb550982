/*
 * Binds a tab screen layout with no variables: it keeps the RelativeLayout root locally, passes a
 * CommonTabLayout and a FrameLayout to the superclass, and keeps a dirty flag that only marks a
 * pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TabLayoutBinding extends TabFrameBinding{

	private static final SparseIntArray sViewIdMap;
	static {
		sViewIdMap = new SparseIntArray();
		sViewIdMap.put(cn.cynovan.icom.insurance.R.id.ll_rightBtn, 1);
		sViewIdMap.put(cn.cynovan.icom.insurance.R.id.tabLayout, 2);
	}

	// views
	private final android.widget.RelativeLayout mboundView0;

	private long mDirtyFlags = -1L;

	public TabLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIdMap));
	}
	private TabLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.FrameLayout) bindings[2]
			, (com.flyco.tablayout.CommonTabLayout) bindings[1]
			);
		// The root is held only by this class, not by the superclass, and its tag is cleared once
		// mapping is done.
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// One bit stays set after construction, so hasPendingBindings reports true until the first
		// executeBindings clears it.
		invalidateAll();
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
		// Returns true for any id, although nothing is stored.
		boolean variableSet = true;
		return variableSet;
	}

	public void invalidateAll() {
		synchronized(this) {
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
			synchronized(this) {
					mDirtyFlags = 0;
				}
		}
}
