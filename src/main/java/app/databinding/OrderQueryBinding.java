/*
 * Concrete two-way binding between a ForOpeRequestBean and a query form, with five text views for
 * the applicant name, order id, product name and creation date range. setBean registers the bean
 * as observable slot 0, and property notifications from it set one dirty bit per field in
 * onChangeBean. executeBindings then reads only the dirty fields and pushes them to the views.
 * Each text view also gets an InverseBindingListener, installed on a full invalidation, that
 * copies the user's text back into whichever bean is current.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean;

public class OrderQueryBinding extends ForOpeFormBinding {

    /**
     * Pairs each id key with its index in the bindings array. Indexes 0 to 5 are absent because
     * they hold the root and the five bound views, which are found through their layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231820, 6);
        sViewsWithIds.put(2131231470, 7);
        sViewsWithIds.put(2131232297, 8);
        sViewsWithIds.put(2131232304, 9);
        sViewsWithIds.put(2131232870, 10);
        sViewsWithIds.put(2131232299, 11);
        sViewsWithIds.put(2131232303, 12);
        sViewsWithIds.put(2131232869, 13);
        sViewsWithIds.put(2131232298, 14);
        sViewsWithIds.put(2131232048, 15);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    // listeners
    private InverseBindingListener applicantNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the current text of countryInput into the bean; while no bean is set, the
            // edit is dropped.
            String applicantName = TextViewBindingAdapter.getTextString(countryInput);
            // Reads the bean field when the listener fires, so it follows later setBean calls
            // without being reinstalled.
            ForOpeRequestBean bean = OrderQueryBinding.this.bean;
            if (bean != null) {
                bean.setApplicantName(applicantName);
            }
        }
    };

    private InverseBindingListener orderIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back as the applicant name listener, taking the text from messageInput
            // into orderId.
            String orderId = TextViewBindingAdapter.getTextString(messageInput);
            ForOpeRequestBean bean = OrderQueryBinding.this.bean;
            if (bean != null) {
                bean.setOrderId(orderId);
            }
        }
    };

    private InverseBindingListener productNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Write-back from extraInput into productName, again skipped when no bean is set.
            String productName = TextViewBindingAdapter.getTextString(extraInput);
            ForOpeRequestBean bean = OrderQueryBinding.this.bean;
            if (bean != null) {
                bean.setProductName(productName);
            }
        }
    };

    private InverseBindingListener createDateEndListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // typeLabel feeds the end date and countryLabel the start date; swapping them reverses the
            // range.
            String create_date_end = TextViewBindingAdapter.getTextString(typeLabel);
            ForOpeRequestBean bean = OrderQueryBinding.this.bean;
            if (bean != null) {
                bean.setCreate_date_end(create_date_end);
            }
        }
    };

    private InverseBindingListener createDateStartListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String create_date_start = TextViewBindingAdapter.getTextString(countryLabel);
            ForOpeRequestBean bean = OrderQueryBinding.this.bean;
            if (bean != null) {
                bean.setCreate_date_start(create_date_start);
            }
        }
    };

    /**
     * The bits are 0x1 bean replaced, 0x2 applicantName, 0x4 orderId, 0x8 productName, 0x10
     * create_date_start, 0x20 create_date_end and 0x40 full invalidation. The initial -1 is
     * replaced by 0x40 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public OrderQueryBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // Sixteen slots: the root, the five bound views and the ten entries of sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private OrderQueryBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 tells the base class there is one observable slot, the bean. The view arguments
        // follow the base constructor's parameter order, not index order.
        super(bindingComponent, root, 1
                , (android.widget.Spinner) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.Button) bindings[15]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[8]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[11]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[1]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[2]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[3]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags the layout used to locate each bound view.
        this.countryInput.setTag(null);
        this.messageInput.setTag(null);
        this.extraInput.setTag(null);
        this.typeLabel.setTag(null);
        this.countryLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, and setBean fills it.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean Bean, int fieldId) {
        // whole bean
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // applicantName
        if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // orderId
        if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // productName
        if (fieldId == 288) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // create_date_start
        if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // create_date_end
        if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other property id sets no bit and returns false, so no rebind is requested.
        return false;
    }

    @Override
    public void setBean(cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean Bean) {
        // Moves observation to the new bean, so changes on the previous bean stop reaching
        // onChangeBean; null leaves nothing observed.
        updateRegistration(0, Bean);
        this.bean = Bean;
        synchronized(this) {
            // Bit 0x1 is part of every view's mask, so a new bean makes every field be read again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts for the bean.
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone already selects every read and every
            // setText and also reinstalls the text watchers.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change arriving while views are
        // written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start null, so with no bean every dirty view receives null text.
        java.lang.String beanApplicantName = null;
        java.lang.String beanProductName = null;
        java.lang.String beanOrderId = null;
        java.lang.String beanCreateDateEnd = null;
        java.lang.String beanCreateDateStart = null;
        cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean bean = OrderQueryBinding.this.bean;

        // 0x7f covers all seven bits, and each inner mask is one field bit plus 0x1 and 0x40. For
        // example, if only orderId is notified the flags are 0x4. That passes 0x45 but not 0x43,
        // 0x49, 0x61 or 0x51, so only messageInput is read and rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x43L) != 0) {
                    if (bean != null) {
                        // read bean.applicantName
                        beanApplicantName = bean.getApplicantName();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (bean != null) {
                        // read bean.orderId
                        beanOrderId = bean.getOrderId();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (bean != null) {
                        // read bean.productName
                        beanProductName = bean.getProductName();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (bean != null) {
                        // read bean.create_date_end
                        beanCreateDateEnd = bean.getCreate_date_end();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (bean != null) {
                        // read bean.create_date_start
                        beanCreateDateStart = bean.getCreate_date_start();
                    }
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The library adapter skips the update when the text is unchanged, so text written
            // back by a listener does not loop back into the view.
            TextViewBindingAdapter.setText(this.countryInput, beanApplicantName);
        }
        // The watchers are attached only when bit 0x40 is set; setBean alone does not reinstall
        // them.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.countryInput, null, null, null, applicantNameListener);
            TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, orderIdListener);
            TextViewBindingAdapter.setTextWatcher(this.extraInput, null, null, null, productNameListener);
            TextViewBindingAdapter.setTextWatcher(this.typeLabel, null, null, null, createDateEndListener);
            TextViewBindingAdapter.setTextWatcher(this.countryLabel, null, null, null, createDateStartListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.messageInput, beanOrderId);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.extraInput, beanProductName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The end date goes to typeLabel, the same view whose watcher feeds create_date_end.
            TextViewBindingAdapter.setText(this.typeLabel, beanCreateDateEnd);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.countryLabel, beanCreateDateStart);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is still set, including one set after the last pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 141 is the same id setBean notifies; any other id is reported as not handled.
        if (141 == variableId) {
            setBean((cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
