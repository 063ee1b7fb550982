/*
 * Base binding for an invoice detail layout that holds no view fields, only the invoice response
 * variable, which subclasses store through setInvoiceDetail.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.InvoiceDetailResp;

public abstract class InvoiceDetailBinding extends ViewDataBinding {

    protected InvoiceDetailResp invoiceDetail;

    protected InvoiceDetailBinding(Object bindingComponent, View view, int bindingFields) {
        super(bindingComponent, view, bindingFields);
    }

    public abstract void setInvoiceDetail(InvoiceDetailResp newValue);

}
