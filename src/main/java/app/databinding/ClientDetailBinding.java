/*
 * Binds a client detail layout that declares no variables: it maps six views into an array, hands
 * them to the superclass as typed fields, and keeps one dirty bit that only records whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ClientDetailBinding extends ClientDetailBinding2{

	private static final SparseIntArray sViewIdMap;
	static {
		sViewIdMap = new SparseIntArray();
		sViewIdMap.put(cn.cynovan.icom.insurance.R.id.image_view, 1);
		sViewIdMap.put(cn.cynovan.icom.insurance.R.id.title_text, 2);
		sViewIdMap.put(cn.cynovan.icom.insurance.R.id.add_user_info, 3);
		sViewIdMap.put(cn.cynovan.icom.insurance.R.id.scan_user_info, 4);
		sViewIdMap.put(cn.cynovan.icom.insurance.R.id.recycler_view, 5);
	}

	private long mDirtyFlags = -1L;

	public ClientDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills a six-slot array, with sViewIdMap supplying slots 1 to 5 and slot 0
		// left for the layout root.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIdMap));
	}
	private ClientDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (android.widget.ImageView) bindings[3]
			, (androidx.recyclerview.widget.RecyclerView) bindings[5]
			, (android.widget.ImageView) bindings[1]
			, (android.widget.TextView) bindings[2]
			, (cn.cynovan.icom.insurance.widget.ClientDetailItem) bindings[4]
			);
		// rootLayout comes from the superclass here, filled from bindings[0], the root.
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Setting the flag here makes hasPendingBindings return true until the first
		// executeBindings, which has nothing to bind and only clears it.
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
		// Reports every variable id as accepted, though no variable is stored.
		boolean variableSet = true;
		return variableSet;
	}

	public void invalidateAll() {
		synchronized(this) {
			// 0x1 is the only bit this binding uses, and any nonzero value counts as pending.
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
