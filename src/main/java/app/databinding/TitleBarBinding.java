/*
 * Binds a title bar: a root RelativeLayout kept locally and one text view in slot 1, passed to the
 * superclass. There are no variables and nothing is observed, so the constructor's invalidateAll
 * only leads to a first executeBindings that clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleBarBinding extends SingleTextBinding {

    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 until the constructor's invalidateAll sets 0x1.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only one view is looked up by id and stored at slot 1; slot 0 is the root.
        sViewsWithIds.put(2131232877, 1);
    }

    public TitleBarBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 2, null, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int parentId, Object childObj, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing makes hasPendingBindings report false until invalidateAll runs again.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    private TitleBarBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, 0
            , (android.widget.TextView) bindings[1]
            );
        
        this.rootLayout =      (RelativeLayout) bindings[0];
        this.rootLayout.setTag( null);

        setRootTag(rootView);
        invalidateAll();
    }

}
