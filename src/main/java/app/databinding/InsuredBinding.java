/*
 * Abstract base binding for an insured person's detail rows. It exposes three
 * OrderDetailContentRowView fields and declares two abstract setters, which a subclass implements
 * to store the index and insured bean and to refresh the rows.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.OrderBean;
import cn.cynovan.icom.insurance.widget.OrderDetailContentRowView;

/**
 * Base binding for an insured person's rows; the display index and insured bean are the variables.
 */
public abstract class InsuredBinding extends ViewDataBinding {

    /**
     * The index is kept as a String, so it is used as display text and not as a number.
     */
    protected String index;
    protected OrderBean.PolicyInsuredsBean insured;
    public final OrderDetailContentRowView nameRow;
    public final OrderDetailContentRowView certificateRow;
    public final OrderDetailContentRowView phoneRow;

    protected InsuredBinding(Object _bindingComponent, View _root, int _localFieldCount, OrderDetailContentRowView nameRow, OrderDetailContentRowView certificateRow, OrderDetailContentRowView phoneRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameRow = nameRow;
        this.certificateRow = certificateRow;
        this.phoneRow = phoneRow;
    }

    public abstract void setIndex(String index);

    public abstract void setInsured(OrderBean.PolicyInsuredsBean insured);
}
