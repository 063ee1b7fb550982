/*
 * Binds a LinearLayout-rooted layout with an AppCompatEditText and an XRecyclerView, both located
 * by id and passed to SearchListBinding. There are no variables, so executeBindings only clears
 * the flag that hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class RecyclerEditBinding extends SearchListBinding {

	/**
	 * Two ids map to slots 1 and 2; slot 0 is the root.
	 */
	private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230931, 1);
        sViewsWithIds.put(2131230952, 2);
    }
	// views
	private final LinearLayout rootLayout;
	
	// StateFields
	private long dirtyFlags = -1;

	public RecyclerEditBinding(DataBindingComponent bindingComponent, View root) {
		// Three slots: the root, the edit text and the recycler view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}
	private RecyclerEditBinding(DataBindingComponent bindingComponent, View root
		, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatEditText) bindings[1]
			, (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[2]
			);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		
		setRootTag(root);
		invalidateAll();
	}
	
	/**
	 * Marks a pass as pending; the pass changes no views.
	 */
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Every variableId is accepted without being stored.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable)  {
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
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
}
