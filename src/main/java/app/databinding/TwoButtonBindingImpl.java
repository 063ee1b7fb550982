/*
 * Binds a layout with a LinearLayout root and two AppCompatButtons, and has no variables. The
 * public constructor has mapBindings build a three-slot array, and the private one casts slot 1
 * and slot 2 into the buttons and slot 0 into the root. executeBindings only clears the flag that
 * invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TwoButtonBindingImpl extends TwoButtonBinding {

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // The two ids map to slots 1 and 2, which the constructor reads as firstButton and
        // secondButton.
        sViewsWithIds.put(2131232360, 1);
        sViewsWithIds.put(2131232363, 2);
    }

    public TwoButtonBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i2) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no bound expressions, the pass only resets the flag, so hasPendingBindings
            // returns false.
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    private TwoButtonBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        //构造函数
        super(component, view, 0, ((AppCompatButton) objects[1]), ((AppCompatButton) objects[2]));
        this.rootLayout = ((LinearLayout) objects[0]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and requests a pass, so the binding is pending right after
        // construction.
        invalidateAll();
    }
}
