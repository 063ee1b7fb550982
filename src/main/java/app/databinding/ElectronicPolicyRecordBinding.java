/*
 * Holds a title text view and a card view for one record layout, plus a protected data entry that
 * subclasses may read.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.MsgElectronicpolicyRecordResponse;

public abstract class ElectronicPolicyRecordBinding extends ViewDataBinding {
    /**
     * The constructor does not set this field, so it stays null until a subclass assigns it.
     */
    protected MsgElectronicpolicyRecordResponse.Data data;
    public final TextView titleView;
    public final CardView cardView;
    protected ElectronicPolicyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.cardView = cardView;
    }
}
