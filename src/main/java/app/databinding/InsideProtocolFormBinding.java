/*
 * Binds a protocol form to two variables, a PostInsideProtocolBean.DataBean and a LoginUser, and
 * writes user edits back into the bean. Setters and bean property callbacks only set bits in
 * mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits under the
 * object lock and refreshes just the views whose bits are set. Name, ID number, home address and
 * zip code flow both ways through four InverseBindingListeners. The login user's branchType2 and
 * contract_start decide which fields are editable and which views are shown. The constructor calls
 * invalidateAll, whose bit is the only one that installs the text watchers.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.network.param.PostInsideProtocolBean;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * 内部协议表单的视图绑定，绑定协议数据与登录用户
 */
public class InsideProtocolFormBinding extends LoginProtocolBindingBase {

    /**
     * Maps layout ids of views that have no binding expression to slots 9 to 23 of the array built
     * by mapBindings; slots 0 to 8 come from the views the layout tags for binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_company_title, 9);
        sViewsWithIds.put(R.id.text_company_title, 10);
        sViewsWithIds.put(R.id.text_security_company, 11);
        sViewsWithIds.put(R.id.image_security_arrow, 12);
        sViewsWithIds.put(R.id.text_security_status, 13);
        sViewsWithIds.put(R.id.image_sales_arrow, 14);
        sViewsWithIds.put(R.id.text_sales_status, 15);
        sViewsWithIds.put(R.id.image_branch_arrow, 16);
        sViewsWithIds.put(R.id.text_branch_status, 17);
        sViewsWithIds.put(R.id.text_form_title, 18);
        sViewsWithIds.put(R.id.text_cb_secret, 19);
        sViewsWithIds.put(R.id.button_back, 20);
        sViewsWithIds.put(R.id.register_button, 21);
        sViewsWithIds.put(R.id.scroll_tip, 22);
        sViewsWithIds.put(R.id.button_cancel, 23);
    }

    /**
     * Reverse path for the name: when the bound TextView's text changes, its current text is read
     * and stored through setName. The listener is attached in executeBindings only when bit 0x40
     * is set.
     */
    private InverseBindingListener mNameViewAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of protocolData.name
            //         is protocolData.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mNameView);
            // localize variables for thread safety
            // protocolData
            cn.cynovan.icom.insurance.network.param.PostInsideProtocolBean.DataBean protocolData = InsideProtocolFormBinding.this.protocolData;
            // protocolData != null
            boolean protocolDataJavaLangObjectNull = false;


