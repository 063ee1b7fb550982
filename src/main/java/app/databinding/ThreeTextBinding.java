/*
 * Holds final references to three text views (a pay date, a policy number and an effective date),
 * assigned once in the constructor, with no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
    public final TextView payDate;
    public final TextView policyNo;
    public final TextView effectiveDate;

    protected ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView payDate, TextView policyNo, TextView effectiveDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payDate = payDate;
        this.policyNo = policyNo;
        this.effectiveDate = effectiveDate;
    }
}
