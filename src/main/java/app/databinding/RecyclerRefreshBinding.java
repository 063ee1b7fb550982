/*
 * Binds a refresh layout holding a recycler view and a bottom text. It declares no variables, so
 * it only wires three views into superclass fields and tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RecyclerRefreshBinding extends RefreshRecyclerBinding2{

	private static final SparseIntArray sViewIdMap;
	static {
		sViewIdMap = new SparseIntArray();
		sViewIdMap.put(cn.cynovan.icom.insurance.R.id.srl_refresh, 1);
		sViewIdMap.put(cn.cynovan.icom.insurance.R.id.bottom_text, 2);
	}

	private long mDirtyFlags = -1L;

	public RecyclerRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Three slots: sViewIdMap fills 1 and 2, and slot 0 is the SwipeRefreshLayout root passed
		// on as refreshLayout.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIdMap));
	}
	private RecyclerRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[2]
			, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
			, (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[1]
			);
		this.refreshLayout.setTag(null);
		setRootTag(root);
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
		// Accepts every id without storing anything, since executeBindings updates no views.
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
			// Nothing is updated here; clearing the flag is what makes hasPendingBindings return
			// false afterwards.
			synchronized(this) {
					mDirtyFlags = 0;
				}
		}
}