            // With no protocol data set, the typed text is not stored anywhere and the edit is
            // lost.
            protocolDataJavaLangObjectNull = (protocolData) != (null);
            if (protocolDataJavaLangObjectNull) {




                protocolData.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same reverse path for the ID number: text from mIdNoEdit is copied into the bean through
     * setIDNo, or dropped while protocolData is null.
     */
    private InverseBindingListener mIdNoEditAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of protocolData.iDNo
            //         is protocolData.setIDNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mIdNoEdit);
            // localize variables for thread safety
            // protocolData != null
            boolean protocolDataJavaLangObjectNull = false;
            // protocolData
            cn.cynovan.icom.insurance.network.param.PostInsideProtocolBean.DataBean protocolData = InsideProtocolFormBinding.this.protocolData;


            protocolDataJavaLangObjectNull = (protocolData) != (null);
            if (protocolDataJavaLangObjectNull) {




                protocolData.setIDNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mHomeAddressEdit text into the bean through setHomeAddress; skipped while
     * protocolData is null.
     */
    private InverseBindingListener mHomeAddressEditAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of protocolData.homeAddress
            //         is protocolData.setHomeAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mHomeAddressEdit);
            // localize variables for thread safety
            // protocolData != null
            boolean protocolDataJavaLangObjectNull = false;
            // protocolData
            cn.cynovan.icom.insurance.network.param.PostInsideProtocolBean.DataBean protocolData = InsideProtocolFormBinding.this.protocolData;


            protocolDataJavaLangObjectNull = (protocolData) != (null);
            if (protocolDataJavaLangObjectNull) {




                protocolData.setHomeAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mZipCodeEdit text into the bean through setZipCode; skipped while protocolData is
     * null.
     */
    private InverseBindingListener mZipCodeEditAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of protocolData.zipCode
            //         is protocolData.setZipCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mZipCodeEdit);
            // localize variables for thread safety
            // protocolData
            cn.cynovan.icom.insurance.network.param.PostInsideProtocolBean.DataBean protocolData = InsideProtocolFormBinding.this.protocolData;
            // protocolData != null
            boolean protocolDataJavaLangObjectNull = false;


            protocolDataJavaLangObjectNull = (protocolData) != (null);
            if (protocolDataJavaLangObjectNull) {




                protocolData.setZipCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Views from slots 1 to 4 and 6 are held privately; only this class's bindings and listeners
     * touch them.
     */
    @NonNull
    private final android.widget.TextView mNameView;
    @NonNull
    private final com.rengwuxian.materialedittext.MaterialEditText mIdNoEdit;
    @NonNull
    private final com.rengwuxian.materialedittext.MaterialEditText mHomeAddressEdit;
    @NonNull
    private final com.rengwuxian.materialedittext.MaterialEditText mZipCodeEdit;
    @NonNull
    private final android.widget.LinearLayout mContainer;

    // dirtyFlags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into a 24-slot array, placing tagged views and the ids
     * listed in sViewsWithIds at their slot numbers. The private constructor then unpacks that
     * array.
     */
    public InsideProtocolFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, null, sViewsWithIds));
    }

    /**
     * The value 1 tells ViewDataBinding there is one observable local field, slot 0, which
     * setProtocolData fills through updateRegistration. Each array slot is paired with a
     * superclass parameter by position, so changing an index here moves a different view into that
     * base field.
     */
    private InsideProtocolFormBinding(DataBindingComponent bindingComponent, View userView, Object[] objects) {
        super(bindingComponent, userView, 1
                , (android.widget.RelativeLayout) objects[11]
                , (android.widget.LinearLayout) objects[16]
                , (android.widget.ImageView) objects[12]
                , (android.widget.ImageView) objects[17]
                , (android.widget.ImageView) objects[15]
                , (android.widget.LinearLayout) objects[14]
                , (android.widget.TextView) objects[13]
                , (android.widget.ImageView) objects[9]
                , (android.widget.TextView) objects[10]
                , (android.widget.TextView) objects[18]
                , (android.widget.TextView) objects[5]
                , (androidx.appcompat.widget.AppCompatCheckBox) objects[19]
                , (android.widget.Button) objects[8]
                , (android.widget.Button) objects[21]
                , (android.widget.RelativeLayout) objects[0]
                , (android.widget.ImageView) objects[23]
                , (android.widget.ScrollView) objects[22]
                , (android.widget.Button) objects[7]
                , (android.widget.TextView) objects[20]
        );
        // Each located view has its binding tag cleared with setTag(null), leaving the tag free
        // for other uses.
        this.mNameView = (android.widget.TextView) objects[1];
        this.mNameView.setTag(null);
        this.mIdNoEdit = (com.rengwuxian.materialedittext.MaterialEditText) objects[2];
        this.mIdNoEdit.setTag(null);
        this.mHomeAddressEdit = (com.rengwuxian.materialedittext.MaterialEditText) objects[3];
        this.mHomeAddressEdit.setTag(null);
        this.mZipCodeEdit = (com.rengwuxian.materialedittext.MaterialEditText) objects[4];
        this.mZipCodeEdit.setTag(null);
        this.mContainer = (android.widget.LinearLayout) objects[6];
        this.mContainer.setTag(null);
        this.fourthTextView.setTag(null);
        this.loginButton.setTag(null);
        this.secondRelativeLayout.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(userView);
        // Replaces the all-ones initial flag value with the full-refresh bit and schedules the
        // first executeBindings pass.
        invalidateAll();
    }

    /**
     * Reports true while any dirty bit is set, that is after a setter, a bean property change or
     * invalidateAll and before executeBindings has cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 104 routes to setProtocolData and 381 to setLoginUser. Any other id returns false to tell
     * the caller the variable does not belong to this layout. A value of the wrong type fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (104 == variableId) {
            setProtocolData((PostInsideProtocolBean.DataBean) variable);
        }
        else if (381 == variableId) {
            setLoginUser((LoginUser) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration observes the new bean in local field slot 0, so its property changes
     * arrive in onFieldChange. Bit 0x1 is part of all four text masks, so one call refreshes name,
     * ID number, address and zip code together.
     */
    @Override
    public void setProtocolData(@Nullable PostInsideProtocolBean.DataBean ProtocolData) {
        updateRegistration(0, ProtocolData);
        this.protocolData = ProtocolData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells anyone observing this binding that variable 104 changed;
        // requestRebind then schedules executeBindings rather than running it now.
        this.notifyPropertyChanged(104);
        super.requestRebind();
    }

    /**
     * Unlike setProtocolData, no observer is registered here, so changes made inside an existing
     * LoginUser reach the views only after this setter is called again. Bit 0x2 drives only the
     * 0x42 block in executeBindings.
     */
    @Override
    public void setLoginUser(@Nullable LoginUser LoginUser) {
        this.loginUser = LoginUser;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(381);
        super.requestRebind();
    }

    /**
     * 64 is bit 0x40, which every mask in executeBindings contains. For example, 0x45 & 0x40 is
     * nonzero, so a full pass rewrites every view, and 0x40 alone also reinstalls the four text
     * watchers. Assigning rather than OR-ing loses no work, because this bit already covers every
     * mask.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * Only local field 0, the protocol bean, is observed. Returning true asks the framework to
     * rebind; returning false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((PostInsideProtocolBean.DataBean) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole bean changed and sets bit 0x1, which all text masks contain. Each
     * other id marks a single property: 230 sets 0x4 for name (mask 0x45), 163 sets 0x8 for ID
     * number (0x49), 161 sets 0x10 for home address (0x51) and 401 sets 0x20 for zip code (0x61).
     * Any other id returns false and triggers nothing.
     */
    private boolean onChangeBean(PostInsideProtocolBean.DataBean bean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 230) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 163) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 161) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 401) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags under the lock means a change that arrives while views are
     * being updated sets fresh bits. That change then leads to another pass instead of being wiped
     * out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = null;
        java.lang.String iDNo = null;
        java.lang.String zipCode = null;
        java.lang.String homeAddress = null;
        java.lang.String contractStart = null;
        boolean idNoEnabled = false;
        boolean homeAddressEnabled = false;
        boolean zipCodeEnabled = false;
        int containerVisibility = 0;
        int companyVisibility = 0;
        int dataLoadedVisibility = 0;
        int loginTipVisibility = 0;
        // Both variables are read once into locals, so the whole pass works from one consistent
        // pair even if a setter replaces a field meanwhile.
        cn.cynovan.icom.insurance.network.bean.account.LoginUser loginUser = this.loginUser;
        cn.cynovan.icom.insurance.network.param.PostInsideProtocolBean.DataBean protocolData = this.protocolData;

        // 0x7d is 0x40, 0x20, 0x10, 0x8, 0x4 and 0x1 combined: every bit tied to protocolData,
        // leaving out the login user bit 0x2.
        if ((dirtyFlags & 0x7dL) != 0) {


            // Example: only property 163 fired, so dirtyFlags is 0x8. Then 0x8 & 0x49 is nonzero
            // and iDNo is read, while 0x45, 0x51 and 0x61 all miss and the other three text views
            // are left as they are.
            if (((dirtyFlags & 0x49L) != 0)) {

                // With no bean the local stays null, and the setText call below applies that null
                // to the view.
                if (protocolData != null) {
                    // read protocolData.iDNo
                    iDNo = protocolData.getIDNo();
                }
            }
            if (((dirtyFlags & 0x61L) != 0)) {

                if (protocolData != null) {
                    // read protocolData.zipCode
                    zipCode = protocolData.getZipCode();
                }
            }
            if (((dirtyFlags & 0x51L) != 0)) {

                if (protocolData != null) {
                    // read protocolData.homeAddress
                    homeAddress = protocolData.getHomeAddress();
                }
            }
            if (((dirtyFlags & 0x45L) != 0)) {

                if (protocolData != null) {
                    // read protocolData.name
                    name = protocolData.getName();
                }
            }
        }
        // Runs after setLoginUser (0x2) or invalidateAll (0x40); branchType2 exists only inside
        // this block.
        if (((dirtyFlags & 0x42L) != 0)) {
            java.lang.String branchType2 = null;

            // With a null user both values stay null. Comparing null with the resource string
            // gives false, so the three edits are enabled, mContainer and loginButton are shown
            // and submitButton is hidden. isEmpty(null) is true, so fourthTextView is hidden.
            if (loginUser != null) {
                // read loginUser.branchType2
                branchType2 = loginUser.getBranchType2();
                // read loginUser.contract_start
                contractStart = loginUser.getContract_start();
            }

            // 每个视图各自取同一字符串资源，再与 branchType2 比较
            boolean idNoMatches = TextUtils.equals(branchType2, this.mIdNoEdit.getResources().getString(2131755792));
            boolean dataLoadedMatches = TextUtils.equals(branchType2, this.loginButton.getResources().getString(2131755792));
            boolean loginTipMatches = TextUtils.equals(branchType2, this.submitButton.getResources().getString(2131755792));
            boolean containerMatches = TextUtils.equals(branchType2, this.mContainer.getResources().getString(2131755792));
            boolean zipCodeMatches = TextUtils.equals(branchType2, this.mZipCodeEdit.getResources().getString(2131755792));
            boolean homeAddressMatches = TextUtils.equals(branchType2, this.mHomeAddressEdit.getResources().getString(2131755792));
            boolean contractStartEmpty = TextUtils.isEmpty(contractStart);
            if ((dirtyFlags & 0x42L) != 0) {
                if (idNoMatches) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (dataLoadedMatches) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (loginTipMatches) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (containerMatches) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (zipCodeMatches) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (homeAddressMatches) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (contractStartEmpty) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }

            // A branchType2 match disables the ID, address and zip edits, hides mContainer and
            // loginButton and shows submitButton; no match gives the reverse of each.
            idNoEnabled = !idNoMatches;
            dataLoadedVisibility = dataLoadedMatches ? android.view.View.GONE : android.view.View.VISIBLE;
            loginTipVisibility = loginTipMatches ? android.view.View.VISIBLE : android.view.View.GONE;
            containerVisibility = containerMatches ? android.view.View.GONE : android.view.View.VISIBLE;
            zipCodeEnabled = !zipCodeMatches;
            homeAddressEnabled = !homeAddressMatches;
            // fourthTextView is hidden when contract_start is null or empty and shown otherwise.
            companyVisibility = contractStartEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Name text is written for bits 0x1, 0x4 or 0x40, matching the mask under which it was
        // read.
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.mNameView, name);
        }
        // Text watchers are attached only on the full-refresh bit, and a later setProtocolData
        // does not reattach them. None is needed, because each listener looks up protocolData when
        // it fires.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mNameView, null, null, null, mNameViewAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mIdNoEdit, null, null, null, mIdNoEditAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mHomeAddressEdit, null, null, null, mHomeAddressEditAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mZipCodeEdit, null, null, null, mZipCodeEditAndroidTextAttrChanged);
        }
        // All login-user results are applied together, and fourthTextView also receives
        // contract_start as its text.
        if ((dirtyFlags & 0x42L) != 0) {

            this.mIdNoEdit.setEnabled(idNoEnabled);
            this.mHomeAddressEdit.setEnabled(homeAddressEnabled);
            this.mZipCodeEdit.setEnabled(zipCodeEnabled);
            this.mContainer.setVisibility(containerVisibility);
            TextViewBindingAdapter.setText(this.fourthTextView, contractStart);
            this.fourthTextView.setVisibility(companyVisibility);
            this.loginButton.setVisibility(dataLoadedVisibility);
            this.submitButton.setVisibility(loginTipVisibility);
        }
        // Each remaining text view is written under the same mask used to read its value, so an
        // untouched property leaves its view alone.
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.mIdNoEdit, iDNo);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.mHomeAddressEdit, homeAddress);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mZipCodeEdit, zipCode);
        }
    }
}
