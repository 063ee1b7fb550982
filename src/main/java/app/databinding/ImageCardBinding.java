/*
 * Concrete binding for the IconTextBinding3 layout: an image, a text and a second image inside a
 * ConstraintLayout root. It binds no variables. The views are located once, executeBindings only
 * clears the pending flag, and setVariable reports success for any id without storing the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageCardBinding extends IconTextBinding3 {
    /**
     * Ids for slots 1 to 3; slot 0, the root, comes from its binding tag.
     */
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        SPARSE_VIEW_IDS = viewIds;
        viewIds.put(2131231720, 1);
        SparseIntArray sparseIntArray = SPARSE_VIEW_IDS;
        sparseIntArray.put(2131232808, 2);
        sparseIntArray.put(2131232809, 3);
    }

    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ImageCardBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root and the three mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, SPARSE_VIEW_IDS));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object value1, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    private ImageCardBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots 1 and 3 are the images and slot 2 is the text, passed in the parent constructor's
        // order.
        super(bindingComponent, view, 0, (ImageView) objArr[1], (TextView) objArr[2], (ImageView) objArr[3]);
        rootLayout = (ConstraintLayout) objArr[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // Leaves one pending flag, so the first frame still runs a pass, which only clears it.
        invalidateAll();
    }
}
