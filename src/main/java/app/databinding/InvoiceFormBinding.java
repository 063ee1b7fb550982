/*
 * Abstract base binding for an invoice request form. It exposes a title, two buttons, a Spinner, a
 * RelativeLayout and an amount view, and it holds one GetInvoiceReqBean variable. A subclass
 * implements setInvoiceReq to store that request and bind it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.GetInvoiceReqBean;

public abstract class InvoiceFormBinding extends ViewDataBinding {

    /**
     * This field is set only through the subclass's setInvoiceReq; this class never writes it.
     */
    protected GetInvoiceReqBean invoiceReq;
    public final TextView titleView;
    public final Button submitButton;
    public final Button cancelButton;
    public final Spinner typeSpinner;
    public final RelativeLayout formLayout;
    public final TextView amountView;

    /**
     * Only the views are passed through the constructor; the request bean starts unset.
     */
    protected InvoiceFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, Button submitButton, Button cancelButton, Spinner typeSpinner, RelativeLayout formLayout, TextView amountView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.typeSpinner = typeSpinner;
        this.formLayout = formLayout;
        this.amountView = amountView;
    }

    public abstract void setInvoiceReq(GetInvoiceReqBean invoiceReq);

}
