/*
 * Binds a prepay order bean and a request bean to an expandable order card. The order bean is
 * observed in slot 0. Its serial number fills a text view, and its expanded state picks the arrow
 * icon, the amount view's text and whether a separate view is shown. The bean itself is stored as
 * the tag on five views. executeBindings snapshots and clears the dirty bits under a lock and
 * updates each view group only when its mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderPrePayBinding2 extends OrderPrePayBinding {

    /**
     * Maps ids to slots 7 to 10; no id maps to slots 0 to 6, which hold the root card and the
     * views with binding expressions.
     */
    private static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131232131, 7);
        sViewIds.put(2131232132, 8);
        sViewIds.put(2131232814, 9);
        sViewIds.put(2131232815, 10);
    }
    private final android.widget.TextView mboundView1;
    private final android.view.View mboundView3;

    public OrderPrePayBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewIds));
    }
    private OrderPrePayBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1, the ones onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.titleView.setTag(null);
        this.payButton.setTag(null);
        this.arrowView.setTag(null);
        this.amountView.setTag(null);
        this.cardView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The field named mboundView3 holds the view from slot 4, not slot 3; slot 3 is arrowView.
        this.mboundView3 = (android.view.View) bindings[4];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Narrows mDirtyFlags from all bits to 0x10, so the first pass runs every branch with a
        // null orderInfo. That gives the collapsed icon and text, the slot 4 view set to GONE and
        // a null serial text.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false; 240 is also the id setOrderInfo passes to
        // notifyPropertyChanged.
        if (240 == variableId) {
            setOrderInfo((cn.cynovan.icom.insurance.network.bean.OrderResponseList.OrderInfoPrePayLists) variable);
        }
        else if (319 == variableId) {
            setRequest((cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequest(cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean Request) {
        // Unlike setOrderInfo, this neither registers the bean, sets a dirty bit nor requests a
        // rebind, so assigning it alone changes no view.
        this.request = Request;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderInfo((cn.cynovan.icom.insurance.network.bean.OrderResponseList.OrderInfoPrePayLists) object, fieldId);
            case 1 :
                return onChangeRequest((cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderInfo(cn.cynovan.icom.insurance.network.bean.OrderResponseList.OrderInfoPrePayLists OrderInfo, int fieldId) {
        // Field id 0 means the whole bean changed and sets the orderInfo bit, which every mask
        // includes; 244 sets only the serial number bit and 131 only the expanded bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 244) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequest(cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean Request, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setOrderInfo(cn.cynovan.icom.insurance.network.bean.OrderResponseList.OrderInfoPrePayLists OrderInfo) {
        // Registering in slot 0 makes later property changes on this bean arrive through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, OrderInfo);
        this.orderInfo = OrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.cynovan.icom.insurance.network.bean.OrderResponseList.OrderInfoPrePayLists orderInfoPrePayPos = orderInfo;
        // VISIBLE is kept only when orderInfo.expanded is true; a null orderInfo counts as
        // collapsed.
        int orderInfoExpandedVisibility = View.VISIBLE;
        android.graphics.drawable.Drawable orderInfoExpandedIcon = null;
        java.lang.String orderInfoExpandedText;
        java.lang.String orderInfoOrderSerialNo;

        // 0x1d covers orderInfo, serial number, expanded and invalidate-all; 0x19 inside it drops
        // the serial bit, so a serial-only change (0x4) skips the expanded work and leaves that
        // text unwritten.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    boolean orderInfoExpanded = false;
                    if (orderInfoPrePayPos != null) {
                        // read orderInfo.expanded
                        orderInfoExpanded = orderInfoPrePayPos.isExpanded();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(orderInfoExpanded) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // icon depends on orderInfo.expanded
                    orderInfoExpandedIcon = AppCompatResources.getDrawable(arrowView.getContext(), orderInfoExpanded ? 2131165635 : 2131165610);


                    // hidden while collapsed
                    if (!orderInfoExpanded) {
                        orderInfoExpandedVisibility = View.GONE;
                    }


                    // text depends on orderInfo.expanded
                    orderInfoExpandedText = orderInfoExpanded ? amountView.getResources().getString(2131755992) : amountView.getResources().getString(2131756162);

            }
            else {
                    orderInfoExpandedText = null;
            }
            // read orderInfo.orderSerialNo
            orderInfoOrderSerialNo = (((dirtyFlags & 0x15L) != 0) && (orderInfoPrePayPos != null)) ? orderInfoPrePayPos.getOrderSerialNo() : null;
        }
        else {
            orderInfoExpandedText = null;
            orderInfoOrderSerialNo = null;
        }
        // 0x11 is orderInfo or invalidate-all only, so the tags follow which bean is bound and are
        // not rewritten when only the serial number or expanded state changes.
        if ((dirtyFlags & 0x11L) != 0) {

            this.titleView.setTag(orderInfoPrePayPos);
            this.payButton.setTag(orderInfoPrePayPos);
            this.arrowView.setTag(orderInfoPrePayPos);
            this.amountView.setTag(orderInfoPrePayPos);
            this.cardView.setTag(orderInfoPrePayPos);
        }
        // Example: toggling expanded on the same bean gives 0x8; 0x8 & 0x19 is nonzero so icon,
        // text and visibility update, while 0x8 & 0x15 and 0x8 & 0x11 are zero so the serial text
        // and tags stay.
        if ((dirtyFlags & 0x19L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.arrowView, orderInfoExpandedIcon);
            TextViewBindingAdapter.setText(this.amountView, orderInfoExpandedText);
            this.mboundView3.setVisibility(orderInfoExpandedVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs for the orderInfo, serial-number or invalidate-all bits; a null bean writes a
            // null serial text.
            TextViewBindingAdapter.setText(this.mboundView1, orderInfoOrderSerialNo);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderInfo
        flag 1 (0x2L): Request
        flag 2 (0x4L): orderInfo.orderSerialNo
        flag 3 (0x8L): orderInfo.expanded
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
