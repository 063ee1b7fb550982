/*
 * Renders one policy bean into a card of six text views, building labelled lines from string
 * resources. The constructor collects the card and its texts through mapBindings and requests a
 * rebind. executeBindings reads every policy field once, builds the labels, sets all the texts
 * together, and stores the bean as the card's tag. The views are updated only while dirtyFlags
 * carries 0x2 or 0x4.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import cn.cynovan.icom.insurance.network.bean.AnaWarrantyListBean;

/**
 * Fills one warranty card from mPolicy; there are no observed fields, so it rebinds only on
 * invalidateAll or a requestRebind after mPolicy is set.
 */
public class WarrantyItemBindingImpl extends WarrantyItemBinding {

    /**
     * Null because every view is located by binding tags in the layout: slot 0 is the card and
     * slots 1 to 6 are the texts, so the array size is 7.
     */
    private static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = null;
    }
    // property
    private long dirtyFlags = -1L;
    // views
    private final TextView effectiveDateText;
    /**
     * These text views are private to this class, unlike cardView, which is a public field of the
     * base.
     */
    private final TextView insuredDateText;
    private final TextView memberNameText;
    private final TextView policyNoText;
    private final TextView premiumText;
    private final TextView productNameText;

    public WarrantyItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }
    private WarrantyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
        );
        // The binding tag is cleared first; the card's tag is reused later in executeBindings to
        // hold the bound policy.
        this.cardView.setTag(null);
        this.productNameText = (TextView) bindings[1];
        this.productNameText.setTag(null);
        this.memberNameText = (TextView) bindings[2];
        this.memberNameText.setTag(null);
        this.policyNoText = (TextView) bindings[3];
        this.policyNoText.setTag(null);
        this.insuredDateText = (TextView) bindings[4];
        this.insuredDateText.setTag(null);
        this.effectiveDateText = (TextView) bindings[5];
        this.effectiveDateText.setTag(null);
        this.premiumText = (TextView) bindings[6];
        this.premiumText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is one of the bits tested by the 0x6 mask in executeBindings, so this reruns the
            // whole binding.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so every label in this pass comes from the same bean.
        AnaWarrantyListBean.OrdPlolicysBean policy = this.mPolicy;
        boolean policyInsuredDateEmpty = false;
        String policyInsuredDate = null;
        String policyEffectiveDate = null;
        String policyPolicyNo = null;
        int policyPremium = 0;
        String policyMemberName = null;
        String policyExpiryDate = null;
        String policyProductName = null;
        String effectiveRangeLabel = null;
        String policyNoLabel = null;
        String premiumLabel = null;
        String insuredDateLabel = null;
        // When policy is null, every string stays null and premium stays 0. The labels then end in
        // the text null, or in 0 for premium, after their resource prefix, and the product and
        // member names are set to null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (policy != null) {
                // read policy.insuredDate
                policyInsuredDate = policy.getInsured_date();
                // read policy.effectiveDate
                policyEffectiveDate = policy.getEffective_date();
                // read policy.policyNo
                policyPolicyNo = policy.getPolicy_no();
                // read policy.premium
                policyPremium = policy.getPremium();
                // read policy.memberName
                policyMemberName = policy.getMember_name();
                // read policy.expiryDate
                policyExpiryDate = policy.getExpiry_date();
                // read policy.productName
                policyProductName = policy.getProduct_name();
            }

            // read TextUtils.isEmpty(policy.insuredDate)
            policyInsuredDateEmpty = TextUtils.isEmpty(policyInsuredDate);
            // Each prefix is a string resource taken from the target view's resources. premium is
            // an int, so with a premium of 120 the line reads the prefix followed by 120.
            effectiveRangeLabel = effectiveDateText.getResources().getString(2131756135) + policyEffectiveDate;
            policyNoLabel = policyNoText.getResources().getString(2131755848) + policyPolicyNo;
            premiumLabel = premiumText.getResources().getString(2131755950) + policyPremium;
            if((dirtyFlags & 0x6L) != 0) {
                if(policyInsuredDateEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // The effective line reads prefix, effective date, a second resource string, then the
            // expiry date, in that order.
            effectiveRangeLabel = effectiveRangeLabel + effectiveDateText.getResources().getString(2131756062);
            effectiveRangeLabel = effectiveRangeLabel + policyExpiryDate;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // an empty insured date is shown with a placeholder text
            String insuredDateValue = policyInsuredDateEmpty ? insuredDateText.getResources().getString(2131755686) : policyInsuredDate;
            // The insured line is its resource prefix followed by either the date or that
            // placeholder.
            insuredDateLabel = insuredDateText.getResources().getString(2131756036) + insuredDateValue;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Storing the bean on the card lets code that holds only the view get the policy back
            // with getTag; a null policy clears the tag.
            this.cardView.setTag(policy);
            TextViewBindingAdapter.setText(this.productNameText, policyProductName);
            TextViewBindingAdapter.setText(this.memberNameText, policyMemberName);
            TextViewBindingAdapter.setText(this.policyNoText, policyNoLabel);
            TextViewBindingAdapter.setText(this.insuredDateText, insuredDateLabel);
            TextViewBindingAdapter.setText(this.effectiveDateText, effectiveRangeLabel);
            TextViewBindingAdapter.setText(this.premiumText, premiumLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
