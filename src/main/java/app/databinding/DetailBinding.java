/*
 * Binds a layout rooted in a ConstraintLayout that has fifteen id-mapped child views and no bound
 * variables. The public constructor lets mapBindings fill a sixteen-slot array. The private one
 * hands slots 1 to 15 to DetailListBinding in that class's parameter order, keeps slot 0 as the
 * root and then marks everything dirty. With no expressions to evaluate, dirtyFlags only drives
 * hasPendingBindings, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class DetailBinding extends DetailListBinding {

	/**
	 * Keys are view ids and values are slot indexes in the array built by mapBindings; slot 0
	 * belongs to the root, so the values run from 1 to 15 without gaps.
	 */
	private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131233225, 1);
        sViewsWithIds.put(2131231111, 2);
        sViewsWithIds.put(2131232958, 3);
        sViewsWithIds.put(2131232945, 4);
        sViewsWithIds.put(2131232932, 5);
        sViewsWithIds.put(2131232977, 6);
        sViewsWithIds.put(2131232940, 7);
        sViewsWithIds.put(2131232976, 8);
        sViewsWithIds.put(2131232933, 9);
        sViewsWithIds.put(2131232985, 10);
        sViewsWithIds.put(2131232930, 11);
        sViewsWithIds.put(2131232962, 12);
        sViewsWithIds.put(2131232960, 13);
        sViewsWithIds.put(2131232961, 14);
        sViewsWithIds.put(2131232244, 15);
    }
	// views
	private final ConstraintLayout rootLayout3;
	
	// StateFields
	private long dirtyFlags = -1;

	public DetailBinding(DataBindingComponent bindingComponent, View root) {
		// 16 is the array size: the root plus the fifteen entries above, matching the highest
		// index, 15, read in the private constructor.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
	}
	private DetailBinding(DataBindingComponent bindingComponent, View root
		, Object[] bindings) {
		// The 0 tells the base class that no observable objects are tracked; the casts reorder
		// slots, so the first view passed is slot 2 and the RecyclerView is slot 15.
		super(bindingComponent, root, 0
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
			, (androidx.recyclerview.widget.RecyclerView) bindings[15]
			, (android.widget.TextView) bindings[11]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[13]
			, (android.widget.TextView) bindings[14]
			, (android.widget.TextView) bindings[12]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[10]
			, (android.view.View) bindings[1]
			);
		this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// mapBindings has already run, so the tag on the root layout is cleared before setRootTag
		// stores this binding on the root view.
		this.rootLayout3.setTag(null);
		
		setRootTag(root);
		invalidateAll();
	}
	
	/**
	 * Sets bit 0 as the only pending change and asks for a rebind; with nothing to bind, its only
	 * effect is that hasPendingBindings returns true until executeBindings runs.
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
	 * Accepts any variableId and returns true without storing anything, as no variable field
	 * exists in this class.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}
	
	/**
	 * No observable is ever registered, so no field change is reported as needing a rebind.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	/**
	 * Only resets the flags under the same lock that invalidateAll uses; no view is written.
	 */
	@Override
	protected void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
}
