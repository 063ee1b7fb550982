/*
 * Holds the two views of a chart-and-table layout, a CombinedChart and a SmartTable, as final
 * fields that a subclass fills through the protected constructor; it declares no binding
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bin.david.form.core.SmartTable;
import com.github.mikephil.charting.charts.CombinedChart;

public abstract class ChartTableBinding extends ViewDataBinding {

    public final CombinedChart chart;

    public final SmartTable table;
    protected ChartTableBinding(Object _bindingComponent, View _root, int _localFieldCount, CombinedChart combinedChart, SmartTable smartTable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = combinedChart;
        this.table = smartTable;
    }
}
