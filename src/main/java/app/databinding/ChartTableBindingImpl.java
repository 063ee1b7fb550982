/*
 * Binds a layout with a LinearLayout root, a CombinedChart and a SmartTable, and has no variables.
 * The public constructor has mapBindings build a three-slot array, and the private one casts those
 * slots into the chart, table and root fields before forcing one pass. The only state is a dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bin.david.form.core.SmartTable;
import com.github.mikephil.charting.charts.CombinedChart;

public class ChartTableBindingImpl extends ChartTableBinding {

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // The two ids map to slots 1 and 2, which the private constructor reads as the chart and
        // the table; slot 0 holds the root.
        sViewsWithIds.put(2131231067, 1);
        sViewsWithIds.put(2131232502, 2);
    }

    public ChartTableBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    /**
     * No observable fields are registered (the count passed up is 0), so there is nothing to react
     * to.
     */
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
        // There is nothing to write, so a pass only marks the binding clean, and
        // hasPendingBindings then returns false.
        synchronized (this) {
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


    private ChartTableBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        //构造函数
        super(component, view, 0, ((CombinedChart) objects[1]), ((SmartTable) objects[2]));
        this.rootLayout = ((LinearLayout) objects[0]);
        // Clears the root's tag once the view has been captured into the field.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
