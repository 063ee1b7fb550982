/*
 * Binds a health service record from an order to four content rows. setHealthServiceInfo stores
 * the record and marks it dirty, and executeBindings reads four values from it and hands each one
 * to OrderDetailActivity.setRowText. The record is not registered for change tracking, so the rows
 * refresh only when the setter is called again or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.OrderBean;
import cn.cynovan.icom.insurance.ui.main.activity.OrderDetailActivity;
import cn.cynovan.icom.insurance.widget.OrderDetailContentRowView;

public class OrderDetailBinding6 extends HealthServiceBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider has a layout id, and it fills slot 5 of the six-slot array; slots 0 to
        // 4 hold the ConstraintLayout and the four rows.
        sViewsWithIds.put(R.id.horizontal_divider, 5);
    }
    private long mDirtyFlags = -1L;
    private final ConstraintLayout detailLayout;

    public OrderDetailBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private OrderDetailBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable object is registered, so changes inside
        // the record go unnoticed until the setter runs.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (OrderDetailContentRowView) bindings[3]
            , (OrderDetailContentRowView) bindings[2]
            , (OrderDetailContentRowView) bindings[1]
            , (OrderDetailContentRowView) bindings[4]
            );
        this.detailLayout = (ConstraintLayout) bindings[0];
        this.detailLayout.setTag(null);
        this.firstRowView.setTag(null);
        this.secondRowView.setTag(null);
        this.thirdRowView.setTag(null);
        this.fourthRowView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 and the setter's bit 0x1 are the two bits in mask 0x3, so either one
                // rewrites all four rows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (332 == variableId) {
            setHealthServiceInfo((OrderBean.HealthServiceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHealthServiceInfo(OrderBean.HealthServiceInfo HealthServiceInfo) {
        // No updateRegistration call is made here, so onFieldChange has nothing to receive and
        // returns false.
        this.mHealthServiceInfo = HealthServiceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(332);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderBean.HealthServiceInfo healthServiceInfo = this.mHealthServiceInfo;
        long infoDirtyFlags = dirtyFlags & 0x3L;
        String healthServiceInfoGetServicePeriod;
        String healthServiceInfoServiceName;
        String healthServiceInfoStatusName;
        String healthServiceInfoPayServiceTime;

        // With a null record, or with no relevant bit set, all four values stay null. The rows are
        // still written whenever a bit is set, so clearing the record passes null to every row.
        if (infoDirtyFlags != 0 && healthServiceInfo != null) {
                    healthServiceInfoGetServicePeriod = healthServiceInfo.getServicePeriod();
                    healthServiceInfoServiceName = healthServiceInfo.serviceName;
                    healthServiceInfoStatusName = healthServiceInfo.statusName;
                    healthServiceInfoPayServiceTime = healthServiceInfo.payServiceTime;
        } else {
                    healthServiceInfoGetServicePeriod = null;
                    healthServiceInfoServiceName = null;
                    healthServiceInfoStatusName = null;
                    healthServiceInfoPayServiceTime = null;
        }
        if (infoDirtyFlags != 0) {
            // The rows are filled in this order: payment time, status name, service name, and then
            // the period returned by getServicePeriod rather than a value read directly from a
            // field.
            OrderDetailActivity.setRowText(this.firstRowView, healthServiceInfoPayServiceTime);
            OrderDetailActivity.setRowText(this.secondRowView, healthServiceInfoStatusName);
            OrderDetailActivity.setRowText(this.thirdRowView, healthServiceInfoServiceName);
            OrderDetailActivity.setRowText(this.fourthRowView, healthServiceInfoGetServicePeriod);
        }
    }
}
