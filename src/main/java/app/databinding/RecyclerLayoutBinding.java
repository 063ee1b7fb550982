/*
 * Binds a scroll-list layout that declares no variables. The constructor resolves eleven view
 * slots from the root and passes the root ConstraintLayout and the ten mapped views to the
 * superclass. It then tags the root and marks the binding dirty. executeBindings only clears the
 * flag, so hasPendingBindings turns false after the first pass and no view is ever updated by it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;

public class RecyclerLayoutBinding extends ScrollListBinding {

    /**
     * Slots 1 to 10 come from these ids; slot 0 is the root. The superclass receives them in its
     * own order, for example slot 10 before slot 9.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line10, 1);
        sViewsWithIds.put(R.id.quanbiao, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.line11, 4);
        sViewsWithIds.put(R.id.incomeLayout, 5);
        sViewsWithIds.put(R.id.doneTitleLayout, 6);
        sViewsWithIds.put(R.id.list, 7);
        sViewsWithIds.put(R.id.lay10, 8);
        sViewsWithIds.put(R.id.name30, 9);
        sViewsWithIds.put(R.id.id10, 10);
    }

    private long dirtyFlags = -1;

    public RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus the ten ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[4]
        );
        // clRoot is bindings[0]. Its tag is cleared so the view counts as bound rather than as
        // an unprocessed layout tag.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used. While it is set, hasPendingBindings returns true, and
            // executeBindings clears it without touching any view.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
