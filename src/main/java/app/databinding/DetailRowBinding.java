/*
 * Holds final references to five text views and two divider views of one layout, passed in by a
 * concrete subclass through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Has no binding variables or inflate methods, only the view fields a subclass fills.
 */
public abstract class DetailRowBinding extends ViewDataBinding {
    public final TextView stageTitle;
    public final TextView withholdingRemark;
    public final TextView withholdingAmount;
    public final TextView withholdingDate;
    public final TextView withholdingStatus;
    public final View dividerTop;
    public final View remarkDivider;

    protected DetailRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView stageTitle
        , TextView withholdingRemark
        , TextView withholdingAmount
        , TextView withholdingDate
        , TextView withholdingStatus
        , View dividerTop
        , View remarkDivider
    ) {
        // Every field is final, so each view must be supplied here; a subclass decides which
        // mapped slot feeds each one.
        super(_bindingComponent, _root, _localFieldCount);
        this.stageTitle = stageTitle;
        this.withholdingRemark = withholdingRemark;
        this.withholdingAmount = withholdingAmount;
        this.withholdingDate = withholdingDate;
        this.withholdingStatus = withholdingStatus;
        this.dividerTop = dividerTop;
        this.remarkDivider = remarkDivider;
    }

}
