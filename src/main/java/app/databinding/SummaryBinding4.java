/*
 * Binds a constraint layout with four text views and no variables. The constructor maps five
 * slots, passes slots 1 to 4 to the superclass in order and keeps slot 0 as the root. No text is
 * written here: executeBindings only clears the dirtyFlags that the constructor's invalidateAll
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SummaryBinding4 extends QuadTextBinding {

    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        // Maps the four text view ids to slots 1 to 4 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131232700, 1);
        sViewsWithIds.put(2131232769, 2);
        sViewsWithIds.put(2131232828, 3);
        sViewsWithIds.put(2131232899, 4);
    }

    public SummaryBinding4(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 5, null, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int parentId, Object childObj, int fieldId) {
        // Returns false because the constructor declares zero observed fields.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit and stands for a full rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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

    private SummaryBinding4(DataBindingComponent component, View rootView, Object[] bindings) {
        // The four arguments are all TextViews, so slots 1 to 4 must match the superclass
        // parameter order, or each text lands in the wrong field.
        super(component, rootView, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        
        this.rootLayout =      (ConstraintLayout) bindings[0];
        this.rootLayout.setTag( null);

        setRootTag(rootView);
        invalidateAll();
    }

}
