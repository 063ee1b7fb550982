/*
 * Binds the renewal search form to a RenewalSearchRequestBeanV2, a SearchRenewalActivity and a
 * loading Boolean, and keeps the request's strings and the text fields in step in both directions.
 * Setters and bean notifications set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits, reads only the request properties whose bits are set, and
 * pushes them into the matching views. The InverseBindingListener fields are attached as text
 * watchers on a full pass and copy typed text back into the current request. The activity supplies
 * one click listener shared by ten views, and the loading flag toggles nameLayout's visibility.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.cynovan.icom.insurance.network.bean.RenewalSearchRequestBeanV2;
import cn.cynovan.icom.insurance.ui.main.activity.SearchRenewalActivity;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

public class RenewalSearchBinding2 extends RenewalSearchBinding {

    /**
     * A slot number here must equal the index the private constructor casts for that view. A
     * mismatch hands the superclass the wrong view, or throws ClassCastException where the types
     * differ.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231570, 27);
        sViewsWithIds.put(2131231579, 28);
        sViewsWithIds.put(2131231568, 29);
        sViewsWithIds.put(2131232351, 30);
        sViewsWithIds.put(2131232353, 31);
        sViewsWithIds.put(2131231567, 32);
        sViewsWithIds.put(2131231578, 33);
        sViewsWithIds.put(2131232344, 34);
        sViewsWithIds.put(2131232337, 35);
        sViewsWithIds.put(2131231574, 36);
        sViewsWithIds.put(2131232311, 37);
        sViewsWithIds.put(2131232874, 38);
        sViewsWithIds.put(2131232318, 39);
        sViewsWithIds.put(2131232873, 40);
        sViewsWithIds.put(2131232317, 41);
        sViewsWithIds.put(2131232875, 42);
        sViewsWithIds.put(2131232319, 43);
        sViewsWithIds.put(2131232871, 44);
        sViewsWithIds.put(2131232315, 45);
        sViewsWithIds.put(2131232876, 46);
        sViewsWithIds.put(2131232320, 47);
        sViewsWithIds.put(2131232872, 48);
        sViewsWithIds.put(2131232316, 49);
    }

    private final android.widget.RelativeLayout rootLayout;

    /**
     * Starts as all bits set so that any check before the constructor's invalidateAll already
     * reports pending work.
     */
    private long mDirtyFlags = -1L;

    public RenewalSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates 50 slots. mapBindings puts the root in slot 0, fills slots 1 to 26 from the
        // binding tags carried by the tagged views, and fills slots 27 to 49 by looking up ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50,
                null, sViewsWithIds));
    }
    private RenewalSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observable local field, slot 0, which setRequest registers the
        // request in. onFieldChange relies on this when it treats localFieldId 0 as the request.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[28]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[9]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[4]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[6]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[37]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[2]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[5]
                , (android.widget.ImageView) bindings[45]
                , (android.widget.ImageView) bindings[49]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.ImageView) bindings[47]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[11]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[1]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[10]
                , (android.widget.Button) bindings[25]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.Button) bindings[26]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[34]
                , (android.widget.LinearLayout) bindings[30]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[7]
                , (android.widget.LinearLayout) bindings[31]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[8]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[46]
        );
        (this.nameLayout).setTag(null);
        // Together with the setTag(null) calls around it, this clears the binding tags mapBindings
        // used to locate the tagged views, so those views carry no tag after construction.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        (this.rootLayout).setTag(null);
        (this.policyNoInput).setTag(null);
        (this.plateNoInput).setTag(null);
        (this.nameInput).setTag(null);
        (this.phoneInput).setTag(null);
        (this.emailInput).setTag(null);
        (this.policyNoLayout).setTag(null);
        (this.dateRow).setTag(null);
        (this.typeRow).setTag(null);
        (this.insurerRow).setTag(null);
        (this.statusRow).setTag(null);
        (this.optionsLayout).setTag(null);
        (this.remarkInput).setTag(null);
        (this.amountInput).setTag(null);
        (this.searchButton).setTag(null);
        (this.resetRow).setTag(null);
        (this.submitRow).setTag(null);
        (this.clearButton).setTag(null);
        (this.plateNoLabel).setTag(null);
        (this.nameLabel).setTag(null);
        (this.idLabel).setTag(null);
        (this.phoneLabel).setTag(null);
        (this.emailLabel).setTag(null);
        (this.dateLabel).setTag(null);
        (this.remarkField).setTag(null);
        (this.amountField).setTag(null);

        // setRootTag must come before invalidateAll so the root view already resolves back to this
        // binding when the first rebind is queued.
        setRootTag(root);
        // Sets only the full-invalidation bit and queues the first pass, which fills every field
        // and attaches the text watchers. The listener fields declared further down already hold
        // their objects here, because Java runs field initializers right after the super call,
        // before this constructor body continues.
        invalidateAll();

    }

    // 按变更的 request 属性 id 标记对应的脏位
    private boolean onChangeRequest(RenewalSearchRequestBeanV2 object, int fieldId)
    {
        // Bit layout of mDirtyFlags: 0x1 is the request object as a whole, 0x2 the loading flag
        // and 0x4 the activity. Bits 0x8 through 0x20000 each stand for one request property, as
        // assigned below, and 0x40000 is a full invalidation. fieldId 0 means any property may
        // have changed, so it reuses 0x1, which every property mask in executeBindings includes.
        if (fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 0x000001L;
            }
            return true;
        }
        else if (fieldId == 158)
        {
            synchronized(this)
            {
                // Each branch ORs in its own bit, so several property changes made before the next
                // pass accumulate and are applied together in one executeBindings.
                this.mDirtyFlags |= 0x000008L;
            }
            return true;
        }
        else if (fieldId == 157)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 0x000010L;
            }
            return true;
        }
        else if (fieldId == 11)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 0x000020L;
            }
            return true;
        }
        else if (fieldId == 160)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 0x000040L;
            }
            return true;
        }
        else if (fieldId == 144)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 0x000080L;
            }
            return true;
        }
        else if (fieldId == 242)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 0x000100L;
            }
            return true;
        }
        else if (fieldId == 274)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 0x000200L;
            }
            return true;
        }
        else if (fieldId == 156)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 0x000400L;
            }
            return true;
        }
        else if (fieldId == 288)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 0x000800L;
            }
            return true;
        }
        else if (fieldId == 119)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 0x001000L;
            }
            return true;
        }
        else if (fieldId == 118)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 0x002000L;
            }
            return true;
        }
        else if (fieldId == 134)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 0x004000L;
            }
            return true;
        }
        else if (fieldId == 133)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 0x008000L;
            }
            return true;
        }
        else if (fieldId == 95)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 0x010000L;
            }
            return true;
        }
        else if (fieldId == 94)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 0x020000L;
            }
            return true;
        }
        // An unknown field id leaves the flags alone and returns false, so no rebind is requested
        // for it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Only local field 0, the request registered in setRequest, is observed here; any other
        // slot is ignored.
        if (localFieldId != 0)
        {
            return false;
        }
        return onChangeRequest((RenewalSearchRequestBeanV2) object, fieldId);
    }

    @Override
    public void setActivity(SearchRenewalActivity Activity)
    {
        // Bit 0x4 falls under mask 0x40004 in executeBindings. That mask re-reads
        // activity.clickListener and reassigns it to the ten clickable views without touching any
        // text field.
        this.mActivity = Activity;
        synchronized(this)
        {
            this.mDirtyFlags |= 0x000004L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLoadingFlag(Boolean Loading)
    {
        // Bit 0x2 makes the next pass recompute nameLayout's visibility from this value. A null
        // Boolean unboxes to false there, which hides the layout.
        this.mLoadingFlag = Loading;
        synchronized(this)
        {
            this.mDirtyFlags |= 0x000002L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setRequest(RenewalSearchRequestBeanV2 request)
    {
        // Moves the observation in slot 0 to the new request, so its later property notifications
        // reach onFieldChange and the previous request is no longer observed.
        updateRegistration(0, request);
        this.mRequest = request;
        synchronized(this)
        {
            // Bit 0x1 is part of every property mask, so replacing the request refreshes all
            // fifteen text fields at once. A null request leaves every read value null, and null
            // is what gets written to each field.
            this.mDirtyFlags |= 0x000001L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    public void invalidateAll()
    {
        synchronized(this)
        {
            // Assigns rather than ORs. Every mask in executeBindings contains 0x40000, so the next
            // pass rebinds everything and also re-attaches the text watchers, which no other bit
            // does.
            mDirtyFlags = 0x040000L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized(this)
        {
            // Snapshot and reset happen under the same lock, so a change that arrives while the
            // views are being updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        int loadingVisibility = 0;
        Boolean loadingFlag = this.mLoadingFlag;
        SearchRenewalActivity activity = this.mActivity;
        RenewalSearchRequestBeanV2 request = this.mRequest;

        // Mask 0x40002 combines the loading bit with full invalidation. When neither is set,
        // loadingVisibility keeps its default 0, but that default is never applied, because the
        // visibility update below tests the same mask.
        long loadingFlagDynamicValue = dirtyFlags & 0x40002L;
        if (loadingFlagDynamicValue != 0)
        {
            // safeUnbox treats a null flag as false.
            boolean loading = ViewDataBinding.safeUnbox(loadingFlag);
            if (loading)
            {
                dirtyFlags = dirtyFlags | 0x100000L;
            }
            else
            {
                dirtyFlags = dirtyFlags | 0x80000L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so nameLayout shows only while loading is
            // true.
            loadingVisibility = loading ? 0 : 8;
        }

        ThrottledClickListener clickListener = null;
        // Either the activity bit or a full invalidation re-reads the listener. A null activity
        // leaves clickListener null, and that null is still assigned to the views below.
        long clickPreConditionMask = dirtyFlags & 0x40004L;
        if (clickPreConditionMask != 0)
        {
            if (activity != null) {
                clickListener = activity.clickListener;
            }
        }

        String productName = null;
        // Each property below is read only when its own bit, the request bit 0x1 or the
        // full-invalidation bit 0x40000 is set. Here 0x40801 joins productName's 0x800 with those
        // two. A skipped read leaves the local null, but the matching setText further down tests
        // the same mask, so a skipped read never blanks a field.
        boolean productNullable = (dirtyFlags & 0x40801L) != 0L;
        if (productNullable)
            if (request != null) {
                productName = request.getProductName();
            }

            String holderAddress = null;
        boolean addressNullable = (dirtyFlags & 0x40401L) != 0L;
        if (addressNullable)
            if (request != null) {
                holderAddress = request.getHolderAddress();
            }

            String holderCertificateNumber = null;
        boolean certNullable = (dirtyFlags & 0x40011L) != 0L;
        if (certNullable)
            if (request != null) {
                holderCertificateNumber = request.getHolderCertificateNumber();
            }

            String gasUserId = null;
        boolean gasUserIdNullable = (dirtyFlags & 0x40081L) != 0L;
        if (gasUserIdNullable)
            if (request != null) {
                gasUserId = request.getGasUserId();
            }

            String agentName = null;
        boolean agentNulable = (dirtyFlags & 0x40021L) != 0L;
        if (agentNulable)
            if (request != null) {
                agentName = request.getAgentName();
            }

            String holderPhoneNumber = null;
        boolean phoneNulable = (dirtyFlags & 0x40041L) != 0L;
        if (phoneNulable)
            if (request != null) {
                holderPhoneNumber = request.getHolderPhoneNumber();
            }

            String holderName = null;
        boolean holderNulable = (dirtyFlags & 0x40009L) != 0L;
        if (holderNulable)
            if (request != null) {
                holderName = request.getHolderName();
            }

            String expiryDateEnd = null;
        boolean expiryEndNulable = (dirtyFlags & 0x48001L) != 0L;
        if (expiryEndNulable)
            if (request != null) {
                expiryDateEnd = request.getExpiryDateEnd();
            }

            String createDateEnd = null;
        boolean createEndNulable = (dirtyFlags & 0x60001L) != 0L;
        if (createEndNulable)
            if (request != null) {
                createDateEnd = request.getCreateDateEnd();
            }

            String effectiveDateStart = null;
        boolean effectiveStartNullable = (dirtyFlags & 0x41001L) != 0L;
        if (effectiveStartNullable)
            if (request != null) {
                effectiveDateStart = request.getEffectiveDateStart();
            }

            String policyNo = null;
        boolean policyNoNullable = (dirtyFlags & 0x40201L) != 0L;
        if (policyNoNullable)
            if (request != null) {
                policyNo = request.getPolicyNo();
            }

            String effectiveDateEnd = null;
        boolean effectiveEndNulable = (dirtyFlags & 0x42001L) != 0L;
        if (effectiveEndNulable)
            if (request != null) {
                effectiveDateEnd = request.getEffectiveDateEnd();
            }

            String expiryDateStart = null;
        boolean expiryStartNulable = (dirtyFlags & 0x44001L) != 0L;
        if (expiryStartNulable)
            if (request != null) {
                expiryDateStart = request.getExpiryDateStart();
            }

            String createDateStart = null;
        boolean createStartNullable = (dirtyFlags & 0x50001L) != 0L;
        if (createStartNullable)
            if (request != null) {
                createDateStart = request.getCreateDateStart();
            }

            String orderId = null;
        boolean orderIdNullable = (dirtyFlags & 0x40101L) != 0L;
        if (orderIdNullable)
            if (request != null) {
                orderId = request.getOrderId();
            }


        if ((dirtyFlags & 0x40002L) != 0)
        {
            // Tested with the same mask that computed loadingVisibility, so this always applies a
            // freshly derived value.
            this.nameLayout.setVisibility(loadingVisibility);
        }

        if ((dirtyFlags & 0x40401L) != 0)
        {
            // policyNoInput is paired with holderAddress both here and in holderAddressListener. A
            // change to which field shows which property has to be made in both places, and the
            // same holds for every other field.
            TextViewBindingAdapter.setText(this.policyNoInput, holderAddress);
        }

        // 注册双向绑定的文本监听
        if ((dirtyFlags & 0x40000L) != 0)
        {
            // Attaches each InverseBindingListener as the text-change callback of the field it
            // reads from. This runs only on a full invalidation, normally once. The adapter
            // replaces the watcher it added earlier, so repeated full passes do not stack
            // listeners.
            TextViewBindingAdapter.setTextWatcher(this.policyNoInput, null
                    , null, null, holderAddressListener);
            TextViewBindingAdapter.setTextWatcher(this.plateNoInput, null
                    , null, null, agentNameListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null
                    , null, null, gasUserIdListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null
                    , null, null, holderCertificateNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null
                    , null, null, holderPhoneNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.remarkInput, null
                    , null, null, holderNameListener);
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null
                    , null, null, productNameListener);
            TextViewBindingAdapter.setTextWatcher(this.plateNoLabel, null
                    , null, null, expiryDateEndListener);
            TextViewBindingAdapter.setTextWatcher(this.nameLabel, null
                    , null, null, createDateEndListener);
            TextViewBindingAdapter.setTextWatcher(this.idLabel, null
                    , null, null, effectiveDateEndListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneLabel, null
                    , null, null, effectiveDateStartListener);
            TextViewBindingAdapter.setTextWatcher(this.emailLabel, null
                    , null, null, expiryDateStartListener);
            TextViewBindingAdapter.setTextWatcher(this.dateLabel, null
                    , null, null, createDateStartListener);
            TextViewBindingAdapter.setTextWatcher(this.remarkField, null
                    , null, null, orderIdListener);
            TextViewBindingAdapter.setTextWatcher(this.amountField, null
                    , null, null, policyNoListener);
        }
        if ((dirtyFlags & 0x40021L) != 0)
        {
            // TextViewBindingAdapter.setText leaves a field untouched when its content already
            // matches the value. Text the user just typed therefore comes back through the request
            // without rewriting the field.
            TextViewBindingAdapter.setText(this.plateNoInput, agentName);
        }
        if ((dirtyFlags & 0x40081L) != 0)
        {
            TextViewBindingAdapter.setText(this.nameInput, gasUserId);
        }
        if ((dirtyFlags & 0x40011L) != 0)
        {
            TextViewBindingAdapter.setText(this.phoneInput, holderCertificateNumber);
        }
        if ((dirtyFlags & 0x40041L) != 0)
        {
            TextViewBindingAdapter.setText(this.emailInput, holderPhoneNumber);
        }


        // The click views depend only on the activity and on full invalidation, never on the
        // request, so request changes do not reassign listeners.
        if ((clickPreConditionMask) != 0)
        {
            this.policyNoLayout.setOnClickListener(clickListener);
            this.dateRow.setOnClickListener(clickListener);
            this.typeRow.setOnClickListener(clickListener);
            this.insurerRow.setOnClickListener(clickListener);
            this.statusRow.setOnClickListener(clickListener);
            this.optionsLayout.setOnClickListener(clickListener);
            this.searchButton.setOnClickListener(clickListener);
            this.resetRow.setOnClickListener(clickListener);
            this.submitRow.setOnClickListener(clickListener);
            this.clearButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x040009L) != 0)
        {
            // Example: setHolderName on the bean fires fieldId 158, leaving dirtyFlags at 0x8.
            // That value matches 0x40009 and no other text mask, so this is the only setText that
            // runs in that pass.
            TextViewBindingAdapter.setText(this.remarkInput, holderName);
        }
        if ((dirtyFlags & 0x40801L) != 0)
        {
            TextViewBindingAdapter.setText(this.amountInput, productName);
        }
        if ((dirtyFlags & 0x048001L) != 0)
        {
            // Mask 0x48001 is expiryDateEnd's 0x8000 plus the request and full-invalidation bits.
            // The date fields below follow the same pattern with 0x20000, 0x2000, 0x1000, 0x4000
            // and 0x10000.
            TextViewBindingAdapter.setText(this.plateNoLabel, expiryDateEnd);
        }
        if ((dirtyFlags & 0x060001L) != 0)
        {
            TextViewBindingAdapter.setText(this.nameLabel, createDateEnd);
        }
        if ((dirtyFlags & 0x042001L) != 0)
        {
            TextViewBindingAdapter.setText(this.idLabel, effectiveDateEnd);
        }
        if ((dirtyFlags & 0x041001L) != 0)
        {
            TextViewBindingAdapter.setText(this.phoneLabel, effectiveDateStart);
        }
        if ((dirtyFlags & 0x044001L) != 0)
        {
            TextViewBindingAdapter.setText(this.emailLabel, expiryDateStart);
        }
        if ((dirtyFlags & 0x050001L) != 0)
        {
            TextViewBindingAdapter.setText(this.dateLabel, createDateStart);
        }
        if ((dirtyFlags & 0x040101L) != 0)
        {
            TextViewBindingAdapter.setText(this.remarkField, orderId);
        }
        if ((dirtyFlags & 0x040201L) != 0)
        {
            TextViewBindingAdapter.setText(this.amountField, policyNo);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            // Any bit counts, including 0x40000 from invalidateAll, so a freshly built binding
            // reports pending work until its first executeBindings.
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (327 == variableId) {
            // Dispatches by variable id to the typed setter; the cast throws ClassCastException if
            // a value of another type arrives under a known id.
            setRequest((RenewalSearchRequestBeanV2) variable);
        }
        else if (4 == variableId) {
            setActivity((SearchRenewalActivity) variable);
        }
        else if (12 == variableId) {
            setLoadingFlag((Boolean) variable);
        }
        else {
            // An unknown id returns false so the caller can tell that this binding did not take
            // the variable.
            variableSet = false;
        }
        return variableSet;
    }

    // 以下监听把输入框的文本写回 request
    private InverseBindingListener holderAddressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads policyNoInput's current text, so typing there updates holderAddress, the
            // property executeBindings writes into this field.
            String holderAddress =  TextViewBindingAdapter.getTextString(policyNoInput);
            // mRequest is read at each change rather than captured once, so after setRequest swaps
            // the bean, typed text goes to the new one.
            RenewalSearchRequestBeanV2 request = RenewalSearchBinding2.this.mRequest;
            // Text typed while no request is set is stored nowhere; it simply stays in the field.
            if (request != null) {
                request.setHolderAddress(holderAddress);
            }
        }
    };
    /**
     * Pairs idLabel with effectiveDateEnd, matching the setText under mask 0x42001.
     */
    private InverseBindingListener effectiveDateEndListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String effectiveDateEnd = TextViewBindingAdapter.getTextString(idLabel);
            RenewalSearchRequestBeanV2 request = RenewalSearchBinding2.this.mRequest;
            if (request != null) {
                request.setEffectiveDateEnd(effectiveDateEnd);
            }
        }
    };
    /**
     * Pairs plateNoLabel with expiryDateEnd, matching mask 0x48001.
     */
    private InverseBindingListener expiryDateEndListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String expiryDateEnd = TextViewBindingAdapter.getTextString(plateNoLabel);
            RenewalSearchRequestBeanV2 request = RenewalSearchBinding2.this.mRequest;
            if (request != null) {
                request.setExpiryDateEnd(expiryDateEnd);
            }
        }
    };
    /**
     * Pairs emailLabel with expiryDateStart, matching mask 0x44001.
     */
    private InverseBindingListener expiryDateStartListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String expiryDateStart = TextViewBindingAdapter.getTextString(emailLabel);
            RenewalSearchRequestBeanV2 request = RenewalSearchBinding2.this.mRequest;
            if (request != null) {
                request.setExpiryDateStart(expiryDateStart);
            }
        }
    };
    /**
     * Pairs dateLabel with createDateStart, matching mask 0x50001.
     */
    private InverseBindingListener createDateStartListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String createDateStart = TextViewBindingAdapter.getTextString(dateLabel);
            RenewalSearchRequestBeanV2 request = RenewalSearchBinding2.this.mRequest;
            if (request != null) {
                request.setCreateDateStart(createDateStart);
            }
        }
    };
    /**
     * Pairs nameLabel with createDateEnd, matching mask 0x60001.
     */
    private InverseBindingListener createDateEndListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String createDateEnd = TextViewBindingAdapter.getTextString(nameLabel);
            RenewalSearchRequestBeanV2 request = RenewalSearchBinding2.this.mRequest;
            if (request != null) {
                request.setCreateDateEnd(createDateEnd);
            }
        }
    };
    /**
     * Pairs phoneLabel with effectiveDateStart, matching mask 0x41001.
     */
    private InverseBindingListener effectiveDateStartListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String effectiveDateStart = TextViewBindingAdapter.getTextString(phoneLabel);
            RenewalSearchRequestBeanV2 request = RenewalSearchBinding2.this.mRequest;
            if (request != null) {
                request.setEffectiveDateStart(effectiveDateStart);
            }
        }
    };
    /**
     * Pairs remarkField with orderId, matching mask 0x40101.
     */
    private InverseBindingListener orderIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String orderId = TextViewBindingAdapter.getTextString(remarkField);
            RenewalSearchRequestBeanV2 request = RenewalSearchBinding2.this.mRequest;
            if (request != null) {
                request.setOrderId(orderId);
            }
        }
    };
    /**
     * Pairs amountField with policyNo, matching mask 0x40201.
     */
    private InverseBindingListener policyNoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String policyNo = TextViewBindingAdapter.getTextString(amountField);
            RenewalSearchRequestBeanV2 request = RenewalSearchBinding2.this.mRequest;
            if (request != null) {
                request.setPolicyNo(policyNo);
            }
        }
    };
    /**
     * Pairs remarkInput with holderName, matching mask 0x40009.
     */
    private InverseBindingListener holderNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String holderName =  TextViewBindingAdapter.getTextString(remarkInput);
            RenewalSearchRequestBeanV2 request = RenewalSearchBinding2.this.mRequest;
            if (request != null) {
                request.setHolderName(holderName);
            }
        }
    };
    /**
     * Pairs nameInput with gasUserId, matching mask 0x40081.
     */
    private InverseBindingListener gasUserIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String gasUserId =  TextViewBindingAdapter.getTextString(nameInput);
            RenewalSearchRequestBeanV2 request = RenewalSearchBinding2.this.mRequest;
            if (request != null) {
                request.setGasUserId(gasUserId);
            }
        }
    };
    /**
     * Pairs plateNoInput with agentName, matching mask 0x40021.
     */
    private InverseBindingListener agentNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String agentName = TextViewBindingAdapter.getTextString(plateNoInput);
            RenewalSearchRequestBeanV2 request = RenewalSearchBinding2.this.mRequest;
            if (request != null) {
                request.setAgentName(agentName);
            }
        }
    };
    /**
     * Pairs phoneInput with holderCertificateNumber, matching mask 0x40011.
     */
    private InverseBindingListener holderCertificateNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String holderCertificateNumber = TextViewBindingAdapter.getTextString(phoneInput);
            RenewalSearchRequestBeanV2 request = RenewalSearchBinding2.this.mRequest;
            if (request != null) {
                request.setHolderCertificateNumber(holderCertificateNumber);
            }
        }
    };
    /**
     * Pairs emailInput with holderPhoneNumber, matching mask 0x40041.
     */
    private InverseBindingListener holderPhoneNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String holderPhoneNumber = TextViewBindingAdapter.getTextString(emailInput);
            RenewalSearchRequestBeanV2 request = RenewalSearchBinding2.this.mRequest;
            if (request != null) {
                request.setHolderPhoneNumber(holderPhoneNumber);
            }
        }
    };
    /**
     * Pairs amountInput with productName, matching mask 0x40801.
     */
    private InverseBindingListener productNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String productName = TextViewBindingAdapter.getTextString(amountInput);
            RenewalSearchRequestBeanV2 request = RenewalSearchBinding2.this.mRequest;
            if (request != null) {
                request.setProductName(productName);
            }
        }
    };
}
