/*
 * Connects an order-search form to an OrderSearchRequstBean in both directions. The setters OR a
 * dirty bit into dirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits, copies each affected bean property into its text view, shows or hides the status layout
 * and attaches the activity's click listener to six rows and the search button. On a full pass
 * each text view also gets an inverse listener, so user edits flow back into the bean. Property
 * changes on the observed bean arrive through onFieldChange, which sets one bit per property so
 * only the matching view is rewritten.
 */
package app.databinding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.OrderSearchRequstBean;
import cn.cynovan.icom.insurance.ui.main.activity.SearchOrderActivity;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

public class SearchOrderBinding extends OrderSearchActivityBinding {

    /**
     * Fills slots 24 to 52 of the bindings array from view ids. Slots 0 to 23 are left for views
     * that carry binding tags in the layout, which mapBindings collects on its own.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_layout, 24);
        sViewsWithIds.put(R.id.sp_status, 25);
        sViewsWithIds.put(R.id.region, 26);
        sViewsWithIds.put(R.id.effective_date_state_layout, 27);
        sViewsWithIds.put(R.id.error_message_region, 28);
        sViewsWithIds.put(R.id.expiry_date_state_layout, 29);
        sViewsWithIds.put(R.id.product_state_layout, 30);
        sViewsWithIds.put(R.id.replenish_state_region, 31);
        sViewsWithIds.put(R.id.pay_state_region, 32);
        sViewsWithIds.put(R.id.product, 33);
        sViewsWithIds.put(R.id.policyNoMenu, 34);
        sViewsWithIds.put(R.id.product_search, 35);
        sViewsWithIds.put(R.id.gas_user_idMenu, 36);
        sViewsWithIds.put(R.id.completed_product, 37);
        sViewsWithIds.put(R.id.agentMenu, 38);
        sViewsWithIds.put(R.id.search, 39);
        sViewsWithIds.put(R.id.insuredMenu, 40);
        sViewsWithIds.put(R.id.completed_search, 41);
        sViewsWithIds.put(R.id.channelMenu, 42);
        sViewsWithIds.put(R.id.search_show, 43);
        sViewsWithIds.put(R.id.areaMenu, 44);
        sViewsWithIds.put(R.id.region_layout, 45);
        sViewsWithIds.put(R.id.region_radio_group, 46);
        sViewsWithIds.put(R.id.region_radio_button_two, 47);
        sViewsWithIds.put(R.id.region_radio_button_one, 48);
        sViewsWithIds.put(R.id.sp_provinces, 49);
        sViewsWithIds.put(R.id.replenish_address_radio_group, 50);
        sViewsWithIds.put(R.id.radio_button_need, 51);
        sViewsWithIds.put(R.id.radio_button_not_need, 52);
    }

    /**
     * Each listener below runs when its view's text changes. It reads the text and passes it to
     * one setter on the request bean, and it drops the edit while no request is set. This one
     * pairs policyNoInput with address, the same pair executeBindings uses when it writes the
     * address into policyNoInput.
     */
    private InverseBindingListener addressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(policyNoInput);
            // The field is read once into a local, so the null check and the setter call act on
            // the same object even if setSearchRequest swaps it meanwhile.
            OrderSearchRequstBean searchRequest = SearchOrderBinding.this.searchRequest;
            if (searchRequest != null) {
                searchRequest.setAddress(textString);
            }
        }
    };

    /**
     * applicantInput feeds gas_user_id, mirroring the forward binding of that property into
     * applicantInput.
     */
    private InverseBindingListener gasUserIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(applicantInput);
            OrderSearchRequstBean searchRequest = SearchOrderBinding.this.searchRequest;
            if (searchRequest != null) {
                searchRequest.setGas_user_id(textString);
            }
        }
    };

    /**
     * insuredInput feeds policy_no. As with every listener here, the view and property match the
     * pair written by executeBindings, so a value round-trips between field and bean.
     */
    private InverseBindingListener policyNoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(insuredInput);
            OrderSearchRequstBean searchRequest = SearchOrderBinding.this.searchRequest;
            if (searchRequest != null) {
                searchRequest.setPolicy_no(textString);
            }
        }
    };

    /**
     * agentInput feeds replenishOrderId.
     */
    private InverseBindingListener replenishOrderIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(agentInput);
            OrderSearchRequstBean searchRequest = SearchOrderBinding.this.searchRequest;
            if (searchRequest != null) {
                searchRequest.setReplenishOrderId(textString);
            }
        }
    };

    /**
     * startDateInput feeds name, the same view that executeBindings fills from getName.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(startDateInput);
            OrderSearchRequstBean searchRequest = SearchOrderBinding.this.searchRequest;
            if (searchRequest != null) {
                searchRequest.setName(textString);
            }
        }
    };

    /**
     * endDateInput feeds certificate_number.
     */
    private InverseBindingListener certificateNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(endDateInput);
            OrderSearchRequstBean searchRequest = SearchOrderBinding.this.searchRequest;
            if (searchRequest != null) {
                searchRequest.setCertificate_number(textString);
            }
        }
    };

    /**
     * minPremiumInput feeds phone_number.
     */
    private InverseBindingListener phoneNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(minPremiumInput);
            OrderSearchRequstBean searchRequest = SearchOrderBinding.this.searchRequest;
            if (searchRequest != null) {
                searchRequest.setPhone_number(textString);
            }
        }
    };

    /**
     * maxPremiumInput feeds product_name.
     */
    private InverseBindingListener productNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(maxPremiumInput);
            OrderSearchRequstBean searchRequest = SearchOrderBinding.this.searchRequest;
            if (searchRequest != null) {
                searchRequest.setProduct_name(textString);
            }
        }
    };

    /**
     * channelInput feeds agentName.
     */
    private InverseBindingListener agentNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(channelInput);
            OrderSearchRequstBean searchRequest = SearchOrderBinding.this.searchRequest;
            if (searchRequest != null) {
                searchRequest.setAgentName(textString);
            }
        }
    };

    /**
     * label1 to label6 are TextViews, yet each is bound both ways like the edit fields; label1
     * feeds effective_date_end.
     */
    private InverseBindingListener effectiveDateEndListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(label1);
            OrderSearchRequstBean searchRequest = SearchOrderBinding.this.searchRequest;
            if (searchRequest != null) {
                searchRequest.setEffective_date_end(textString);
            }
        }
    };

    /**
     * label2 feeds expiry_date_end.
     */
    private InverseBindingListener expiryDateEndListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(label2);
            OrderSearchRequstBean searchRequest = SearchOrderBinding.this.searchRequest;
            if (searchRequest != null) {
                searchRequest.setExpiry_date_end(textString);
            }
        }
    };

    /**
     * label3 feeds create_date_end.
     */
    private InverseBindingListener createDateEndListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(label3);
            OrderSearchRequstBean searchRequest = SearchOrderBinding.this.searchRequest;
            if (searchRequest != null) {
                searchRequest.setCreate_date_end(textString);
            }
        }
    };

    /**
     * label4 feeds create_date_state.
     */
    private InverseBindingListener createDateStateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(label4);
            OrderSearchRequstBean searchRequest = SearchOrderBinding.this.searchRequest;
            if (searchRequest != null) {
                searchRequest.setCreate_date_state(textString);
            }
        }
    };

    /**
     * label5 feeds effective_date_state.
     */
    private InverseBindingListener effectiveDateStateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(label5);
            OrderSearchRequstBean searchRequest = SearchOrderBinding.this.searchRequest;
            if (searchRequest != null) {
                searchRequest.setEffective_date_state(textString);
            }
        }
    };

    /**
     * label6 feeds expiry_date_state.
     */
    private InverseBindingListener expiryDateStateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(label6);
            OrderSearchRequstBean searchRequest = SearchOrderBinding.this.searchRequest;
            if (searchRequest != null) {
                searchRequest.setExpiry_date_state(textString);
            }
        }
    };

    /**
     * Starts at -1 so every bit is set until invalidateAll replaces it in the constructor.
     */
    private long dirtyFlags = -1;

    /**
     * Root view of the layout from slot 0, held here because it is not among the views passed to
     * the superclass.
     */
    private final android.widget.ScrollView scrollView;

    /**
     * Only local field 0, the request bean registered in setSearchRequest, is observed, since the
     * constructor declares one local field. Any other id returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast holds because local field 0 is only registered with an
                // OrderSearchRequstBean.
                return onSearchRequestChanged((OrderSearchRequstBean) object, fieldId);
        }
        return false;
    }

    // Maps each changed bean property id to its own dirty bit.
    private boolean onSearchRequestChanged(OrderSearchRequstBean object, int fieldId) {
        // Id 0 signals that the whole bean changed, so it sets bit 0x1. Every bean mask in
        // executeBindings contains that bit, so all fifteen text views are then refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 230) { // name
            synchronized (this) {
                // Bit 0x8 feeds the mask 0x40009, so a name change rewrites only startDateInput on
                // the next pass.
                dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 57) { // certificate_number
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 5) { // address
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 269) { // phone_number
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == 11) { // agentName
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId == 145) { // gas_user_id
            synchronized (this) {
                dirtyFlags |= 256L;
            }
            return true;
        } else if (fieldId == 292) { // product_name
            synchronized (this) {
                dirtyFlags |= 512L;
            }
            return true;
        } else if (fieldId == 277) { // policy_no
            synchronized (this) {
                dirtyFlags |= 1024L;
            }
            return true;
        } else if (fieldId == 316) { // replenishOrderId
            synchronized (this) {
                dirtyFlags |= 2048L;
            }
            return true;
        } else if (fieldId == 99) { // create_date_state
            synchronized (this) {
                dirtyFlags |= 4096L;
            }
            return true;
        } else if (fieldId == 97) { // create_date_end
            synchronized (this) {
                dirtyFlags |= 8192L;
            }
            return true;
        } else if (fieldId == 122) { // effective_date_state
            synchronized (this) {
                dirtyFlags |= 16384L;
            }
            return true;
        } else if (fieldId == 120) { // effective_date_end
            synchronized (this) {
                dirtyFlags |= 32768L;
            }
            return true;
        } else if (fieldId == 137) { // expiry_date_state
            synchronized (this) {
                dirtyFlags |= 65536L;
            }
            return true;
        } else if (fieldId == 135) { // expiry_date_end
            synchronized (this) {
                dirtyFlags |= 131072L;
            }
            return true;
        }
        // An unknown property id leaves dirtyFlags untouched and returns false, so no rebind is
        // requested for it.
        return false;
    }

    public SearchOrderBinding(DataBindingComponent bindingComponent, View root) {
        // 53 slots: 0 to 23 from the layout's binding tags and 24 to 52 from sViewsWithIds. The
        // array is built once and handed to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, null, sViewsWithIds));
    }

    private SearchOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, used for the request bean at index 0. The
        // views are passed in the superclass's parameter order, not slot order.
        super(bindingComponent, root, 1
                , (android.widget.Spinner) bindings[25]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.RelativeLayout) bindings[45]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.RadioButton) bindings[48]
                , (android.widget.RadioGroup) bindings[46]
                , (android.widget.RadioButton) bindings[47]
                , (android.widget.RadioButton) bindings[52]
                , (android.widget.RadioButton) bindings[51]
                , (android.widget.RadioGroup) bindings[50]
                , (android.widget.RelativeLayout) bindings[49]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[3]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[7]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[9]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[10]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[42]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[19]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[1]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[2]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[4]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[8]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[11]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[6]
                , (android.widget.Button) bindings[23]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[41]
        );
        // Clearing these tags marks the tagged views as processed. setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.statusLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.policyNoInput.setTag(null);
        this.applicantInput.setTag(null);
        this.insuredInput.setTag(null);
        this.agentInput.setTag(null);
        this.startDateRow.setTag(null);
        this.endDateRow.setTag(null);
        this.insuredTypeRow.setTag(null);
        this.agentTypeRow.setTag(null);
        this.startDateInput.setTag(null);
        this.endDateInput.setTag(null);
        this.minPremiumInput.setTag(null);
        this.maxPremiumInput.setTag(null);
        this.timeRow.setTag(null);
        this.channelRow.setTag(null);
        this.channelInput.setTag(null);
        this.searchButton.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        this.label5.setTag(null);
        this.label6.setTag(null);
        setRootTag(root);
        // Runs last because the rebind it schedules reads the views assigned above.
        invalidateAll();
    }

    @Override
    public void setCanSearch(Boolean canSearch) {
        // Stored before the bit is set, so the pass that the bit triggers reads the new value. 12
        // is the id notified to observers and matched in setVariable.
        this.canSearch = canSearch;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setActivity(SearchOrderActivity activity) {
        // The activity supplies dateSelectListener; bit 0x4 makes the next pass reattach it to the
        // click targets.
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        // notifyPropertyChanged informs observers of this binding object itself, separately from
        // the dirty bit that drives the views.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setSearchRequest(OrderSearchRequstBean searchRequest) {
        // Registration comes first, so the binding stops observing the previous bean and observes
        // this one as local field 0; passing null only drops the observation.
        updateRegistration(0, searchRequest);
        this.searchRequest = searchRequest;
        synchronized (this) {
            // Bit 0x1 appears in every bean mask, so a new request refreshes all fifteen text
            // views, blanking each one when the request is null.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(327);
        // Several setter calls made before the scheduled pass runs are served by that one
        // executeBindings call, since the bits accumulate.
        super.requestRebind();
    }

    // Bit 0x40000 forces a full rebind, including the text watcher registration.
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR discards pending bits, but 0x40000 is part of every mask
            // tested in executeBindings, so every branch still runs.
            dirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, which includes the state right after construction, since
        // invalidateAll leaves 0x40000 until the first pass.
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
        // These ids match those passed to notifyPropertyChanged by the three setters. A value of
        // the wrong type fails its cast with ClassCastException, and any other id returns false.
        if (327 == variableId) {
            setSearchRequest((OrderSearchRequstBean) variable);
        }
        else if (12 == variableId) {
            setCanSearch((Boolean) variable);
        }
        else if (4 == variableId) {
            setActivity((SearchOrderActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change arriving during the pass sets
        // fresh bits and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one set of values
        // even if a setter runs concurrently.
        java.lang.Boolean canSearch = this.canSearch;
        int canSearchViewVISIBLEViewGONE = 0;
        boolean canSearchBoolean = false;
        cn.cynovan.icom.insurance.ui.main.activity.SearchOrderActivity activity = this.activity;
        java.lang.String searchRequestName = null;
        java.lang.String searchRequestGas_user_id = null;
        java.lang.String searchRequestReplenishOrderId = null;
        java.lang.String searchRequestAgentName = null;
        java.lang.String searchRequestProduct_name = null;
        java.lang.String searchRequestPolicy_no = null;
        java.lang.String searchRequestCreate_date_end = null;
        java.lang.String searchRequestEffective_date_state = null;
        java.lang.String searchRequestCertificate_number = null;
        java.lang.String searchRequestAddress = null;
        java.lang.String searchRequestPhone_number = null;
        java.lang.String searchRequestExpiry_date_end = null;
        java.lang.String searchRequestCreate_date_state = null;
        java.lang.String searchRequestEffective_date_end = null;
        ThrottledClickListener activityDateSelectListener = null;
        cn.cynovan.icom.insurance.network.bean.OrderSearchRequstBean searchRequest = this.searchRequest;
        java.lang.String searchRequestExpiry_date_state = null;

        // 0x40002 is the canSearch bit 0x2 plus the full-pass bit; a change to only the request or
        // the activity skips the visibility work.
        if ((dirtyFlags & 0x40002L) != 0) {
            // safeUnbox maps a null canSearch to false, so the status layout is hidden until
            // canSearch is set to true.
            canSearchBoolean = ViewDataBinding.safeUnbox(canSearch);
            if ((dirtyFlags & 0x40002L) != 0) {
                if (canSearchBoolean) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // Example: canSearch true gives View.VISIBLE; false or null gives View.GONE.
            if (!canSearchBoolean) {
                canSearchViewVISIBLEViewGONE = View.GONE;
            } else {
                canSearchViewVISIBLEViewGONE = View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x40004L) != 0) {
            // With no activity the listener stays null, and the click-target block then removes
            // any listener set earlier.
            if (activity != null) {
                activityDateSelectListener = activity.dateSelectListener;
            }
        }
        // 0x7fff9 combines bit 0x1, the fifteen property bits 0x8 to 0x20000 and the full-pass bit
        // 0x40000. A change to only canSearch or the activity skips all getters.
        if ((dirtyFlags & 0x7fff9L) != 0) {

            // Each getter runs only when its property bit, the request bit or the full-pass bit is
            // set, and only with a request present. Example: a phone_number change leaves
            // dirtyFlags at 0x40; 0x40 & 0x40041 is nonzero, so getPhone_number runs while every
            // other mask yields zero.
            if ((dirtyFlags & 0x40009L) != 0 && searchRequest != null) {
                searchRequestName = searchRequest.getName();
            }
            if ((dirtyFlags & 0x40101L) != 0 && searchRequest != null) {
                searchRequestGas_user_id = searchRequest.getGas_user_id();
            }
            if ((dirtyFlags & 0x40801L) != 0 && searchRequest != null) {
                searchRequestReplenishOrderId = searchRequest.getReplenishOrderId();
            }
            if ((dirtyFlags & 0x40081L) != 0 && searchRequest != null) {
                searchRequestAgentName = searchRequest.getAgentName();
            }
            if ((dirtyFlags & 0x40201L) != 0 && searchRequest != null) {
                searchRequestProduct_name = searchRequest.getProduct_name();
            }
            if ((dirtyFlags & 0x40401L) != 0 && searchRequest != null) {
                searchRequestPolicy_no = searchRequest.getPolicy_no();
            }
            if ((dirtyFlags & 0x42001L) != 0 && searchRequest != null) {
                searchRequestCreate_date_end = searchRequest.getCreate_date_end();
            }
            if ((dirtyFlags & 0x44001L) != 0 && searchRequest != null) {
                searchRequestEffective_date_state = searchRequest.getEffective_date_state();
            }
            if ((dirtyFlags & 0x40011L) != 0 && searchRequest != null) {
                searchRequestCertificate_number = searchRequest.getCertificate_number();
            }
            if ((dirtyFlags & 0x40021L) != 0 && searchRequest != null) {
                searchRequestAddress = searchRequest.getAddress();
            }
            if ((dirtyFlags & 0x40041L) != 0 && searchRequest != null) {
                searchRequestPhone_number = searchRequest.getPhone_number();
            }
            if ((dirtyFlags & 0x60001L) != 0 && searchRequest != null) {
                searchRequestExpiry_date_end = searchRequest.getExpiry_date_end();
            }
            if ((dirtyFlags & 0x41001L) != 0 && searchRequest != null) {
                searchRequestCreate_date_state = searchRequest.getCreate_date_state();
            }
            if ((dirtyFlags & 0x48001L) != 0 && searchRequest != null) {
                searchRequestEffective_date_end = searchRequest.getEffective_date_end();
            }
            if ((dirtyFlags & 0x50001L) != 0 && searchRequest != null) {
                searchRequestExpiry_date_state = searchRequest.getExpiry_date_state();
            }
        }
        // Uses the same mask as the computation above, so the visibility value is only applied in
        // a pass that computed it.
        if ((dirtyFlags & 0x40002L) != 0) {

            this.statusLayout.setVisibility(canSearchViewVISIBLEViewGONE);
        }
        // Each setText mask equals the mask of its getter, so a view is written only in a pass
        // where its value was fetched; otherwise the null default would blank it.
        if ((dirtyFlags & 0x40021L) != 0) {

            // The adapter's setText leaves the view untouched when it already shows the same
            // characters, so an unchanged value fires no watcher.
            TextViewBindingAdapter.setText(this.policyNoInput, searchRequestAddress);
        }
        // Only a full pass attaches the watchers, so they are installed once per invalidateAll.
        // setTextWatcher swaps out the watcher it added earlier on the same view instead of
        // stacking another.
        if ((dirtyFlags & 0x40000L) != 0) {

            // policyNoInput gets its text before the watchers are attached. The views handled
            // after this block get theirs with the watcher in place, so a changed text there is
            // also passed back to the bean's setter.
            TextViewBindingAdapter.setTextWatcher(this.policyNoInput, null, null, null, addressListener);
            TextViewBindingAdapter.setTextWatcher(this.applicantInput, null, null, null, gasUserIdListener);
            TextViewBindingAdapter.setTextWatcher(this.insuredInput, null, null, null, policyNoListener);
            TextViewBindingAdapter.setTextWatcher(this.agentInput, null, null, null, replenishOrderIdListener);
            TextViewBindingAdapter.setTextWatcher(this.startDateInput, null, null, null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.endDateInput, null, null, null, certificateNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.minPremiumInput, null, null, null, phoneNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.maxPremiumInput, null, null, null, productNameListener);
            TextViewBindingAdapter.setTextWatcher(this.channelInput, null, null, null, agentNameListener);
            TextViewBindingAdapter.setTextWatcher(this.label1, null, null, null, effectiveDateEndListener);
            TextViewBindingAdapter.setTextWatcher(this.label2, null, null, null, expiryDateEndListener);
            TextViewBindingAdapter.setTextWatcher(this.label3, null, null, null, createDateEndListener);
            TextViewBindingAdapter.setTextWatcher(this.label4, null, null, null, createDateStateListener);
            TextViewBindingAdapter.setTextWatcher(this.label5, null, null, null, effectiveDateStateListener);
            TextViewBindingAdapter.setTextWatcher(this.label6, null, null, null, expiryDateStateListener);
        }
        if ((dirtyFlags & 0x40101L) != 0) {

            TextViewBindingAdapter.setText(this.applicantInput, searchRequestGas_user_id);
        }
        if ((dirtyFlags & 0x40401L) != 0) {

            TextViewBindingAdapter.setText(this.insuredInput, searchRequestPolicy_no);
        }
        if ((dirtyFlags & 0x40801L) != 0) {

            TextViewBindingAdapter.setText(this.agentInput, searchRequestReplenishOrderId);
        }
        if ((dirtyFlags & 0x40004L) != 0) {

            // Six rows and the search button share the activity's one listener, refreshed only on
            // an activity change or a full pass.
            this.startDateRow.setOnClickListener(activityDateSelectListener);
            this.endDateRow.setOnClickListener(activityDateSelectListener);
            this.insuredTypeRow.setOnClickListener(activityDateSelectListener);
            this.agentTypeRow.setOnClickListener(activityDateSelectListener);
            this.timeRow.setOnClickListener(activityDateSelectListener);
            this.channelRow.setOnClickListener(activityDateSelectListener);
            this.searchButton.setOnClickListener(activityDateSelectListener);
        }
        if ((dirtyFlags & 0x40009L) != 0) {

            TextViewBindingAdapter.setText(this.startDateInput, searchRequestName);
        }
        if ((dirtyFlags & 0x40011L) != 0) {

            TextViewBindingAdapter.setText(this.endDateInput, searchRequestCertificate_number);
        }
        if ((dirtyFlags & 0x40041L) != 0) {

            TextViewBindingAdapter.setText(this.minPremiumInput, searchRequestPhone_number);
        }
        if ((dirtyFlags & 0x40201L) != 0) {

            TextViewBindingAdapter.setText(this.maxPremiumInput, searchRequestProduct_name);
        }
        if ((dirtyFlags & 0x40081L) != 0) {

            TextViewBindingAdapter.setText(this.channelInput, searchRequestAgentName);
        }
        // label1 to label6 show the three date-end and three date-state properties. For example,
        // an expiry_date_end change sets 0x20000, which only 0x60001 contains, so label2 alone is
        // rewritten.
        if ((dirtyFlags & 0x48001L) != 0) {

            TextViewBindingAdapter.setText(this.label1, searchRequestEffective_date_end);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            TextViewBindingAdapter.setText(this.label2, searchRequestExpiry_date_end);
        }
        if ((dirtyFlags & 0x42001L) != 0) {

            TextViewBindingAdapter.setText(this.label3, searchRequestCreate_date_end);
        }
        if ((dirtyFlags & 0x41001L) != 0) {

            TextViewBindingAdapter.setText(this.label4, searchRequestCreate_date_state);
        }
        if ((dirtyFlags & 0x44001L) != 0) {

            TextViewBindingAdapter.setText(this.label5, searchRequestEffective_date_state);
        }
        if ((dirtyFlags & 0x50001L) != 0) {

            TextViewBindingAdapter.setText(this.label6, searchRequestExpiry_date_state);
        }
    }
}
