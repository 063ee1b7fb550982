/*
 * Binds one waiting-for-renewal order item. setWaitContinueDto stores an
 * OrderRenewalSearchResponse.WaitContinueDTO, marks it dirty and asks for a rebind;
 * executeBindings later turns the item's fields into label texts, view visibilities and view tags.
 * Dirty state lives in mDirtyFlags under the object's lock: bit 2 means a new item, bit 4 a full
 * invalidation, and higher bits record which branch each condition took during one pass. Views
 * come from a 21-slot array filled by mapBindings, with slots 14 to 20 taken from the ids in
 * sViewsWithIds.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import cn.cynovan.icom.insurance.network.bean.OrderRenewalSearchResponse;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;

public class RenewalWaitItemBinding extends OrderRenewalBinding {

    /**
     * Maps seven layout ids to slots 14 to 20; slots 0 to 13 are filled from the views the layout
     * marks for binding.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * The fields mboundView2 to mboundView8 receive the agent, phone, period, wait type, original
     * order, order and address texts in executeBindings; mboundView9 is only shown or hidden by
     * the lock status.
     */
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131231696, 14);
        sViewsWithIds.put(2131231815, 15);
        sViewsWithIds.put(2131232822, 16);
        sViewsWithIds.put(2131232688, 17);
        sViewsWithIds.put(2131232213, 18);
        sViewsWithIds.put(2131232685, 19);
        sViewsWithIds.put(2131231697, 20);
    }

    public RenewalWaitItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 381 routes to setLoginUser and id 240 to setWaitContinueDto; any other id returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (381 == variableId) {
            setLoginUser((LoginUser) variable);
        } else if (240 != variableId) {
            return false;
        } else {
            setWaitContinueDto((OrderRenewalSearchResponse.WaitContinueDTO) variable);
        }
        return true;
    }

    @Override
    public void setLoginUser(LoginUser loginUser) {
        this.loginUser = loginUser;
    }

    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags rather than ORing them, so a pending bit 2 is replaced by
            // 4. Both bits fall under the mask 6 that executeBindings tests, so the item is still
            // rebound.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public void setWaitContinueDto(OrderRenewalSearchResponse.WaitContinueDTO waitContinueDto) {
        // The item is stored before bit 2 is set, so a pass triggered by the rebind reads the new
        // value. notifyPropertyChanged uses the same id 240 that setVariable routes here.
        this.waitContinue = waitContinueDto;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a setter running during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderRenewalSearchResponse.WaitContinueDTO waitContinueDto = this.waitContinue;
        // waitContinue changed or all bindings invalidated
        long dtoDirty = dirtyFlags & 6L;
        boolean messageFlagMatches;
        String agentText;
        int lockVisibility;
        String productName;
        String waitTypeText;
        String orgOrderText;
        int addressVisibility;
        int claimVisibility;
        int serviceVisibility;
        String phoneText;
        String periodText;
        String addressText;
        String orderText;
        int orgOrderVisibility;
        // When mask 6 is clear, nothing below is applied to views; the defaults in the else branch
        // exist only to give every local a value.
        if (dtoDirty != 0L) {
            String waitType;
            String orderId;
            boolean hasClaim;
            String waitTypeName;
            String orgOrderId;
            String agentName;
            String haveService;
            String holderAddress;
            String messageFlag;
            String orderLockStatus;
            String expiryDate;
            String effectiveDate;
            String desensitizationPhone;
            // A null item leaves every string null and hasClaim false. Each label then shows its
            // prefix followed by the text "null", and every button and conditional label ends up
            // GONE.
            if (waitContinueDto != null) {
                waitType = waitContinueDto.getWaitType();
                orderId = waitContinueDto.getOrderId();
                waitTypeName = waitContinueDto.getWaitTypeName();
                orgOrderId = waitContinueDto.getOrgOrderId();
                agentName = waitContinueDto.getAgentName();
                productName = waitContinueDto.getProductName();
                haveService = waitContinueDto.getHaveService();
                holderAddress = waitContinueDto.getHolderAddress();
                hasClaim = waitContinueDto.isHasClaim();
                messageFlag = waitContinueDto.getMessageFlag();
                orderLockStatus = waitContinueDto.getOrderLockStatus();
                expiryDate = waitContinueDto.getExpiryDate();
                effectiveDate = waitContinueDto.getEffectiveDate();
                desensitizationPhone = waitContinueDto.getDesensitizationPhone();
            } else {
                waitType = null;
                orderId = null;
                haveService = null;
                holderAddress = null;
                waitTypeName = null;
                orgOrderId = null;
                agentName = null;
                productName = null;
                hasClaim = false;
                messageFlag = null;
                orderLockStatus = null;
                expiryDate = null;
                effectiveDate = null;
                desensitizationPhone = null;
            }
            if (dtoDirty != 0L) {
                // This and the following checks record each condition's outcome as a pair of bits:
                // claim 16/8, wait type 64/32, service 1024/512, address 16384/8192, message flag
                // 0x10000/0x8000 and lock 4096/2048. Only 0x8000 is read again below.
                dirtyFlags |= hasClaim ? 16L : 8L;
            }
            boolean waitTypeMatches;
            if (waitType != null) {
                // The wait type matches when it contains a string resource read through
                // mboundView6's resources; a match shows the original-order label mboundView6,
                // otherwise it is GONE.
                waitTypeMatches = waitType.contains(mboundView6.getResources().getString(2131756156));
            } else {
                waitTypeMatches = false;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= waitTypeMatches ? 64L : 32L;
            }
            // Each label text is a resource prefix joined directly to the raw field with no
            // formatting; for example, prefix P and orderId "A1" give "PA1".
            orderText = mboundView7.getResources().getString(2131755800) + orderId;
            waitTypeText = mboundView5.getResources().getString(2131756141) + waitTypeName;
            orgOrderText = mboundView6.getResources().getString(2131756142) + orgOrderId;
            agentText = mboundView2.getResources().getString(2131755952) + agentName;
            // A null haveService never equals the resource string, so firstButton stays hidden.
            boolean hasService = TextUtils.equals(haveService, firstButton.getResources().getString(2131756136));
            // isEmpty is true for both null and "", and either one hides the address label.
            boolean addressEmpty = TextUtils.isEmpty(holderAddress);
            addressText = mboundView8.getResources().getString(2131755075) + holderAddress;
            claimVisibility = hasClaim ? 0 : 8;
            // The message flag is compared with a resource read through thirdButton; a match alone
            // is enough to show thirdButton further down.
            messageFlagMatches = TextUtils.equals(messageFlag, thirdButton.getResources().getString(2131755730));
            boolean locked = TextUtils.equals(orderLockStatus, mboundView9.getResources().getString(2131756006));
            String effectiveText = mboundView4.getResources().getString(2131756135) + effectiveDate;
            phoneText = mboundView3.getResources().getString(2131755230) + desensitizationPhone;
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= hasService ? 1024L : 512L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= addressEmpty ? 16384L : 8192L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (messageFlagMatches) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= locked ? 4096L : 2048L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE; GONE also removes the view from layout,
            // unlike INVISIBLE.
            if (waitTypeMatches) {
                orgOrderVisibility = 0;
            } else {
                orgOrderVisibility = 8;
            }
            serviceVisibility = hasService ? 0 : 8;
            addressVisibility = addressEmpty ? 8 : 0;
            lockVisibility = locked ? 0 : 8;
            // The period reads prefix, effective date, a separator resource, then expiry date; for
            // example, effectiveDate "A" and expiryDate "B" give prefix + "A" + separator + "B".
            String effectiveToText = effectiveText + mboundView4.getResources().getString(2131756062);
            periodText = effectiveToText + expiryDate;
        } else {
            orgOrderVisibility = 0;
            orderText = null;
            periodText = null;
            phoneText = null;
            addressText = null;
            claimVisibility = 0;
            serviceVisibility = 0;
            waitTypeText = null;
            orgOrderText = null;
            productName = null;
            messageFlagMatches = false;
            agentText = null;
            addressVisibility = 0;
            lockVisibility = 0;
        }
        // the org flag is only checked when the message flag did not match
        boolean showItemLock;
        if ((dirtyFlags & 0x8000L) != 0L) {
            String orgFlag;
            if (waitContinueDto != null) {
                orgFlag = waitContinueDto.getOrgFlag();
            } else {
                orgFlag = null;
            }
            // Example: with an unmatched messageFlag, bit 0x8000 was set above; an orgFlag equal
            // to the resource then makes showItemLock true and thirdButton VISIBLE.
            showItemLock = TextUtils.equals(orgFlag, thirdButton.getResources().getString(2131756153));
        } else {
            showItemLock = false;
        }
        long lockDirty = dirtyFlags & 6L;
        int itemLockVisibility;
        if (lockDirty != 0L) {
            // A matched message flag forces the lock button on regardless of the org flag, so the
            // button shows when either flag matches.
            if (messageFlagMatches) {
                showItemLock = true;
            }
            if (lockDirty != 0L) {
                dirtyFlags |= showItemLock ? 256L : 128L;
            }
            itemLockVisibility = showItemLock ? 0 : 8;
        } else {
            itemLockVisibility = 0;
        }
        // Views are only touched when the item or the whole binding changed. Each tag receives the
        // current item, or null when none is set, so code reading these views' tags gets the
        // current WaitContinueDTO.
        if ((dirtyFlags & 6L) != 0L) {
            firstButton.setVisibility(serviceVisibility);
            firstButton.setTag(waitContinueDto);
            secondButton.setTag(waitContinueDto);
            secondButton.setVisibility(claimVisibility);
            thirdButton.setTag(waitContinueDto);
            thirdButton.setVisibility(itemLockVisibility);
            // titleView gets the product name with no prefix.
            TextViewBindingAdapter.setText(titleView, productName);
            cardView.setTag(waitContinueDto);
            TextViewBindingAdapter.setText(mboundView2, agentText);
            TextViewBindingAdapter.setText(mboundView3, phoneText);
            TextViewBindingAdapter.setText(mboundView4, periodText);
            TextViewBindingAdapter.setText(mboundView5, waitTypeText);
            TextViewBindingAdapter.setText(mboundView6, orgOrderText);
            mboundView6.setVisibility(orgOrderVisibility);
            TextViewBindingAdapter.setText(mboundView7, orderText);
            TextViewBindingAdapter.setText(mboundView8, addressText);
            mboundView8.setVisibility(addressVisibility);
            mboundView9.setVisibility(lockVisibility);
            itemLayout.setTag(waitContinueDto);
            topLayout.setTag(waitContinueDto);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private RenewalWaitItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed positionally in the superclass's parameter order: slots 12, 10 and 13
        // are the three AppCompatButtons and slot 0 is the CardView root. Reordering them changes
        // which button receives which visibility.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[12], (AppCompatButton) bindings[10], (AppCompatButton) bindings[13], (TextView) bindings[1], (CardView) bindings[0], (ImageView) bindings[14], (ImageView) bindings[20], (LinearLayout) bindings[15], (RelativeLayout) bindings[11], (RelativeLayout) bindings[18], (TextView) bindings[19], (TextView) bindings[17], (TextView) bindings[16]);
        // All bits stay set until invalidateAll replaces them with 4, so the first pass applies
        // every view.
        this.mDirtyFlags = -1;
        // Clears the tags that mapBindings used to locate these views, so executeBindings can
        // later store the item in them.
        this.firstButton.setTag((Object) null);
        this.secondButton.setTag((Object) null);
        this.thirdButton.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.cardView.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag((Object) null);
        this.itemLayout.setTag((Object) null);
        // setRootTag links the root view to this binding so the binding can be found from that
        // view later.
        setRootTag(root);
        invalidateAll();
    }
}
