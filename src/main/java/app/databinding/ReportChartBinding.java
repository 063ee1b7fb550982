/*
 * Holds a combined chart and a table from a layout that binds no data, so the class only keeps the
 * rebind bookkeeping every binding needs. The two widgets are reached through superclass fields,
 * and nothing here writes to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import cn.cynovan.icom.insurance.R;

import com.bin.david.form.core.SmartTable;
import com.github.mikephil.charting.charts.CombinedChart;

public class ReportChartBinding extends ChartTableBinding2 {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 of the bindings array come from these ids; slot 0 is the root.
        sViewsWithIds.put(R.id.chart1, 1);
        sViewsWithIds.put(R.id.tableView, 2);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ReportChartBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ReportChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable fields, onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
                , (CombinedChart) bindings[1]
                , (SmartTable) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit, so it marks a pending pass that does nothing but clear the
            // flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; only the dirty flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable exists in this layout: the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }
}
