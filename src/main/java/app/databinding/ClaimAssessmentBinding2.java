/*
 * Connects a claim assessment layout to two beans and keeps the views and beans in step. Each
 * setter stores its bean, sets a dirty bit and schedules a pass. executeBindings then copies bean
 * values into views, refreshing only what the bits select. On each full pass, text watchers are
 * attached that copy user edits back: three edit fields go into uploadBean, and dateView and
 * reasonView go into infoBean. Only uploadBean is observed, so its own property changes mark bits
 * through onFieldChange, while infoBean refreshes only when it is set again; every method that
 * touches mDirtyFlags does so under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.ClaimInfoRespBean;
import cn.cynovan.icom.insurance.network.bean.ClaimInfoUploadReqBean;
import cn.cynovan.icom.insurance.ui.main.activity.claim.ClaimAssessmentActivityV2;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Binds the claim assessment layout: three editable fields write back into uploadBean, two reasonView
 * fields write back into infoBean, and the rest are one-way text from infoBean.
 */
public class ClaimAssessmentBinding2 extends ClaimInfoBinding  {

    /**
     * These views are filled only by this class; they come from slots 0 to 8 of the mapped array.
     */
    private final NestedScrollView scrollView;
    private final TextView projectNoView;
    private final TextView contNoView;
    private final TextView dockerNameView;
    private final TextView reportTimeView;
    private final TextView inDistressTimeView;
    private final TextView esLossMoneyView;
    private final TextView accProcessView;
    private final TextView optionsView;
    /**
     * Sends five layout ids to slots 14 to 18 of the 19-slot array from mapBindings; slots 0 to 13
     * are views the layout marks with binding tags.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put( R.id.dateView,14);
        viewIdMap.put( R.id.reasonView,15);
        viewIdMap.put( R.id.reasonTitle,16);
        viewIdMap.put( R.id.btnCommit,17);
        viewIdMap.put( R.id.actionView,18);
    }

    // Inverse Binding Event Handlers
    private InverseBindingListener clmMoneyCallback = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of uploadBean.clmMoney.get()
            //         is uploadBean.setClmMoney((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
            // The bean is looked up when the text changes, not when the listener is built, so
            // edits follow a later setUploadBean; with no bean, the typed text is dropped.
            cn.cynovan.icom.insurance.network.bean.ClaimInfoUploadReqBean uploadBean = ClaimAssessmentBinding2.this.mUploadBean;
            if (uploadBean != null) {
                uploadBean.setClmMoney(callbackArg_0);
            }
        }
    };
    private InverseBindingListener clmResultCallback = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of uploadBean.clmResult.get()
            //         is uploadBean.setClmResult((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(idEdit);
            cn.cynovan.icom.insurance.network.bean.ClaimInfoUploadReqBean uploadBean = ClaimAssessmentBinding2.this.mUploadBean;
            if (uploadBean != null) {
                uploadBean.setClmResult(callbackArg_0);
            }
        }
    };
    private InverseBindingListener lossBasisCallback = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of uploadBean.lossBasis.get()
            //         is uploadBean.setLossBasis((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            cn.cynovan.icom.insurance.network.bean.ClaimInfoUploadReqBean uploadBean = ClaimAssessmentBinding2.this.mUploadBean;
            if (uploadBean != null) {
                uploadBean.setLossBasis(callbackArg_0);
            }
        }
    };
    private InverseBindingListener repCreateDateCallback = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of infoBean.repCreateDate
            //         is infoBean.setRepCreateDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(reasonView);
            // Copies reasonView's text into infoBean.repCreateDate, the value executeBindings puts
            // into reasonView; infoBean is not observed, so this write schedules no rebind of its
            // own.
            cn.cynovan.icom.insurance.network.bean.ClaimInfoRespBean infoBean = ClaimAssessmentBinding2.this.mInfoBean;
            if (infoBean != null) {
                infoBean.setRepCreateDate(callbackArg_0);
            }
        }
    };
    private InverseBindingListener repSendDateCallback = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of infoBean.repSendDate
            //         is infoBean.setRepSendDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(dateView);
            // Same round trip for dateView and repSendDate.
            cn.cynovan.icom.insurance.network.bean.ClaimInfoRespBean infoBean = ClaimAssessmentBinding2.this.mInfoBean;
            if (infoBean != null) {
                infoBean.setRepSendDate(callbackArg_0);
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ClaimAssessmentBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once into 19 slots, indexed 0 to 18, which the
        // private constructor then casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIdMap));
    }
    // field id decisions
    static final int FIELD_UPLOADBEAN = 0;
    /**
     * There is one observed slot: uploadBean is registered for change events at index 0, while
     * infoBean is only stored.
     */
    static final int FIELD_NUM = 1;

