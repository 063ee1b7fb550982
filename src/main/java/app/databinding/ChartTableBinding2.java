/*
 * Abstract data-binding holder that exposes a CombinedChart and a SmartTable from one layout; it
 * has no bindable variable, so callers fill both widgets directly through these fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bin.david.form.core.SmartTable;
import com.github.mikephil.charting.charts.CombinedChart;

public abstract class ChartTableBinding2 extends ViewDataBinding {
  @NonNull
  public final CombinedChart chartView;

  @NonNull
  public final SmartTable tableView;

  protected ChartTableBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CombinedChart chartView, SmartTable tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.tableView = tableView;
  }
}
