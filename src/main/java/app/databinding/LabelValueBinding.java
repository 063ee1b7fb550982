/*
 * Binds a LinearLayout-rooted layout with five id-mapped text views and no variables, handing them
 * to SummaryBinding5. The dirty flag only tells hasPendingBindings whether a pass is due, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class LabelValueBinding extends SummaryBinding5 {

	/**
	 * View ids point to slots 1 to 5; slot 0 is the root.
	 */
	private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131232682, 1);
        sViewsWithIds.put(2131231250, 2);
        sViewsWithIds.put(2131232377, 3);
        sViewsWithIds.put(2131231301, 4);
        sViewsWithIds.put(2131233106, 5);
    }
	// views
	private final LinearLayout rootLayout;
	
	// StateFields
	private long dirtyFlags = -1;

	public LabelValueBinding(DataBindingComponent bindingComponent, View root) {
		// Six slots: the root plus the five mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
	}
	private LabelValueBinding(DataBindingComponent bindingComponent, View root
		, Object[] bindings) {
		// Slots are passed out of numeric order, starting with the AppCompatTextView in slot 4.
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
			, (android.widget.TextView) bindings[2]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
			, (android.widget.TextView) bindings[1]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[5]
			);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		
		setRootTag(root);
		invalidateAll();
	}
	
	/**
	 * Uses bit 2 (0x4) rather than bit 0; since nothing here reads individual bits, any nonzero
	 * value has the same effect on hasPendingBindings.
	 */
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x4L;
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

	/**
	 * Clears every bit, including the 0x4 that invalidateAll set.
	 */
	@Override
	protected void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
}
