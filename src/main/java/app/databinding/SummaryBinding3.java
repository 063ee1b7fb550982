/*
 * Holds five TextView references of a summary layout, passed once to the constructor and kept in
 * public final fields; there are no bound variables or setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding3 extends ViewDataBinding {
    
    /**
     * The labels are assigned in argument order, tvRiskName to tvOrderState.
     */
    protected SummaryBinding3(Object bindingComponent, View root, int localFieldCount,
            TextView tvRiskName, TextView tvUsername, TextView tvSettleDate, TextView tvBaofNum,
            TextView tvOrderState) {
        // localFieldCount is only passed through, so that ViewDataBinding can size its observer
        // table.
        super(bindingComponent, root, localFieldCount);
        this.tvRiskName = tvRiskName;
        this.tvUsername = tvUsername;
        this.tvSettleDate = tvSettleDate;
        this.tvBaofNum = tvBaofNum;
        this.tvOrderState = tvOrderState;
    }

    public final TextView tvRiskName;
    public final TextView tvUsername;
    public final TextView tvSettleDate;
    public final TextView tvBaofNum;
    public final TextView tvOrderState;
}
