/*
 * Binds a layout rooted in a ConstraintLayout with nine id-mapped views: an EditText, a Group, two
 * ImageViews and five TextViews. There is nothing to evaluate. The public constructor builds a
 * ten-slot array, and the private one passes slots 1 to 9 to EditFormBinding2, tags the root and
 * invalidates. The dirty flag only tells hasPendingBindings whether executeBindings, which merely
 * clears it, has run since.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class FormItemBinding extends EditFormBinding2 {

	/**
	 * Pairs each view id with its slot; values 1 to 9 leave slot 0 for the root.
	 */
	private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131232929, 1);
        sViewsWithIds.put(2131231678, 2);
        sViewsWithIds.put(2131232997, 3);
        sViewsWithIds.put(2131231694, 4);
        sViewsWithIds.put(2131232980, 5);
        sViewsWithIds.put(2131231405, 6);
        sViewsWithIds.put(2131232782, 7);
        sViewsWithIds.put(2131231537, 8);
        sViewsWithIds.put(2131232668, 9);
    }
	// views
	private final ConstraintLayout rootLayout;
	
	// StateFields
	private long dirtyFlags = -1;

	public FormItemBinding(DataBindingComponent bindingComponent, View root) {
		// Ten slots cover the root and the nine mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
	}
	private FormItemBinding(DataBindingComponent bindingComponent, View root
		, Object[] bindings) {
		// Slots reach the superclass out of numeric order, starting with the EditText in slot 6;
		// any change to the id map above has to keep these indexes and casts in step.
		super(bindingComponent, root, 0
			, (android.widget.EditText) bindings[6]
			, (androidx.constraintlayout.widget.Group) bindings[8]
			, (android.widget.ImageView) bindings[2]
			, (android.widget.ImageView) bindings[4]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[3]
			);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		
		setRootTag(root);
		invalidateAll();
	}
	
	/**
	 * Flag 0x1 makes hasPendingBindings return true until the next executeBindings.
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
	 * Returns true for every variableId and ignores the value.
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

	/**
	 * Clears the pending flag; there are no expressions to push into views.
	 */
	@Override
	protected void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
}
