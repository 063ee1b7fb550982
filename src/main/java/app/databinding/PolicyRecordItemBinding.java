/*
 * Shows one electronic-policy record as five labelled lines on a card. Each line is a string
 * resource label followed by one field of the data bean, and the bean is also stored as the card's
 * tag. setData stores the bean, sets bit 0x1 and requests a rebind. executeBindings recomputes all
 * five texts together whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PolicyRecordItemBinding extends ElectronicPolicyRecordBinding {

    /**
     * Only slot 6 comes from an id lookup; slots 0 to 5 have no entry here, slot 0 being the card
     * root.
     */
    private static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131232382, 6);
    }
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;

    public PolicyRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root card, five text views and the id-looked-up view at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }
    private PolicyRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit 0x2 set, so the first pass fills all five lines even
        // before setData.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
        // 223 matches the id setData passes to notifyPropertyChanged; any other id returns false.
        if (223 == variableId) {
            setData((cn.cynovan.icom.insurance.network.bean.MsgElectronicpolicyRecordResponse.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(cn.cynovan.icom.insurance.network.bean.MsgElectronicpolicyRecordResponse.Data data) {
        // No updateRegistration call here, so property changes on the bean never reach
        // onFieldChange; they show only after another setData or invalidateAll.
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setData during this pass leaves its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPhoneNumberMboundView3AndroidStringTelephoneColonJavaLangString = null;
        java.lang.String dataOperName = null;
        java.lang.String dataStatusMboundView2AndroidStringStatusColonJavaLangString = null;
        java.lang.String dataOperNameMboundView5AndroidStringOperatorColonJavaLangString = null;
        java.lang.String dataStatus = null;
        cn.cynovan.icom.insurance.network.bean.MsgElectronicpolicyRecordResponse.Data data = PolicyRecordItemBinding.this.data;
        java.lang.String dataSendTimeMboundView4AndroidStringSendTimeColonJavaLangString = null;
        java.lang.String dataPolicyNoMboundView1AndroidStringPolicyNumberStrJavaLangString = null;
        java.lang.String dataSendTime = null;
        java.lang.String dataPhoneNumber = null;
        java.lang.String dataPolicyNo = null;

        // 0x3 is data or invalidate-all; both lead to the same full recomputation because the five
        // texts share one source.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the getters are skipped and each local stays null, so Java
                // string concatenation turns every line into its label followed by the text
                // "null".
                if (data != null) {
                    // read data.PhoneNumber
                    dataPhoneNumber = data.getPhoneNumber();
                    // read data.OperName
                    dataOperName = data.getOperName();
                    // read data.Status
                    dataStatus = data.getStatus();
                    // read data.SendTime
                    dataSendTime = data.getSendTime();
                    // read data.PolicyNo
                    dataPolicyNo = data.getPolicyNo();
                }


                // label + data.PhoneNumber
                dataPhoneNumberMboundView3AndroidStringTelephoneColonJavaLangString = (mboundView3.getResources().getString(2131755831)) + (dataPhoneNumber);


                // label + data.OperName
                dataOperNameMboundView5AndroidStringOperatorColonJavaLangString = (mboundView5.getResources().getString(2131755768)) + (dataOperName);


                // label + data.Status
                dataStatusMboundView2AndroidStringStatusColonJavaLangString = (mboundView2.getResources().getString(2131756007)) + (dataStatus);


                // label + data.SendTime
                dataSendTimeMboundView4AndroidStringSendTimeColonJavaLangString = (mboundView4.getResources().getString(2131755976)) + (dataSendTime);


                // label + data.PolicyNo
                dataPolicyNoMboundView1AndroidStringPolicyNumberStrJavaLangString = (mboundView1.getResources().getString(2131755850)) + (dataPolicyNo);
        }
        // Same mask as above, so the texts are never written without having just been computed;
        // the card tag is set to the bean, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataPolicyNoMboundView1AndroidStringPolicyNumberStrJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView2, dataStatusMboundView2AndroidStringStatusColonJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView3, dataPhoneNumberMboundView3AndroidStringTelephoneColonJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView4, dataSendTimeMboundView4AndroidStringSendTimeColonJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView5, dataOperNameMboundView5AndroidStringOperatorColonJavaLangString);
            this.cardView.setTag(data);
        }
    }
    /**
     * The constructor's invalidateAll replaces this with 0x2 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
