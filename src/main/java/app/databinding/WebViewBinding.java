/*
 * Binds a layout holding a WebView inside a FrameLayout container. It has no variables, so it only
 * passes the two views to the superclass and keeps a flag that marks a rebind as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class WebViewBinding extends WebViewBinding8{

	private static final SparseIntArray sViewIdMap;
	static {
		sViewIdMap = new SparseIntArray();
		sViewIdMap.put(cn.cynovan.icom.insurance.R.id.web_view, 1);
	}

	private long mDirtyFlags = -1L;

	public WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Two slots: slot 1 is the WebView found through sViewIdMap, and slot 0 is the root
		// container.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIdMap));
	}
	private WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.FrameLayout) bindings[0]
			, (android.webkit.WebView) bindings[1]
			);
		this.container.setTag(null);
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
		boolean variableSet = true;
		return variableSet;
	}

	/**
	 * Any nonzero value means a rebind is pending, and 0x1 is the only bit this binding uses.
	 */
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
			// There are no views to update, so a rebind only clears the flag.
			synchronized(this) {
					mDirtyFlags = 0;
				}
		}
}
