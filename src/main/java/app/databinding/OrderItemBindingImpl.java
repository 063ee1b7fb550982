/*
 * Binds one order search result onto a CardView item. The item is read from the superclass field
 * mOrderTremList. Its product name goes to nameView, and seven more text views show labelled order
 * fields. All nine views carry binding tags, so mapBindings needs no id map. The constructor
 * resolves the views and calls invalidateAll, which sets bit 0x2. executeBindings takes and clears
 * the flags under the lock and, when bit 0x1 or 0x2 is set, rebuilds every text from resource
 * labels and writes it. It also stores the order as the card's tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.cynovan.icom.insurance.network.bean.InsSearchRsp;

public class OrderItemBindingImpl extends OrderTremBinding {

    private static final SparseIntArray sViewsWithIds;

    private final TextView mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    /**
     * All bits set so that before invalidateAll runs, every mask test passes and a binding pass
     * would refresh everything.
     */
    private long mDirtyFlags = -1L;

    static {
        // Null because every view in this layout is tagged for binding, so nothing has to be found
        // by view id.
        sViewsWithIds = null;
    }

    public OrderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private OrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields, so onFieldChange never gets called and the dirty flags
        // change only through invalidateAll or a rebind request.
        super(bindingComponent, root, 0, (TextView) bindings[1], (CardView) bindings[0]);
        // Slots 1 and 0 became the superclass's nameView and cardView, so their layout tags are
        // cleared through those fields.
        this.nameView.setTag((Object) null);
        this.cardView.setTag((Object) null);
        // The local numbering is offset: mboundView0 takes slot 2, and so on up to mboundView6 at
        // slot 8.
        this.mboundView0 = (TextView) bindings[2];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[3];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[4];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[5];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[6];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (TextView) bindings[7];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (TextView) bindings[8];
        this.mboundView6.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is within the mask 3 that executeBindings tests, so this call makes the next
            // pass rewrite every view.
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Zero means the last binding pass consumed every change.
            if (mDirtyFlags == 0L) {
                return false;
            }

            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InsSearchRsp.QueryOrderBean.OrderByTremListBean orderTremList = this.mOrderTremList;
        // Only the non-null branch assigns productName. It stays null for a null order, and also
        // when nothing is dirty.
        String productName = null;
        long dirtyFlagsAndOrderTremList = dirtyFlags & 3L;
        String name;
        String premiumText;
        String statusText;
        String createDateText;
        String addressText;
        String periodText;
        String orderIdText;
        if (dirtyFlagsAndOrderTremList != 0L) {
            String orderId;
            String expiryDate;
            String effectiveDate;
            int premium;
            String appStatus;
            String createDate;
            String address;
            if (orderTremList != null) {
                orderId = orderTremList.getOrder_id();
                productName = orderTremList.getProduct_name();
                name = orderTremList.getName();
                expiryDate = orderTremList.getExpiry_date();
                effectiveDate = orderTremList.getEffective_date();
                // The premium is an int, so a null order gives 0 rather than null.
                premium = orderTremList.getPremium();
                appStatus = orderTremList.getApp_status();
                createDate = orderTremList.getCreate_date();
                address = orderTremList.getAddress();
            } else {
                premium = 0;
                orderId = null;
                name = null;
                expiryDate = null;
                effectiveDate = null;
                appStatus = null;
                createDate = null;
                address = null;
            }

            // each text is a label from the resources followed by the order's value
            orderIdText = mboundView4.getResources().getString(2131755800) + orderId;
            String effectiveText = mboundView2.getResources().getString(2131756135) + effectiveDate;
            // The int is joined by concatenation: a premium of 120 shows as the label followed by
            // 120.
            premiumText = mboundView6.getResources().getString(2131755950) + premium;
            statusText = mboundView3.getResources().getString(2131755803) + appStatus;
            createDateText = mboundView1.getResources().getString(2131755799) + createDate;
            addressText = mboundView5.getResources().getString(2131755075) + address;
            // effective date, separator label, expiry date
            String periodPrefix = effectiveText + mboundView2.getResources().getString(2131756062);
            // A null effective or expiry date is shown as the word null within the period text.
            periodText = periodPrefix + expiryDate;
        } else {
            orderIdText = null;
            name = null;
            periodText = null;
            premiumText = null;
            statusText = null;
            createDateText = null;
            addressText = null;
        }
        if (dirtyFlagsAndOrderTremList != 0L) {
            // The product name goes to the superclass's nameView; the buyer's name goes to
            // mboundView0.
            TextViewBindingAdapter.setText(this.nameView, productName);
            // The order bean becomes the card's tag, so code that holds the card view can read
            // back the bound order with getTag.
            this.cardView.setTag(orderTremList);
            TextViewBindingAdapter.setText(this.mboundView0, name);
            TextViewBindingAdapter.setText(this.mboundView1, createDateText);
            TextViewBindingAdapter.setText(this.mboundView2, periodText);
            TextViewBindingAdapter.setText(this.mboundView3, statusText);
            TextViewBindingAdapter.setText(this.mboundView4, orderIdText);
            TextViewBindingAdapter.setText(this.mboundView5, addressText);
            TextViewBindingAdapter.setText(this.mboundView6, premiumText);
        }
    }
}