    private ClaimAssessmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the superclass constructor's parameter order and types; a type
        // mismatch throws ClassCastException when the binding is created.
        super(bindingComponent, root, FIELD_NUM
            , (AppCompatTextView) bindings[ 18], (MaterialEditText) bindings[ 10], (MaterialEditText) bindings[ 9], (MaterialEditText) bindings[ 11], (RelativeLayout) bindings[ 14], (TextView) bindings[ 12], (RelativeLayout) bindings[ 15], (TextView) bindings[ 13], (AppCompatTextView) bindings[ 17], (TextView) bindings[ 16]
        );
        // bind view fields
        this.nameEdit.setTag(null);
        this.idEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.scrollView = (NestedScrollView) bindings[ 0];
        this.scrollView.setTag(null);
        this.projectNoView = (TextView) bindings[ 1];
        this.projectNoView.setTag(null);
        this.contNoView = (TextView) bindings[ 2];
        this.contNoView.setTag(null);
        this.dockerNameView = (TextView) bindings[ 3];
        this.dockerNameView.setTag(null);
        this.reportTimeView = (TextView) bindings[ 4];
        this.reportTimeView.setTag(null);
        this.inDistressTimeView = (TextView) bindings[ 5];
        this.inDistressTimeView.setTag(null);
        this.esLossMoneyView = (TextView) bindings[ 6];
        this.esLossMoneyView.setTag(null);
        this.accProcessView = (TextView) bindings[ 7];
        this.accProcessView.setTag(null);
        this.optionsView = (TextView) bindings[ 8];
        this.optionsView.setTag(null);
        this.dateView.setTag(null);
        this.reasonView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Requests the first full pass, which fills every view and attaches the watchers.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x20 alone. Every mask in executeBindings contains 0x20, so
     * the next pass re-reads both beans, rewrites all views and re-attaches the watchers.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still owes work; this uses the same lock as every
        // writer of mDirtyFlags.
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
        // 63 selects infoBean and 64 selects uploadBean; any other id returns false to report it
        // was not taken, and a value of the wrong class fails the cast with ClassCastException.
        if (63 == variableId) {
            setInfoBean((cn.cynovan.icom.insurance.network.bean.ClaimInfoRespBean) variable);
        }
        else if (64 == variableId) {
            setUploadBean((cn.cynovan.icom.insurance.network.bean.ClaimInfoUploadReqBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one this class registers; any other slot reports no change.
        switch (localFieldId) {
            case FIELD_UPLOADBEAN :
                return onChangeUploadBean((cn.cynovan.icom.insurance.network.bean.ClaimInfoUploadReqBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUploadBean(cn.cynovan.icom.insurance.network.bean.ClaimInfoUploadReqBean UploadBean, int fieldId) {
        // fieldId 0 reports a whole-bean change and sets 0x1, which all three upload masks
        // include; 72, 70 and 204 set only the bit for clmResult, clmMoney or lossBasis. Returning
        // true asks the library to rebind, and any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 204) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setUploadBean(cn.cynovan.icom.insurance.network.bean.ClaimInfoUploadReqBean UploadBean) {
        // updateRegistration moves the change listener from the previous bean to this one, or
        // drops it for null, so the old bean's later changes no longer mark this binding dirty.
        updateRegistration(FIELD_UPLOADBEAN, UploadBean);
        this.mUploadBean = UploadBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 64 changed; requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setInfoBean(cn.cynovan.icom.insurance.network.bean.ClaimInfoRespBean InfoBean) {
        // infoBean gets no updateRegistration, so later changes inside it reach the views only
        // after another setInfoBean or invalidateAll.
        this.mInfoBean = InfoBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means bits set by a setter during this pass lead
        // to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each bean is read once into a local, so the pass works on one pair even if a setter
        // replaces a field meanwhile.
        ClaimInfoUploadReqBean uploadBean = this.mUploadBean;
        java.lang.String uploadBeanClmResult = null;
        ClaimInfoRespBean infoBean = this.mInfoBean;
        java.lang.String uploadBeanLossBasis = null;
        java.lang.String uploadBeanClmMoney = null;
        ClaimInfoRespBean.FccontBean infoBeanFccont = null;
        double infoBeanEsLossMoney = 0.0;
        java.lang.String infoBeanInDistressTime = null;
        java.lang.String infoBeanRepCreateDate = null;
        java.lang.String infoBeanEsLossMoneyString = null;
        java.lang.String infoBeanReportTime = null;
        java.lang.String infoBeanAccProcess = null;
        java.lang.String infoBeanDockerName = null;
        java.lang.String infoBeanOptions = null;
        java.lang.String infoBeanRepSendDate = null;
        java.lang.String infoBeanFccontContNo = null;
        java.lang.String infoBeanClmProjectNo = null;

        // 0x3f covers every bit; each upload property is read only when its own bit, the
        // whole-bean bit 0x1 or the full-refresh bit 0x20 is set. Example: a change with fieldId
        // 72 leaves only 0x4, which matches 0x25 but not 0x31 or 0x29, so only clmResult is read
        // and only idEdit is updated.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x25L) != 0) {
                        if (uploadBean != null) {
                            // read uploadBean.clmResult
                            uploadBeanClmResult = uploadBean.getClmResult();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        if (uploadBean != null) {
                            // read uploadBean.lossBasis
                            uploadBeanLossBasis = uploadBean.getLossBasis();
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                        if (uploadBean != null) {
                            // read uploadBean.clmMoney
                            uploadBeanClmMoney = uploadBean.getClmMoney();
                        }
                }
        }
        // infoBean has the single bit 0x2, so its ten getters always run together; with a null
        // bean, the strings stay null and esLossMoney stays 0.0.
        if ((dirtyFlags & 0x22L) != 0) {

                if (infoBean != null) {
                    // read infoBean.inDistressTime
                    infoBeanInDistressTime = infoBean.getInDistressTime();
                    // read infoBean.clmProjectNo
                    infoBeanClmProjectNo = infoBean.getClmProjectNo();
                    // read infoBean.esLossMoney
                    infoBeanEsLossMoney = infoBean.getEsLossMoney();
                    // read infoBean.accProcess
                    infoBeanAccProcess = infoBean.getAccProcess();
                    // read infoBean.dockerName
                    infoBeanDockerName = infoBean.getDockerName();
                    // read infoBean.fccont
                    infoBeanFccont = infoBean.getFccont();
                    // read infoBean.repCreateDate
                    infoBeanRepCreateDate = infoBean.getRepCreateDate();
                    // read infoBean.repSendDate
                    infoBeanRepSendDate = infoBean.getRepSendDate();
                    // read infoBean.reportTime
                    infoBeanReportTime = infoBean.getReportTime();
                    // read infoBean.options
                    infoBeanOptions = infoBean.getOptions();
                }

                // read (project number label) + (infoBean.clmProjectNo)
                infoBeanClmProjectNo = (projectNoView.getResources().getString(2131755148)) + (infoBeanClmProjectNo);
                // read String.valueOf(infoBean.esLossMoney)
                infoBeanEsLossMoneyString = java.lang.String.valueOf(infoBeanEsLossMoney);

                // read (((infoBean.fccont) != (null)) ? (infoBean.fccont.contNo) : (null))
                infoBeanFccontContNo = ((infoBeanFccont) != (null)) ? (infoBeanFccont.getContNo()) : (null);
        }

        // Each setText uses the same mask as its read, so no view receives the null that a skipped
        // read leaves behind.
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, uploadBeanClmMoney);
        }
        // Watchers are attached only on a full pass; setTextWatcher removes a watcher it attached
        // before, so repeated invalidateAll calls do not stack callbacks.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, clmMoneyCallback);
            TextViewBindingAdapter.setTextWatcher(this.idEdit, null, null, null, clmResultCallback);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, lossBasisCallback);
            TextViewBindingAdapter.setTextWatcher(this.dateView, null, null, null, repSendDateCallback);
            TextViewBindingAdapter.setTextWatcher(this.reasonView, null, null, null, repCreateDateCallback);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.idEdit, uploadBeanClmResult);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, uploadBeanLossBasis);
        }
        // projectNoView gets a string resource followed by clmProjectNo, so a null number appears
        // as the text null after it; esLossMoney goes through String.valueOf, so 1500 shows as
        // 1500.0 and a missing infoBean as 0.0.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.projectNoView, infoBeanClmProjectNo);
            TextViewBindingAdapter.setText(this.contNoView, infoBeanFccontContNo);
            TextViewBindingAdapter.setText(this.dockerNameView, infoBeanDockerName);
            // The two time views and the loss view are written through static helpers on
            // ClaimAssessmentActivityV2 instead of the stock adapter.
            ClaimAssessmentActivityV2.setDateText(this.reportTimeView, infoBeanReportTime);
            ClaimAssessmentActivityV2.setDateText(this.inDistressTimeView, infoBeanInDistressTime);
            ClaimAssessmentActivityV2.setTextSafely(this.esLossMoneyView, infoBeanEsLossMoneyString);
            TextViewBindingAdapter.setText(this.accProcessView, infoBeanAccProcess);
            TextViewBindingAdapter.setText(this.optionsView, infoBeanOptions);
            // Once watchers are attached, setting dateView and reasonView can fire
            // repSendDateCallback and repCreateDateCallback, which write the same strings back
            // into infoBean.
            TextViewBindingAdapter.setText(this.dateView, infoBeanRepSendDate);
            TextViewBindingAdapter.setText(this.reasonView, infoBeanRepCreateDate);
        }
    }
    // dirty flag bits: 0x1 uploadBean, 0x2 infoBean, 0x4 clmResult, 0x8 clmMoney,
    // 0x10 lossBasis, 0x20 text watchers not yet attached
    private long mDirtyFlags = 0xffffffffffffffffL;
}
