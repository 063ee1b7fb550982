/*
 * Binds a ConstraintLayout-rooted layout holding one PDFView and no variables. The PDFView goes to
 * PdfViewerBinding, and the dirty flag only records whether executeBindings, which writes nothing,
 * is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class PdfViewerBinding2 extends PdfViewerBinding {

	/**
	 * The single entry sends one view id to slot 1.
	 */
	private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131232095, 1);
    }
	// views
	private final ConstraintLayout rootLayout;
	
	// StateFields
	private long dirtyFlags = -1;

	public PdfViewerBinding2(DataBindingComponent bindingComponent, View root) {
		// Two slots: the root in 0 and the PDFView in 1.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
	}
	private PdfViewerBinding2(DataBindingComponent bindingComponent, View root
		, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.github.barteksc.pdfviewer.PDFView) bindings[1]
			);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		
		setRootTag(root);
		invalidateAll();
	}
	
	/**
	 * Sets the one flag and schedules a pass; no view changes when that pass runs.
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
	 * Any variableId returns true, and the value is not kept.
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
