/*
 * Binds the order detail layout by mapping 44 tagged views into the base-class fields and an
 * 11-entry row array, with typed setters that store the order parts. Each setter stores its value,
 * sets one bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings later
 * takes and clears the bits and writes only the sections whose bits are set. The order fills the
 * first ten rows, the certify bean fills the last row and the gas user id fills the code field.
 * invalidateAll sets a bit that every mask in executeBindings includes, which forces all three
 * writes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.network.bean.CertifyBean;
import cn.cynovan.icom.insurance.network.bean.OrderBean;
import cn.cynovan.icom.insurance.network.bean.order.OrderCluesInfo;
import cn.cynovan.icom.insurance.widget.OrderDetailContentRowView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for the order detail screen. The setters store the order parts for the activity, which
 * writes the rows itself.
 */
public class ActivityOrderDetailBinding extends OrderDetailBinding2 {

    /**
     * Null means mapBindings looks up no view by id, so every one of the 44 slots is found through
     * its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * There is one bit per setter (certify 0x1, remark 0x2, invoice 0x4, order 0x8, policy holder
     * 0x10, property 0x20, clues 0x40, gas id 0x80), plus 0x100 for a full rebind. The -1 start
     * value is replaced by 0x100 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    /** The order's own rows (slots 33 to 43): product, status, order and policy numbers, insurer, plan, term, premium, dates, certify. */
    private final OrderDetailContentRowView[] orderRows = new OrderDetailContentRowView[11];

    public ActivityOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the views of the base class are tagged binding_1 to binding_32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }
    private ActivityOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slots 1 to 32 in the order of its constructor parameters, so
        // each cast must match the view carrying that tag number. A view of another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (EditText) bindings[4]
            , (LinearLayoutCompat) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (Group) bindings[7]
            , (Group) bindings[8]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (NestedScrollView) bindings[14]
            , (RecyclerView) bindings[15]
            , (ShapeableImageView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (LinearLayoutCompat) bindings[22]
            , (AppCompatTextView) bindings[23]
            , (OrderDetailContentRowView) bindings[24]
            , (OrderDetailContentRowView) bindings[25]
            , (OrderDetailContentRowView) bindings[26]
            , (OrderDetailContentRowView) bindings[27]
            , (OrderDetailContentRowView) bindings[28]
            , (OrderDetailContentRowView) bindings[29]
            , (OrderDetailContentRowView) bindings[30]
            , (OrderDetailContentRowView) bindings[31]
            , (OrderDetailContentRowView) bindings[32]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This fills slots 33 to 43. A row whose tag is missing leaves a null slot, and setTag
        // then throws.
        for (int i = 0; i < orderRows.length; i++) {
            orderRows[i] = (OrderDetailContentRowView) bindings[33 + i];
            orderRows[i].setTag(null);
        }
        // Clearing each mapped view's tag removes the binding tag after lookup. setRootTag then
        // links the root to this binding, and invalidateAll schedules the first pass with every
        // section marked dirty.
        this.contentLayout.setTag(null);
        this.greyInfoLayout.setTag(null);
        this.operationLayout.setTag(null);
        this.gasCodeEdit.setTag(null);
        this.gasCodeLayout.setTag(null);
        this.gasCodeEditButton.setTag(null);
        this.doNotDisturbTag.setTag(null);
        this.contentGroup.setTag(null);
        this.insuredContainer.setTag(null);
        this.avatarImage.setTag(null);
        this.followRecordLayout.setTag(null);
        this.renewalRecordLayout.setTag(null);
        this.userBehaviorLayout.setTag(null);
        this.scrollView.setTag(null);
        this.healthServiceList.setTag(null);
        this.photoImage.setTag(null);
        this.followRecordText.setTag(null);
        this.greyMessageText.setTag(null);
        this.userBehaviorText.setTag(null);
        this.infoText.setTag(null);
        this.surrenderDetailButton.setTag(null);
        this.healthServiceLayout.setTag(null);
        this.renewalRecordButton.setTag(null);
        this.addressRow.setTag(null);
        this.propertyAddressRow.setTag(null);
        this.holderNameRow.setTag(null);
        this.holderPhoneRow.setTag(null);
        this.holderCertificateRow.setTag(null);
        this.disturbingRow.setTag(null);
        this.insuredCountRow.setTag(null);
        this.maxInsuredPersonsRow.setTag(null);
        this.probeNumRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags rather than ORing into them, because 0x100 alone makes all three
        // masks in executeBindings match.
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        // The variables are set through the typed setters only.
        return false;
    }

    @Override
    public void setCertify(CertifyBean certify) {
        // The value is stored before the bit is set, so the pass that sees 0x1 reads the new bean.
        // A null certify later shows the placeholder text in the last row.
        this.mCertify = certify;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setRemark(String remark) {
        this.mRemark = remark;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setInvoiceInfo(OrderBean.InvoiceInfoBean invoiceInfo) {
        this.mInvoiceInfo = invoiceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setOrder(OrderBean order) {
        // Setting the order marks only 0x8, so on the next pass the certify row and the gas field
        // keep their text unless their own bits are also set.
        this.mOrder = order;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public void setPolicyHolder(OrderBean.PolicyHolderBean policyHolder) {
        this.mPolicyHolder = policyHolder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public void setProperty(OrderBean.PropertiesBean property) {
        this.mProperty = property;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public void setCluesInfo(OrderCluesInfo cluesInfo) {
        this.mCluesInfo = cluesInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }

    @Override
    public void setGasUserId(String gasUserId) {
        this.mGasUserId = gasUserId;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view has a binding expression: the owner of the binding writes the views, so a pass
     * only clears the flags.
     */
    /** The order's fields and its certify number into their rows; the gas code into its field. */
    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. A setter that runs during this pass
        // therefore sets its bit for the next pass instead of having it lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderBean order = mOrder;
        // 0x108 matches a new order or a full rebind. For example, after setOrder alone the flags
        // are 0x8, so this block runs while the 0x101 and 0x180 blocks are skipped. A null order
        // leaves the rows as they were.
        if ((dirtyFlags & 0x108L) != 0 && order != null) {
            OrderBean.SelectedElementsBean elements = order.getSelectedElements();
            // The ten values map by index onto rows 0 to 9. A null selected-elements bean gives
            // null for plan and term instead of throwing. The premium and date-range entries are
            // built by string concatenation, so they are never null.
            String[] values = {order.getProductName(), order.getAppStatus(), order.getOrderId(), order.getPolicyNo(),
                    order.getInsCompanyName(), elements == null ? null : elements.get计划(),
                    elements == null ? null : elements.get保险期限(), order.getTotalOrder() + "元", order.getCreateDate(),
                    order.getEffectiveDate() + " 至 " + order.getExpiry_date()};
            for (int i = 0; i < values.length; i++) orderRows[i].setContentText(values[i]);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // 0x101 matches a new certify or a full rebind. Row 10 gets the certify number, or the
            // fixed placeholder text when no certify is set.
            orderRows[10].setContentText(mCertify == null ? "未领用" : mCertify.getCertifyNo());
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The adapter skips the write when the field already holds the same text, so a rebind
            // leaves text being edited in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(gasCodeEdit, mGasUserId);
        }
    }
}
