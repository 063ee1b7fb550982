/*
 * Binds two beans into a claim-entry screen and writes user edits back. setClaimInput registers a
 * ClaimInfoInputReqBean for field-change callbacks, while setClaimInfo stores a ClaimInfoRespBean
 * without registering it. The setters, bean field changes and invalidateAll all set bits in
 * mDirtyFlags under this object's lock and request a rebind. executeBindings snapshots those bits
 * and updates only the views whose masks match. Eight InverseBindingListeners, attached as text
 * watchers on a full rebind, copy typed text back into bean setters, and the contract fields of
 * the nested fccont bean fill the read-only views.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.ClaimInfoInputReqBean;
import cn.cynovan.icom.insurance.network.bean.ClaimInfoRespBean;
import cn.cynovan.icom.insurance.ui.main.activity.claim.ClaimInfoInputActivity;
import cn.cynovan.icom.insurance.widget.SignatureView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ClaimInfoInputBinding extends ClaimInfoBinding5 {

    /**
     * Gives slots 21 to 51 of the bindings array to layout views that carry only an id; slots 0 to
     * 20 are views found through binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contract_info, 21);
        sViewsWithIds.put(R.id.tv_reportTime, 22);
        sViewsWithIds.put(R.id.optionsView, 23);
        sViewsWithIds.put(R.id.productTypeView, 24);
        sViewsWithIds.put(R.id.tv_inDangerTime, 25);
        sViewsWithIds.put(R.id.mgmtDivisionEdit, 26);
        sViewsWithIds.put(R.id.insuredNameView, 27);
        sViewsWithIds.put(R.id.insComCodeView, 28);
        sViewsWithIds.put(R.id.contract_detail, 29);
        sViewsWithIds.put(R.id.premView, 30);
        sViewsWithIds.put(R.id.signDateView, 31);
        sViewsWithIds.put(R.id.cValiDateView, 32);
        sViewsWithIds.put(R.id.cInValiDateView, 33);
        sViewsWithIds.put(R.id.tv_add_attachments, 34);
        sViewsWithIds.put(R.id.payText, 35);
        sViewsWithIds.put(R.id.acciOcc, 36);
        sViewsWithIds.put(R.id.guide_text, 37);
        sViewsWithIds.put(R.id.stepText, 38);
        sViewsWithIds.put(R.id.tv_surveyTime, 39);
        sViewsWithIds.put(R.id.summaryEdit, 40);
        sViewsWithIds.put(R.id.phoneEdit, 41);
        sViewsWithIds.put(R.id.damage, 42);
        sViewsWithIds.put(R.id.remarkEdit, 43);
        sViewsWithIds.put(R.id.sign, 44);
        sViewsWithIds.put(R.id.guide_photo, 45);
        sViewsWithIds.put(R.id.damage_car, 46);
        sViewsWithIds.put(R.id.tv_send, 47);
        sViewsWithIds.put(R.id.searchEdit, 48);
        sViewsWithIds.put(R.id.insurance_order, 49);
        sViewsWithIds.put(R.id.signName, 50);
        sViewsWithIds.put(R.id.signatureView, 51);
    }

    private final FrameLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final MaterialEditText mboundView13;
    private final MaterialEditText mboundView14;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener esLossMoneyListener;
    private InverseBindingListener inDistressTimeListener;
    private InverseBindingListener mgmtDivisionListener;
    private InverseBindingListener comCodeListener;
    private InverseBindingListener reportTimeListener;
    private InverseBindingListener accProcessListener;
    private InverseBindingListener lossItemListener;
    private InverseBindingListener surveyTimeListener;
    /**
     * Starts at -1 so that every bit is set until invalidateAll replaces it with the full-rebind
     * bit.
     */
    private long mDirtyFlags = -1L;

    public ClaimInfoInputBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 52 slots: the 21 tagged views plus the 31 id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, null, sViewsWithIds));
    }

    private ClaimInfoInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding tracks. Only local field 0 exists,
        // and setClaimInput fills it with the request bean.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[33]
                , (Button) bindings[47]
                , (TextView) bindings[23]
                , (MaterialEditText) bindings[24]
                , (AppCompatTextView) bindings[48]
                , (RelativeLayout) bindings[22]
                , (MaterialEditText) bindings[18]
                , (SignatureView) bindings[51]
                , (TextView) bindings[50]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[44]
                , (LinearLayout) bindings[41]
                , (LinearLayout) bindings[38]
                , (AppCompatTextView) bindings[40]
                , (AppCompatTextView) bindings[37]
                , (AppCompatTextView) bindings[43]
                , (RelativeLayout) bindings[25]
                , (TextView) bindings[15]
                , (LinearLayout) bindings[39]
                , (LinearLayout) bindings[32]
                , (EditText) bindings[46]
                , (LinearLayout) bindings[36]
                , (LinearLayout) bindings[42]
                , (RelativeLayout) bindings[26]
                , (TextView) bindings[16]
                , (XRecyclerView) bindings[35]
                , (RelativeLayout) bindings[49]
                , (TextView) bindings[31]
                , (TextView) bindings[30]
                , (MaterialEditText) bindings[19]
                , (MaterialEditText) bindings[20]
                , (MaterialSpinner) bindings[29]
                , (MaterialSpinner) bindings[21]
                , (LinearLayout) bindings[27]
                , (TextView) bindings[17]
                , (TextView) bindings[4]
                , (TextView) bindings[28]
                , (AppCompatTextView) bindings[45]
        );
        // The eight listeners share one pattern: read the edit view's text through getTextString
        // and pass it to a single bean setter. Six of them target the request bean; mgmtDivision
        // and comCode target the response bean. When the target bean is null, the typed text stays
        // only in the view.
        this.esLossMoneyListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // If the request bean reports field 126 from setEsLossMoney, bit 0x40 causes a
                // rebind that writes the same text back. TextViewBindingAdapter.setText returns
                // without touching the view when the content is unchanged, so typing is not
                // disturbed.
                String esLossMoney = TextViewBindingAdapter.getTextString(esLossMoneyInput);
                // localize variables for thread safety
                // claimInfoInputReq
                ClaimInfoInputReqBean claimInfoInputReq = mClaimInfoInputReq;

                if (claimInfoInputReq != null) {
                    // claimInfoInputReq.esLossMoney
                    claimInfoInputReq.setEsLossMoney(esLossMoney);
                }
            }
        };
        this.inDistressTimeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String inDistressTime = TextViewBindingAdapter.getTextString(inDistressTimeText);
                // localize variables for thread safety
                // claimInfoInputReq
                ClaimInfoInputReqBean claimInfoInputReq = mClaimInfoInputReq;

                if (claimInfoInputReq != null) {
                    // claimInfoInputReq.inDistressTime
                    claimInfoInputReq.setInDistressTime(inDistressTime);
                }
            }
        };
        this.mgmtDivisionListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // mboundView13 is both filled from mgmtDivision and written back to it. Because
                // the response bean is not registered, this write does not schedule a rebind.
                String mgmtDivision = TextViewBindingAdapter.getTextString(mboundView13);
                // localize variables for thread safety
                // claimInfoResp
                ClaimInfoRespBean claimInfoResp = mClaimInfoResp;

                if (claimInfoResp != null) {
                    // claimInfoResp.mgmtDivision
                    claimInfoResp.setMgmtDivision(mgmtDivision);
                }
            }
        };
        this.comCodeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Same round trip as mgmtDivision, for comCode through mboundView14; it also
                // schedules no rebind.
                String comCode = TextViewBindingAdapter.getTextString(mboundView14);
                // localize variables for thread safety
                // claimInfoResp
                ClaimInfoRespBean claimInfoResp = mClaimInfoResp;

                if (claimInfoResp != null) {
                    // claimInfoResp.comCode
                    claimInfoResp.setComCode(comCode);
                }
            }
        };
        this.reportTimeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String reportTime = TextViewBindingAdapter.getTextString(reportTimeText);
                // localize variables for thread safety
                // claimInfoInputReq
                ClaimInfoInputReqBean claimInfoInputReq = mClaimInfoInputReq;

                if (claimInfoInputReq != null) {
                    // claimInfoInputReq.reportTime
                    claimInfoInputReq.setReportTime(reportTime);
                }
            }
        };
        this.accProcessListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String accProcess = TextViewBindingAdapter.getTextString(accProcessInput);
                // localize variables for thread safety
                // claimInfoInputReq
                ClaimInfoInputReqBean claimInfoInputReq = mClaimInfoInputReq;

                if (claimInfoInputReq != null) {
                    // claimInfoInputReq.accProcess
                    claimInfoInputReq.setAccProcess(accProcess);
                }
            }
        };
        this.lossItemListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String lossItem = TextViewBindingAdapter.getTextString(lossItemInput);
                // localize variables for thread safety
                // claimInfoInputReq
                ClaimInfoInputReqBean claimInfoInputReq = mClaimInfoInputReq;

                if (claimInfoInputReq != null) {
                    // claimInfoInputReq.lossItem
                    claimInfoInputReq.setLossItem(lossItem);
                }
            }
        };
        this.surveyTimeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String surveyTime = TextViewBindingAdapter.getTextString(surveyTimeText);
                // localize variables for thread safety
                // claimInfoInputReq
                ClaimInfoInputReqBean claimInfoInputReq = mClaimInfoInputReq;

                if (claimInfoInputReq != null) {
                    // claimInfoInputReq.surveyTime
                    claimInfoInputReq.setSurveyTime(surveyTime);
                }
            }
        };
        this.mboundView0 = (FrameLayout) bindings[0];
        // Each view's binding tag is cleared after mapBindings has read it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (MaterialEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (MaterialEditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Views held in superclass fields that show data get their tags cleared the same way.
        this.payText.setTag(null);
        this.remarkEdit.setTag(null);
        this.stepText.setTag(null);
        this.searchEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.resultText.setTag(null);
        this.appntNameText.setTag(null);
        this.setRootTag(root);
        // invalidateAll replaces the initial -1 with 0x200, a bit that every mask in
        // executeBindings includes. The first pass therefore fills all views and installs the
        // watchers.
        invalidateAll();
    }

    /**
     * Maps a field id reported by the registered request bean to its dirty bit: 0 (whole bean) to
     * 0x1, 168 to 0x8, 317 to 0x10, 354 to 0x20, 126 to 0x40, 3 to 0x80, and 205 to 0x100. Each
     * bit matches one field read in executeBindings; for example, 0x8 pairs with inDistressTime.
     * Returning true tells the base class the change was handled, while an unknown id returns
     * false and sets nothing.
     */
    private boolean onChangeClaimInfoInputReq(ClaimInfoInputReqBean ClaimInfoInputReq, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 168) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 317) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 354) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 126) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 205) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the request bean registered in setClaimInput, is dispatched; any
        // other index returns false.
        switch (localFieldId) {
            case 0:
                return onChangeClaimInfoInputReq((ClaimInfoInputReqBean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setClaimInput(ClaimInfoInputReqBean ClaimInfoInputReq) {
        // updateRegistration stops listening to the previous bean and starts listening to the new
        // one under local field 0, so its later field changes reach onChangeClaimInfoInputReq.
        updateRegistration(0, ClaimInfoInputReq);
        this.mClaimInfoInputReq = ClaimInfoInputReq;
        synchronized (this) {
            // Bit 0x1 appears in every request-bean mask, so a new bean refreshes all six of its
            // text views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setClaimInfo(ClaimInfoRespBean ClaimInfoResp) {
        // The response bean is not registered, so later changes inside it show only after another
        // setClaimInfo or invalidateAll.
        this.mClaimInfoResp = ClaimInfoResp;
        synchronized (this) {
            // Bit 0x4 selects the 0x204 block, which rereads every response and contract field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but 0x200 is in every mask, so no pending view is
            // skipped.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot is taken under the lock, so a bean change arriving mid-bind sets new
            // bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ClaimInfoInputReqBean claimInfoInputReq = mClaimInfoInputReq;
        ClaimInfoRespBean claimInfoResp = mClaimInfoResp;
        String mClaimInfoInputReqEsLossMoney = null;
        String mClaimInfoInputReqInDistressTime = null;
        String mClaimInfoInputReqSurveyTime = null;
        String mClaimInfoInputReqAccProcess = null;
        String mClaimInfoInputReqLossItem = null;
        String mClaimInfoInputReqReportTime = null;
        String mClaimInfoRespComCode = null;
        String mClaimInfoRespContNo = null;
        long fccontCInValiDate = 0L;
        long fccontSignDate = 0L;
        long fccontCValiDate = 0L;
        String fccontInsuredName = null;
        String mClaimInfoRespInsComCode = null;
        String stateViewGetResourcesGetStringR0String = null;
        String androidTextMboundView1 = null;
        String mClaimInfoRespOptions = null;
        String mClaimInfoRespProductType = null;
        String mClaimInfoRespMgmtDivision = null;
        String fccontAppntName = null;
        String stringValueOfFccontPrem = null;

        // 0x3f9 is the union of the request-bean masks: bit 0x1, the six field bits 0x8 to 0x100,
        // and 0x200. Each inner test reads one field only when that field's own bit, the
        // whole-bean bit or the full-rebind bit is set. For example, flags of 0x20 from a
        // surveyTime change pass only the 0x221 test.
        if ((dirtyFlags & 0x3f9L) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                if (claimInfoInputReq != null) {
                    // read claimInfoInputReq.lossItem
                    mClaimInfoInputReqLossItem = claimInfoInputReq.getLossItem();
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                if (claimInfoInputReq != null) {
                    // read claimInfoInputReq.esLossMoney
                    mClaimInfoInputReqEsLossMoney = claimInfoInputReq.getEsLossMoney();
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (claimInfoInputReq != null) {
                    // read claimInfoInputReq.inDistressTime
                    mClaimInfoInputReqInDistressTime = claimInfoInputReq.getInDistressTime();
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {
                if (claimInfoInputReq != null) {
                    // read claimInfoInputReq.reportTime
                    mClaimInfoInputReqReportTime = claimInfoInputReq.getReportTime();
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {
                if (claimInfoInputReq != null) {
                    // read claimInfoInputReq.surveyTime
                    mClaimInfoInputReqSurveyTime = claimInfoInputReq.getSurveyTime();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                if (claimInfoInputReq != null) {
                    // read claimInfoInputReq.accProcess
                    mClaimInfoInputReqAccProcess = claimInfoInputReq.getAccProcess();
                }
            }
        }
        // Either a new response bean (0x4) or a full rebind (0x200) rereads every response field,
        // since the response bean reports no per-field changes.
        if ((dirtyFlags & 0x204L) != 0) {
            String clmProjectNo = null;
            ClaimInfoRespBean.FccontBean fccont = null;
            if (claimInfoResp != null) {
                // read claimInfoResp.clmProjectNo
                clmProjectNo = claimInfoResp.getClmProjectNo();
                // read claimInfoResp.insComCode
                mClaimInfoRespInsComCode = claimInfoResp.getInsComCode();
                // read claimInfoResp.productType
                mClaimInfoRespProductType = claimInfoResp.getProductType();
                // read claimInfoResp.options
                mClaimInfoRespOptions = claimInfoResp.getOptions();
                // read claimInfoResp.mgmtDivision
                mClaimInfoRespMgmtDivision = claimInfoResp.getMgmtDivision();
                // read claimInfoResp.fccont
                fccont = claimInfoResp.getFccont();
                // read claimInfoResp.comCode
                mClaimInfoRespComCode = claimInfoResp.getComCode();
            }

            // claim number label followed by the project number
            androidTextMboundView1 = mboundView1.getResources().getString(2131755148) + clmProjectNo;

            // With a null response bean, clmProjectNo stays null, so the label above ends in the
            // text null. fccont stays null as well, which leaves state null and prem 0.
            String fccontState = null;
            int fccontPrem = 0;
            // When fccont is null the three dates stay 0L and are still passed to setDateText, and
            // the premium shows as 0 through String.valueOf.
            if (fccont != null) {
                // read claimInfoResp.fccont.cInValiDate
                fccontCInValiDate = fccont.getCInValiDate();
                // read claimInfoResp.fccont.signDate
                fccontSignDate = fccont.getSignDate();
                // read claimInfoResp.fccont.insuredName
                fccontInsuredName = fccont.getInsuredName();
                // read claimInfoResp.fccont.appntName
                fccontAppntName = fccont.getAppntName();
                // read claimInfoResp.fccont.state
                fccontState = fccont.getState();
                // read claimInfoResp.fccont.cValiDate
                fccontCValiDate = fccont.getCValiDate();
                // read claimInfoResp.fccont.contNo
                mClaimInfoRespContNo = fccont.getContNo();
                // read claimInfoResp.fccont.prem
                fccontPrem = fccont.getPrem();
            }

            // compare the contract state with the resource string for a valid contract
            boolean stateViewEquals1 = TextUtils.equals(fccontState, mboundView10.getResources().getString(2131756157));
            // read String.valueOf(fccontPrem)
            stringValueOfFccontPrem = String.valueOf(fccontPrem);
            if ((dirtyFlags & 0x204L) != 0) {
                if (stateViewEquals1) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // TextUtils.equals is true only when the state matches that resource text exactly, and
            // a null state never matches; the result picks one of two resource strings for
            // mboundView10. For example, a response with no contract gets the second string.
            Resources resources = mboundView10.getResources();
            stateViewGetResourcesGetStringR0String = resources.getString(stateViewEquals1 ? 2131756077 : 2131756056);
        }

        // Each view is written only under its own mask, so a change to one field leaves the other
        // inputs untouched. Because setText fires the watchers, each write also pushes the same
        // value back through its listener.
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.esLossMoneyInput, mClaimInfoInputReqEsLossMoney);
        }
        // Only invalidateAll sets 0x200, so the watchers are installed on the constructor's first
        // pass and again on any later full rebind. setTextWatcher removes the watcher it added
        // before, so watchers are not stacked.
        if ((dirtyFlags & 0x200L) != 0) {
            // install the two-way binding watchers once
            TextViewBindingAdapter.setTextWatcher(this.esLossMoneyInput, null, null, null, esLossMoneyListener);
            TextViewBindingAdapter.setTextWatcher(this.inDistressTimeText, null, null, null, inDistressTimeListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView13, null, null, null, mgmtDivisionListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView14, null, null, null, comCodeListener);
            TextViewBindingAdapter.setTextWatcher(this.reportTimeText, null, null, null, reportTimeListener);
            TextViewBindingAdapter.setTextWatcher(this.accProcessInput, null, null, null, accProcessListener);
            TextViewBindingAdapter.setTextWatcher(this.lossItemInput, null, null, null, lossItemListener);
            TextViewBindingAdapter.setTextWatcher(this.surveyTimeText, null, null, null, surveyTimeListener);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.inDistressTimeText, mClaimInfoInputReqInDistressTime);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, androidTextMboundView1);
            TextViewBindingAdapter.setText(this.mboundView10, stateViewGetResourcesGetStringR0String);
            TextViewBindingAdapter.setText(this.mboundView11, mClaimInfoRespProductType);
            TextViewBindingAdapter.setText(this.mboundView12, mClaimInfoRespOptions);
            // mboundView13 and mboundView14 are also watched, so these writes call the
            // mgmtDivision and comCode listeners, which store the same values back into the
            // response bean.
            TextViewBindingAdapter.setText(this.mboundView13, mClaimInfoRespMgmtDivision);
            TextViewBindingAdapter.setText(this.mboundView14, mClaimInfoRespComCode);
            TextViewBindingAdapter.setText(this.mboundView2, mClaimInfoRespContNo);
            TextViewBindingAdapter.setText(this.mboundView3, mClaimInfoRespInsComCode);
            TextViewBindingAdapter.setText(this.mboundView5, fccontInsuredName);
            TextViewBindingAdapter.setText(this.mboundView6, stringValueOfFccontPrem);
            // setDateText receives the raw long from the contract, which is 0 when there is no
            // contract.
            ClaimInfoInputActivity.setDateText(this.mboundView7, fccontSignDate);
            ClaimInfoInputActivity.setDateText(this.mboundView8, fccontCValiDate);
            ClaimInfoInputActivity.setDateText(this.mboundView9, fccontCInValiDate);
            TextViewBindingAdapter.setText(this.appntNameText, fccontAppntName);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.reportTimeText, mClaimInfoInputReqReportTime);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.accProcessInput, mClaimInfoInputReqAccProcess);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.lossItemInput, mClaimInfoInputReqLossItem);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.surveyTimeText, mClaimInfoInputReqSurveyTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit, including a field bit from the request bean, has
            // not yet been consumed by executeBindings.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 62 and 63 route to the two setters, which are the same ids those setters pass to
        // notifyPropertyChanged; a value of the wrong type fails the cast.
        if (62 == variableId) {
            setClaimInput((ClaimInfoInputReqBean) variable);
        }
        else if (63 == variableId) {
            setClaimInfo((ClaimInfoRespBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
