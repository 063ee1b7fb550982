/*
 * Binds a layout given as an array of root views, with ten child views and no variables. With no
 * id map, mapBindings finds all ten views through their binding tags across the roots. The private
 * constructor passes them to ItemStatusBinding with roots[0] as the root, clears each view's tag,
 * records the binding on all roots and invalidates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class InfoGroupBinding extends ItemStatusBinding {

	private static final SparseIntArray sViewsWithIds;
    
    static {
        // A null map means no view is located by id; every slot comes from tags.
        sViewsWithIds = null;
    }
	
	// StateFields
	private long dirtyFlags = -1;

	public InfoGroupBinding(DataBindingComponent bindingComponent, View[] roots) {
		// Ten slots, indexes 0 to 9, all of which the superclass call reads.
		this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, null, sViewsWithIds));
	}
	private InfoGroupBinding(DataBindingComponent bindingComponent, View[] roots
		, Object[] bindings) {
		// Only roots[0] goes to the base class, while setRootTag below receives the whole array;
		// slot 0 here is a child ImageView, not a root.
		super(bindingComponent, roots[0], 0
			, (androidx.constraintlayout.widget.Group) bindings[9]
			, (android.widget.ImageView) bindings[8]
			, (android.widget.ImageView) bindings[0]
			, (android.widget.ImageView) bindings[2]
			, (android.widget.ImageView) bindings[6]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[3]
			);
		// These fields were assigned by the superclass constructor, so they are read only after
		// super returns; each mapped view's tag is then cleared.
		this.contentGroup.setTag(null);
		this.iconView.setTag(null);
		this.statusIcon.setTag(null);
		this.arrowIcon.setTag(null);
		this.closeIcon.setTag(null);
		this.titleView.setTag(null);
		this.dateView.setTag(null);
		this.amountView.setTag(null);
		this.statusView.setTag(null);
		this.remarkView.setTag(null);
		
		setRootTag(roots);
		invalidateAll();
	}
	
	/**
	 * Marks the single pending bit; executeBindings clears it without writing views.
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
	 * Any variableId is reported as set, and nothing is stored.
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
