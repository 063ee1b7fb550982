/*
 * Keeps the applicant form and a request bean in sync both ways. Bean changes arrive through
 * setBean and onFieldChange, which only set bits in dirtyFlags and ask for a rebind.
 * executeBindings later snapshots and clears those bits, reads just the getters whose bits are set
 * and writes the matching views. User edits flow back through one InverseBindingListener per bound
 * view, each copying the view's text into the matching bean setter. The listeners are attached by
 * a pass that follows invalidateAll, which the constructor calls last. dirtyFlags is read and
 * written only inside synchronized (this) blocks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean;

import com.rengwuxian.materialedittext.MaterialEditText;

public class ApplicantFormBindingImpl extends ApplicantFormBinding {

    /**
     * Gives each id-mapped view its index, 12 to 38, in the array mapBindings fills; indexes 0 to
     * 11 have no entry here, and the constructor reads the root from 0 and the eleven bound views
     * from 1 to 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Layout view ids mapped to their binding slots
    static {
        sViewsWithIds.put(R.id.applicantSection, 12);
        sViewsWithIds.put(R.id.orderSection, 13);
        sViewsWithIds.put(R.id.productSection, 14);
        sViewsWithIds.put(R.id.dateSection, 15);
        sViewsWithIds.put(R.id.addressRow, 16);
        sViewsWithIds.put(R.id.divider_address, 17);
        sViewsWithIds.put(R.id.addressClearIcon, 18);
        sViewsWithIds.put(R.id.divider_name, 19);
        sViewsWithIds.put(R.id.nameClearIcon, 20);
        sViewsWithIds.put(R.id.orderIdRow, 21);
        sViewsWithIds.put(R.id.orderIdClearIcon, 22);
        sViewsWithIds.put(R.id.divider_orderId, 23);
        sViewsWithIds.put(R.id.orderTotalClearIcon, 24);
        sViewsWithIds.put(R.id.orderTotalRow, 25);
        sViewsWithIds.put(R.id.optionsRow, 26);
        sViewsWithIds.put(R.id.productClearIcon, 27);
        sViewsWithIds.put(R.id.productRow, 28);
        sViewsWithIds.put(R.id.divider_date, 29);
        sViewsWithIds.put(R.id.dateClearIcon, 30);
        sViewsWithIds.put(R.id.dateRow, 31);
        sViewsWithIds.put(R.id.dateRow2, 32);
        sViewsWithIds.put(R.id.divider2, 33);
        sViewsWithIds.put(R.id.divider3, 34);
        sViewsWithIds.put(R.id.submitButton, 35);
        sViewsWithIds.put(R.id.radioGroup, 36);
        sViewsWithIds.put(R.id.yesRadio, 37);
        sViewsWithIds.put(R.id.noRadio, 38);
    }

    /**
     * The layout root from slot 0; it is used only to clear its tag in the constructor.
     */
    private final ScrollView rootScroll;
    /**
     * This and the ten listeners below share one shape: read the view's current text and pass it
     * to the bean setter of the same property, or drop the edit when no bean is set, leaving the
     * text only in the view.
     */
    private InverseBindingListener effectiveDateEndListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the view's CharSequence into a plain String, so spans are not
            // carried into the bean.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(effectiveDateEndText);
            // Read into a local once, so the null check and the setter act on the same bean even
            // if setBean swaps it meanwhile; an edit goes to whichever bean is current when it
            // happens.
            ForOpeRequestBean bean = ApplicantFormBindingImpl.this.bean;

            if (bean != null) {
                bean.setEffective_date_end(callbackArg_0);
            }
        }
    };
    private InverseBindingListener createDateEndListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(createDateEndText);
            ForOpeRequestBean bean = ApplicantFormBindingImpl.this.bean;

            if (bean != null) {
                bean.setCreate_date_end(callbackArg_0);
            }
        }
    };
    private InverseBindingListener createDateStartListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(createDateStartText);
            ForOpeRequestBean bean = ApplicantFormBindingImpl.this.bean;

            if (bean != null) {
                bean.setCreate_date_start(callbackArg_0);
            }
        }
    };
    private InverseBindingListener effectiveDateStartListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(effectiveDateStartText);
            ForOpeRequestBean bean = ApplicantFormBindingImpl.this.bean;

            if (bean != null) {
                bean.setEffective_date_start(callbackArg_0);
            }
        }
    };
    private InverseBindingListener expiryDateEndListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(expiryDateEndText);
            ForOpeRequestBean bean = ApplicantFormBindingImpl.this.bean;

            if (bean != null) {
                bean.setExpiry_date_end(callbackArg_0);
            }
        }
    };
    private InverseBindingListener expiryDateStartListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(expiryDateStartText);
            ForOpeRequestBean bean = ApplicantFormBindingImpl.this.bean;

            if (bean != null) {
                bean.setExpiry_date_start(callbackArg_0);
            }
        }
    };
    /**
     * The listeners from here on serve the five MaterialEditText inputs, and the six above serve
     * the date TextViews.
     */
    private InverseBindingListener applicantAddressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(applicantAddressInput);
            ForOpeRequestBean bean = ApplicantFormBindingImpl.this.bean;

            if (bean != null) {
                bean.setApplicantAddress(callbackArg_0);
            }
        }
    };
    private InverseBindingListener applicantNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(applicantNameInput);
            ForOpeRequestBean bean = ApplicantFormBindingImpl.this.bean;

            if (bean != null) {
                bean.setApplicantName(callbackArg_0);
            }
        }
    };
    private InverseBindingListener orderIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(orderIdInput);
            ForOpeRequestBean bean = ApplicantFormBindingImpl.this.bean;

            if (bean != null) {
                bean.setOrderId(callbackArg_0);
            }
        }
    };
    private InverseBindingListener orderTotalListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(orderTotalInput);
            ForOpeRequestBean bean = ApplicantFormBindingImpl.this.bean;

            if (bean != null) {
                bean.setOrderTotal(callbackArg_0);
            }
        }
    };
    private InverseBindingListener productNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(productNameInput);
            ForOpeRequestBean bean = ApplicantFormBindingImpl.this.bean;

            if (bean != null) {
                bean.setProductName(callbackArg_0);
            }
        }
    };
    /**
     * All bits start set until invalidateAll narrows the value to 0x1000 in the constructor.
     */
    private long dirtyFlags = -1L;

    /**
     * Resolves all 39 slots in one walk of the view tree: the root at 0, bound views at 1 to 11
     * and id-mapped views at 12 to 38.
     */
    public ApplicantFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }

    /**
     * Order matters: the superclass stores the cast views first, the root's and the eleven bound
     * views' tags are then cleared, and only after every field is set does invalidateAll queue the
     * first pass.
     */
    private ApplicantFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[13], (LinearLayout) bindings[12], (LinearLayout) bindings[15], (LinearLayout) bindings[14], (RadioButton) bindings[37], (RadioButton) bindings[36], (RadioGroup) bindings[35], (RelativeLayout) bindings[34], (MaterialEditText) bindings[3], (ImageView) bindings[27], (ImageView) bindings[33], (ImageView) bindings[21], (ImageView) bindings[18], (ImageView) bindings[24], (ImageView) bindings[30], (RelativeLayout) bindings[25], (RelativeLayout) bindings[31], (RelativeLayout) bindings[22], (RelativeLayout) bindings[28], (MaterialEditText) bindings[1], (MaterialEditText) bindings[2], (MaterialEditText) bindings[5], (MaterialEditText) bindings[4], (RelativeLayout) bindings[19], (RelativeLayout) bindings[16], (Button) bindings[38], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[26], (TextView) bindings[32], (TextView) bindings[20], (TextView) bindings[17], (TextView) bindings[23], (TextView) bindings[29]);
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.applicantAddressInput.setTag(null);
        this.applicantNameInput.setTag(null);
        this.orderIdInput.setTag(null);
        this.orderTotalInput.setTag(null);
        this.productNameInput.setTag(null);
        this.effectiveDateEndText.setTag(null);
        this.expiryDateEndText.setTag(null);
        this.createDateEndText.setTag(null);
        this.createDateStartText.setTag(null);
        this.effectiveDateStartText.setTag(null);
        this.expiryDateStartText.setTag(null);
        // Lets the binding be looked up again later from its root view.
        setRootTag(root);
        // Must run last, since it requests a rebind and the first executeBindings reads every
        // field assigned above.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x1000 rather than ORing it in. Every per-view mask includes 0x1000,
     * so the next pass reloads all eleven views and reattaches the watchers. For example, pending
     * flags 0x4 become 0x1000, and orderId still loads because 0x1000 & 0x1005 is nonzero.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True after any bean change or invalidateAll until executeBindings zeroes the flags at the
     * start of its pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Accepts only variable id 152, routing it to setBean; any other id returns false and changes
     * nothing. A non-bean object passed with id 152 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (152 == variableId) {
            setBean((ForOpeRequestBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slot 0 is the only registered observable, the bean passed to updateRegistration(0, ...) in
     * setBean. Every other slot returns false, which tells the base class that nothing relevant
     * changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0: {
                return onBeanFieldChanged((ForOpeRequestBean) variable, variableId);
            }
        }
        return false;
    }

    // Marks the dirty-flag bit of the bean property that changed; 0 means every property
    private boolean onBeanFieldChanged(ForOpeRequestBean bean, int fieldId) {
        // Each property id maps to one bit, and executeBindings combines that bit with 0x1 and
        // 0x1000 in the mask of the view it guards. For example, id 19 sets 0x2, which among the
        // per-view masks only applicantName's 0x1003 contains, so only that view reloads.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 242) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 288) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 247) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 98) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 121) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 120) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 136) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 135) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        // A property this layout does not display sets no bit and returns false, so no rebind
        // follows.
        return false;
    }

    /**
     * updateRegistration first stops observing the old bean and observes the new one at slot 0.
     * The field is then assigned and bit 0x1 marks every bean-backed view dirty.
     * notifyPropertyChanged(152) tells observers of this binding before the rebind is queued.
     * Passing the same bean again still reloads all eleven views.
     */
    @Override
    public void setBean(ForOpeRequestBean Bean) {
        updateRegistration(0, Bean);
        this.bean = Bean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    /**
     * Works in two phases: it reads only the getters whose bits are set, leaving the other locals
     * null, then writes only those same views. A view whose mask is clear keeps its text, so a
     * null local never reaches an unchanged view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ForOpeRequestBean bean = this.bean;
        String effectiveDateEnd = null;
        String createDateEnd = null;
        String applicantName = null;
        String effectiveDateStart = null;
        String createDateStart = null;
        String productName = null;
        String orderId = null;
        String expiryDateStart = null;
        String expiryDateEnd = null;
        String applicantAddress = null;
        String orderTotal = null;

        // 0x1fff is the union of bits 0x1 to 0x1000 and so covers every per-view mask; when none
        // of them is set, no getter runs.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask is the view's own bit plus 0x1 (bean replaced or all properties changed)
            // and 0x1000 (invalidateAll); for example, flags 0x200 match 0x1201, so only
            // effectiveDateEnd is read.
            if ((dirtyFlags & 0x1201L) != 0) {

                    // With no bean the local stays null, so the write below clears the view.
                    if (bean != null) {
                        effectiveDateEnd = bean.getEffective_date_end();
                    }
            }
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (bean != null) {
                        createDateEnd = bean.getCreate_date_end();
                    }
            }
            if ((dirtyFlags & 0x1003L) != 0) {

                    if (bean != null) {
                        applicantName = bean.getApplicantName();
                    }
            }
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (bean != null) {
                        effectiveDateStart = bean.getEffective_date_start();
                    }
            }
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (bean != null) {
                        createDateStart = bean.getCreate_date_start();
                    }
            }
            if ((dirtyFlags & 0x1011L) != 0) {

                    if (bean != null) {
                        productName = bean.getProductName();
                    }
            }
            if ((dirtyFlags & 0x1005L) != 0) {

                    if (bean != null) {
                        orderId = bean.getOrderId();
                    }
            }
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (bean != null) {
                        expiryDateStart = bean.getExpiry_date_start();
                    }
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (bean != null) {
                        expiryDateEnd = bean.getExpiry_date_end();
                    }
            }
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (bean != null) {
                        applicantAddress = bean.getApplicantAddress();
                    }
            }
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (bean != null) {
                        orderTotal = bean.getOrderTotal();
                    }
            }
        }
        // Uses the same mask as the read, so the view is written only when its local was computed;
        // setText leaves a view alone when its text already matches.
        if ((dirtyFlags & 0x1009L) != 0) {

            TextViewBindingAdapter.setText(this.applicantAddressInput, applicantAddress);
        }
        // 0x1000 is only set by invalidateAll: attach the two-way text watchers once
        if ((dirtyFlags & 0x1000L) != 0) {

            // From here, every text change in these views, including the setText calls below, runs
            // the matching listener. The three nulls leave the plain text callbacks empty, and a
            // later pass replaces these watchers rather than adding more.
            TextViewBindingAdapter.setTextWatcher(this.applicantAddressInput, null, null, null, applicantAddressListener);
            TextViewBindingAdapter.setTextWatcher(this.applicantNameInput, null, null, null, applicantNameListener);
            TextViewBindingAdapter.setTextWatcher(this.orderIdInput, null, null, null, orderIdListener);
            TextViewBindingAdapter.setTextWatcher(this.orderTotalInput, null, null, null, orderTotalListener);
            TextViewBindingAdapter.setTextWatcher(this.productNameInput, null, null, null, productNameListener);
            TextViewBindingAdapter.setTextWatcher(this.effectiveDateEndText, null, null, null, effectiveDateEndListener);
            TextViewBindingAdapter.setTextWatcher(this.expiryDateEndText, null, null, null, expiryDateEndListener);
            TextViewBindingAdapter.setTextWatcher(this.createDateEndText, null, null, null, createDateEndListener);
            TextViewBindingAdapter.setTextWatcher(this.createDateStartText, null, null, null, createDateStartListener);
            TextViewBindingAdapter.setTextWatcher(this.effectiveDateStartText, null, null, null, effectiveDateStartListener);
            TextViewBindingAdapter.setTextWatcher(this.expiryDateStartText, null, null, null, expiryDateStartListener);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            TextViewBindingAdapter.setText(this.applicantNameInput, applicantName);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            TextViewBindingAdapter.setText(this.orderIdInput, orderId);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            TextViewBindingAdapter.setText(this.orderTotalInput, orderTotal);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            TextViewBindingAdapter.setText(this.productNameInput, productName);
        }
        // The six date views are written last, each under the same mask that guarded its read.
        if ((dirtyFlags & 0x1201L) != 0) {

            TextViewBindingAdapter.setText(this.effectiveDateEndText, effectiveDateEnd);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            TextViewBindingAdapter.setText(this.expiryDateEndText, expiryDateEnd);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            TextViewBindingAdapter.setText(this.createDateEndText, createDateEnd);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            TextViewBindingAdapter.setText(this.createDateStartText, createDateStart);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            TextViewBindingAdapter.setText(this.effectiveDateStartText, effectiveDateStart);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            TextViewBindingAdapter.setText(this.expiryDateStartText, expiryDateStart);
        }
    }
}
