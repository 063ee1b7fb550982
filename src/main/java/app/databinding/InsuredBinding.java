package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.OrderBean;
import cn.cynovan.icom.insurance.widget.OrderDetailContentRowView;

/**
 * Base binding for an insured person's rows; the order number and insured bean are the variables.
 */
public abstract class InsuredBinding extends ViewDataBinding {

    protected String orderNo;
    protected OrderBean.PolicyInsuredsBean insured;
    public final OrderDetailContentRowView nameRow;
    public final OrderDetailContentRowView idRow;
    public final OrderDetailContentRowView phoneRow;

    protected InsuredBinding(Object _bindingComponent, View _root, int _localFieldCount, OrderDetailContentRowView nameRow, OrderDetailContentRowView idRow, OrderDetailContentRowView phoneRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameRow = nameRow;
        this.idRow = idRow;
        this.phoneRow = phoneRow;
    }

    /**
     * Both variables are set separately, and each setter is expected to schedule its own rebind.
     */
    public abstract void setOrderNo(String orderNo);

    public abstract void setInsured(OrderBean.PolicyInsuredsBean insured);
}
