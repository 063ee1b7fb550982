/*
 * Shows the fields of an invoice detail response in eleven text views and keeps them current.
 * setInvoiceDetail stores the response, watches it through listener slot 0 and marks bit 0x1.
 * executeBindings watches the nested data bean through slot 1. Property changes on either object
 * reach onFieldChange, which sets one dirty bit per property. executeBindings then takes and
 * clears the bits under the lock, calls only the getters whose bits are set, and calls setText
 * only on the matching views.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import cn.cynovan.icom.insurance.network.bean.InvoiceDetailResp;

public class InvoiceDetailBinding2 extends InvoiceDetailBinding {

    /**
     * Null because no view needs an id-to-slot entry; mapBindings fills all twelve slots that the
     * constructor reads without an id table.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout rootLayout;
    private final TextView orderIdText;
    private final TextView billNoText;
    private final TextView billDateText;
    private final TextView policyNoText;
    private final TextView invoiceTitleText;
    private final TextView dutySignText;
    private final TextView emailText;
    private final TextView addressText;
    private final TextView bankNoText;
    private final TextView bankAddressText;
    private final TextView billCodeText;

    /**
     * Starts with every bit set, so the first executeBindings pass writes every view even before
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public InvoiceDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private InvoiceDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable listener slots: slot 0 for the response and slot 1 for its
        // data bean, matching the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2);
        rootLayout = (LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to locate the view.
        rootLayout.setTag(null);
        orderIdText = (TextView) bindings[1];
        orderIdText.setTag(null);
        // Slot numbers do not follow field order: billNo and billDate sit in slots 10 and 11,
        // after billCode in slot 9.
        billNoText = (TextView) bindings[10];
        billNoText.setTag(null);
        billDateText = (TextView) bindings[11];
        billDateText.setTag(null);
        policyNoText = (TextView) bindings[2];
        policyNoText.setTag(null);
        invoiceTitleText = (TextView) bindings[3];
        invoiceTitleText.setTag(null);
        dutySignText = (TextView) bindings[4];
        dutySignText.setTag(null);
        emailText = (TextView) bindings[5];
        emailText.setTag(null);
        addressText = (TextView) bindings[6];
        addressText.setTag(null);
        bankNoText = (TextView) bindings[7];
        bankNoText.setTag(null);
        bankAddressText = (TextView) bindings[8];
        bankAddressText.setTag(null);
        billCodeText = (TextView) bindings[9];
        billCodeText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2000 set. Every read and write mask in executeBindings includes that
        // bit, so the scheduled pass fills all eleven views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id that setInvoiceDetail passes to notifyPropertyChanged. Any other id
        // returns false and the value is dropped.
        if (1 == variableId) {
            setInvoiceDetail((InvoiceDetailResp) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public void setInvoiceDetail(InvoiceDetailResp InvoiceDetail) {
        // Moves listener slot 0 to the new response, so later property changes on it reach
        // onInvoiceChanged. Passing null leaves the slot unwatched.
        updateRegistration(0, InvoiceDetail);
        this.invoiceDetail = InvoiceDetail;
        synchronized (this) {
            // Bit 0x1 is in every read mask, so replacing the response rereads all eleven fields.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under id 1, then schedules executeBindings instead of
        // running it at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the response and 1 is its
        // data bean. Returning true tells the framework to rebind.
        switch (localFieldId) {
            case 0 :
                return onInvoiceChanged((InvoiceDetailResp) object, fieldId);
            case 1 :
                return onDataBeanChanged((InvoiceDetailResp.DataBean) object, fieldId);
        }
        return false;
    }
    private boolean onInvoiceChanged(InvoiceDetailResp InvoiceDetail, int fieldId) {
        switch (fieldId) {
            // Property id 0 means every property may have changed, so it is treated like replacing
            // the response.
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            // The only other accepted id sets bit 0x2, the flag for the data reference. Unknown
            // ids return false and cause no rebind.
            case 104: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDataBeanChanged(InvoiceDetailResp.DataBean DataBean, int fieldId) {
        switch (fieldId) {
            // Id 0 on the bean sets 0x2, which is in every read mask, so all views refresh. Each
            // later case sets the bit of one field only.
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
            // Example: id 242 sets 0x4. Of the view masks only 0x2007 contains that bit, so the
            // next pass rereads orderId alone and writes only orderIdText.
            case 242: {
                synchronized (this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 274: {
                synchronized (this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 181: {
                synchronized (this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 114: {
                synchronized (this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 123: {
                synchronized (this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 5: {
                synchronized (this) {
                        dirtyFlags |= 0x80L;
                }
                return true;
            }
            case 27: {
                synchronized (this) {
                        dirtyFlags |= 0x100L;
                }
                return true;
            }
            case 23: {
                synchronized (this) {
                        dirtyFlags |= 0x200L;
                }
                return true;
            }
            case 45: {
                synchronized (this) {
                        dirtyFlags |= 0x400L;
                }
                return true;
            }
            case 47: {
                synchronized (this) {
                        dirtyFlags |= 0x800L;
                }
                return true;
            }
            case 46: {
                synchronized (this) {
                        dirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        // Copies and clears the bits in one locked block. A change that arrives while views are
        // being written sets a new bit and triggers another pass, so it is not lost.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // Each value starts null. A view whose mask matches while the response or its data is null
        // therefore gets setText(null).
        String policyNo = null;
        InvoiceDetailResp.DataBean data = null;
        String dutySign = null;
        String address = null;
        String invoiceTitle = null;
        String email = null;
        String bankNo = null;
        String dataOrderId = null;
        String billCode = null;
        String bankAddress = null;
        String billDate = null;
        String billNo = null;
        InvoiceDetailResp InvoiceDetail = invoiceDetail;

        // 0x3fff covers bits 0 to 13, every bit this class sets. Each write mask below lies inside
        // it, so when none of these bits is set nothing is read or written.
        if ((dirtyFlagsLocal & 0x3fffL) != 0) {


            if (InvoiceDetail != null) {
                // read InvoiceDetail.data
                data = InvoiceDetail.getData();
            }
            // Runs on every pass that has work and moves slot 1 to the current data bean. A
            // replaced bean becomes watched and a null one leaves the slot empty, so field changes
            // keep flowing after the response swaps its data.
            updateRegistration(1, data);


            if (data != null) {
                // Each read mask is the field's own bit plus 0x1, 0x2 and 0x2000. For policyNo
                // that is 0x8 | 0x1 | 0x2 | 0x2000 = 0x200b.
                if ((dirtyFlagsLocal & 0x200bL) != 0) {
                    // read InvoiceDetail.data.policyNo
                    policyNo = data.getPolicyNo();
                }
                if ((dirtyFlagsLocal & 0x2023L) != 0) {
                    // read InvoiceDetail.data.dutySign
                    dutySign = data.getDutySign();
                }
                if ((dirtyFlagsLocal & 0x2083L) != 0) {
                    // read InvoiceDetail.data.address
                    address = data.getAddress();
                }
                if ((dirtyFlagsLocal & 0x2013L) != 0) {
                    // read InvoiceDetail.data.invoiceTitle
                    invoiceTitle = data.getInvoiceTitle();
                }
                if ((dirtyFlagsLocal & 0x2043L) != 0) {
                    // read InvoiceDetail.data.email
                    email = data.getEmail();
                }
                if ((dirtyFlagsLocal & 0x2103L) != 0) {
                    // read InvoiceDetail.data.bankNo
                    bankNo = data.getBankNo();
                }
                if ((dirtyFlagsLocal & 0x2007L) != 0) {
                    // read InvoiceDetail.data.orderId
                    dataOrderId = data.getOrderId();
                }
                if ((dirtyFlagsLocal & 0x2403L) != 0) {
                    // read InvoiceDetail.data.billCode
                    billCode = data.getBillCode();
                }
                if ((dirtyFlagsLocal & 0x2203L) != 0) {
                    // read InvoiceDetail.data.bankAddress
                    bankAddress = data.getBankAddress();
                }
                if ((dirtyFlagsLocal & 0x3003L) != 0) {
                    // read InvoiceDetail.data.billDate
                    billDate = data.getBillDate();
                }
                if ((dirtyFlagsLocal & 0x2803L) != 0) {
                    // read InvoiceDetail.data.billNo
                    billNo = data.getBillNo();
                }
            }
        }

        // The write masks repeat the read masks, so a view is written whenever its value was due
        // to be read, even if the data was null and the value stayed null.
        if ((dirtyFlagsLocal & 0x2007L) != 0) {
            TextViewBindingAdapter.setText(this.orderIdText, dataOrderId);
        }
        if ((dirtyFlagsLocal & 0x2803L) != 0) {
            TextViewBindingAdapter.setText(this.billNoText, billNo);
        }
        if ((dirtyFlagsLocal & 0x3003L) != 0) {
            TextViewBindingAdapter.setText(this.billDateText, billDate);
        }
        if ((dirtyFlagsLocal & 0x200bL) != 0) {
            TextViewBindingAdapter.setText(this.policyNoText, policyNo);
        }
        if ((dirtyFlagsLocal & 0x2013L) != 0) {
            TextViewBindingAdapter.setText(this.invoiceTitleText, invoiceTitle);
        }
        if ((dirtyFlagsLocal & 0x2023L) != 0) {
            TextViewBindingAdapter.setText(this.dutySignText, dutySign);
        }
        if ((dirtyFlagsLocal & 0x2043L) != 0) {
            TextViewBindingAdapter.setText(this.emailText, email);
        }
        if ((dirtyFlagsLocal & 0x2083L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, address);
        }
        if ((dirtyFlagsLocal & 0x2103L) != 0) {
            TextViewBindingAdapter.setText(this.bankNoText, bankNo);
        }
        if ((dirtyFlagsLocal & 0x2203L) != 0) {
            TextViewBindingAdapter.setText(this.bankAddressText, bankAddress);
        }
        // Trace: invalidateAll sets 0x2000, which every mask contains, so all eleven setText calls
        // run. A billCode change sets 0x400, which only 0x2403 holds, so billCodeText is the one
        // view touched.
        if ((dirtyFlagsLocal & 0x2403L) != 0) {
            TextViewBindingAdapter.setText(this.billCodeText, billCode);
        }
    }
    /* flag mapping
        flag 0 (0x1L): invoiceDetail
        flag 1 (0x2L): invoiceDetail.data
        flag 2 (0x4L): invoiceDetail.data.orderId
        flag 3 (0x8L): invoiceDetail.data.policyNo
        flag 4 (0x10L): invoiceDetail.data.invoiceTitle
        flag 5 (0x20L): invoiceDetail.data.dutySign
        flag 6 (0x40L): invoiceDetail.data.email
        flag 7 (0x80L): invoiceDetail.data.address
        flag 8 (0x100L): invoiceDetail.data.bankNo
        flag 9 (0x200L): invoiceDetail.data.bankAddress
        flag 10 (0x400L): invoiceDetail.data.billCode
        flag 11 (0x800L): invoiceDetail.data.billNo
        flag 12 (0x1000L): invoiceDetail.data.billDate
        flag 13 (0x2000L): all (invalidateAll)
    flag mapping end*/
}
