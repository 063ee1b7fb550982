/*
 * Binds a claim-assessment screen to two objects. A claim info bean fills read-only texts and the
 * assessor name, phone and email fields. A survey request bean fills two edit fields and decides
 * whether the title text is enabled. Each setter stores its object, sets a dirty bit and requests
 * a rebind; the base class later calls executeBindings, which snapshots and clears the bits and
 * touches only the views tied to the set bits. Only the survey is registered for change events,
 * and five inverse listeners copy user edits back into whichever bean is current.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.ClaimInfoRespBean;
import cn.cynovan.icom.insurance.network.bean.SurveyReqBean;
import cn.cynovan.icom.insurance.ui.main.activity.claim.ClaimAssessmentActivityV2;

import com.rengwuxian.materialedittext.MaterialEditText;

public class ClaimAssessmentBinding extends ClaimSurveyBinding {
    /**
     * Maps layout ids of views without binding expressions to slots 14 to 20 of the bindings
     * array. Slots 0 to 13 hold the bound views.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.report_title_text, 14);
        VIEW_IDS.put(R.id.estimate_attachment, 15);
        VIEW_IDS.put(R.id.confirm_attachment, 16);
        VIEW_IDS.put(R.id.image_linear, 17);
        VIEW_IDS.put(R.id.mission_attachment, 18);
        VIEW_IDS.put(R.id.attachment_images, 19);
        VIEW_IDS.put(R.id.attachment_linear, 20);
    }

    private final android.widget.RelativeLayout mboundView0;
    private final TextView processText;
    private final MaterialEditText emailEdit;
    private final MaterialEditText nameEdit;
    private final MaterialEditText phoneEdit2;

    /**
     * Two-way listener for the field named phoneEdit, which executeBindings fills with the
     * survey's estimate money. It reads mSurvey at call time, so each edit goes to the current
     * survey; an edit made while no survey is set is dropped.
     */
    private InverseBindingListener estimateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String estimate = TextViewBindingAdapter.getTextString(phoneEdit);
            SurveyReqBean bean = mSurvey;
            if (bean != null) {
                bean.setEstimateMoney(estimate);
            }
        }
    };
    // 不启动赔付描述
    private InverseBindingListener reasonWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // remarkEdit belongs to the superclass. Its text is stored as the survey's no-claim
            // reason.
            String reason = TextViewBindingAdapter.getTextString(remarkEdit);
            SurveyReqBean bean = mSurvey;
            if (bean != null) {
                bean.setNoClmReason(reason);
            }
        }
    };

    // 查勘者信息
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String name = TextViewBindingAdapter.getTextString(nameEdit);
            ClaimInfoRespBean bean = mInfo;
            if (bean != null) {
                bean.setAssessorName(name);
            }
        }
    };

    /**
     * Like nameWatcher and emailWatcher, this writes into the info bean, not the survey. The info
     * bean is not registered here, so these writes do not lead this class to rebind.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phone = TextViewBindingAdapter.getTextString(phoneEdit2);
            ClaimInfoRespBean bean = mInfo;
            if (bean != null) {
                bean.setAssessorPhone(phone);
            }
        }
    };

    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String email = TextViewBindingAdapter.getTextString(emailEdit);
            ClaimInfoRespBean bean = mInfo;
            if (bean != null) {
                bean.setAssessorEmail(email);
            }
        }
    };

    private final TextView contractText;
    private final TextView dockerText;
    private final TextView reportTimeText;
    private final TextView distressTimeText;
    private final TextView lossMoneyText;
    private final TextView accProcessText;
    /**
     * Bit meanings: 0x1 is the survey replaced, 0x2 the info replaced, 0x4, 0x8, 0x10 and 0x20 are
     * survey property ids 127, 234, 193 and 185, and 0x40 is a full refresh. The starting value is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ClaimAssessmentBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves 21 slots, one for each bound view and one for each id in VIEW_IDS. The private
        // constructor then casts them by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, VIEW_IDS));
    }

    private ClaimAssessmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (cn.cynovan.icom.insurance.utils.SuperExpandableListView) bindings[20], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (com.rengwuxian.materialedittext.MaterialEditText) bindings[11], (com.jaredrummler.materialspinner.MaterialSpinner) bindings[16], (com.jaredrummler.materialspinner.MaterialSpinner) bindings[15], (android.widget.LinearLayout) bindings[14], (android.widget.TextView) bindings[18], (android.widget.RelativeLayout) bindings[17], (com.rengwuxian.materialedittext.MaterialEditText) bindings[12], (android.widget.LinearLayout) bindings[19]);
        this.titleText.setTag(null);
        this.phoneEdit.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.processText = (TextView) bindings[1];
        this.processText.setTag(null);
        this.emailEdit = (MaterialEditText) bindings[10];
        this.emailEdit.setTag(null);
        this.contractText = (TextView) bindings[2];
        this.contractText.setTag(null);
        this.dockerText = (TextView) bindings[3];
        this.dockerText.setTag(null);
        this.reportTimeText = (TextView) bindings[4];
        this.reportTimeText.setTag(null);
        this.distressTimeText = (TextView) bindings[5];
        this.distressTimeText.setTag(null);
        this.lossMoneyText = (TextView) bindings[6];
        this.lossMoneyText.setTag(null);
        this.accProcessText = (TextView) bindings[7];
        this.accProcessText.setTag(null);
        this.nameEdit = (MaterialEditText) bindings[8];
        this.nameEdit.setTag(null);
        this.phoneEdit2 = (MaterialEditText) bindings[9];
        this.phoneEdit2.setTag(null);
        this.remarkEdit.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, so the first binding pass sees all views in place.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which is enough here. 0x40 is part of every mask tested in
            // executeBindings, so it alone refreshes all views and attaches the text watchers.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Variable id 63 goes to setInfo and id 353 goes to setSurvey. Any other id returns false.
        // A value of the wrong type fails its cast with ClassCastException.
        if (63 == variableId) {
            setInfo((ClaimInfoRespBean) variable);
        }
        else if (353 == variableId) {
            setSurvey((SurveyReqBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSurveyChanged((SurveyReqBean) object, fieldId);
        }
        return false;
    }

    private boolean onSurveyChanged(SurveyReqBean Survey, int fieldId) {
        // Returning true tells the base class to rebind. Bit 0x4 later refreshes the estimate
        // field, 0x8 the remark, and 0x10 or 0x20 the title's enabled state. An unlisted id
        // returns false and nothing is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 127) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 234) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 193) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 185) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setInfo(ClaimInfoRespBean Info) {
        // Stored without updateRegistration, so edits made inside the info object are not
        // observed. Only calling setInfo again (bit 0x2) refreshes the info-driven views.
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setSurvey(SurveyReqBean Survey) {
        // Registers the survey as local field 0 before storing it, which moves the registration
        // off any previous survey. Property changes on the new survey then reach onFieldChange.
        updateRegistration(0, Survey);
        this.mSurvey = Survey;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(353);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ClaimInfoRespBean info = this.mInfo;
        SurveyReqBean survey = this.mSurvey;
        String infoAccProcess;
        String infoDockerName;
        String infoInDistressTime;
        String infoReportTime;
        String projectNoText;
        String lossMoneyString;
        String fccontContNo;
        String infoAssessorEmail;
        String infoAssessorName;
        String infoAssessorPhone;
        // 0x42 means the info changed or a full refresh was requested. Otherwise every info value
        // stays null and those views are left alone, because their setText calls check the same
        // mask.
        if ((dirtyFlags & 0x42L) != 0L) {
            String infoClmProjectNo;
            double infoEsLossMoney;
            ClaimInfoRespBean.FccontBean _info_fccont;
            if (info != null) {
                infoClmProjectNo = info.getClmProjectNo();
                infoEsLossMoney = info.getEsLossMoney();
                infoAccProcess = info.getAccProcess();
                infoDockerName = info.getDockerName();
                infoInDistressTime = info.getInDistressTime();
                infoAssessorEmail = info.getAssessorEmail();
                _info_fccont = info.getFccont();
                infoAssessorPhone = info.getAssessorPhone();
                infoAssessorName = info.getAssessorName();
                infoReportTime = info.getReportTime();
            } else {
                infoEsLossMoney = 0.0;
                infoReportTime = null;
                infoClmProjectNo = null;
                infoAccProcess = null;
                infoDockerName = null;
                infoInDistressTime = null;
                infoAssessorEmail = null;
                _info_fccont = null;
                infoAssessorPhone = null;
                infoAssessorName = null;
            }
            projectNoText = processText.getResources().getString(2131755148) + infoClmProjectNo;
            // String.valueOf keeps the decimal form of the double, so 1500 becomes 1500.0, and a
            // missing info gives 0.0.
            lossMoneyString = String.valueOf(infoEsLossMoney);
            if (_info_fccont != null) {
                fccontContNo = _info_fccont.getContNo();
            } else {
                fccontContNo = null;
            }
        } else {
            infoReportTime = null;
            projectNoText = null;
            lossMoneyString = null;
            fccontContNo = null;
            infoAccProcess = null;
            infoAssessorEmail = null;
            infoAssessorPhone = null;
            infoAssessorName = null;
            infoDockerName = null;
            infoInDistressTime = null;
        }
        boolean fallbackEnabled = false;
        boolean surveyHasIsSurvey;
        String surveyNoClmReason;
        String surveyEstimateMoney;
        // 0x7d covers every survey bit plus the full refresh. Inside it, each survey value is read
        // only for its own mask: 0x45 for estimate money, 0x49 for the no-claim reason and 0x71
        // for the title state.
        if ((dirtyFlags & 0x7dL) != 0L) {
            surveyEstimateMoney = (dirtyFlags & 0x45L) != 0L && survey != null ? survey.getEstimateMoney() : null;
            long surveyFlags = dirtyFlags & 0x71L;
            if (surveyFlags != 0L) {
                // A null or empty isSurvey sets the local bit 0x80, and a non-empty one sets
                // 0x100. These bits live only in this copy and decide whether isClaim is read at
                // all.
                boolean surveyIsSurveyEmpty = TextUtils.isEmpty(survey != null ? survey.getIsSurvey() : null);
                surveyHasIsSurvey = !surveyIsSurveyEmpty;
                if (surveyFlags != 0L) {
                    if (!surveyIsSurveyEmpty) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                surveyHasIsSurvey = false;
            }
            surveyNoClmReason = (dirtyFlags & 0x49L) != 0L && survey != null ? survey.getNoClmReason() : null;
        } else {
            surveyEstimateMoney = null;
            surveyHasIsSurvey = false;
            surveyNoClmReason = null;
        }
        // Worked case: a new survey with a non-empty isSurvey and an empty isClaim gives bits 0x1
        // and 0x100. isClaim is then checked, found empty, and the title is disabled. With an
        // empty isSurvey, the false fallback is used without reading isClaim.
        boolean surveyHasIsClaim = (dirtyFlags & 0x100L) != 0L ? !TextUtils.isEmpty(survey != null ? survey.getIsClaim() : null) : false;
        long enabledFlags = dirtyFlags & 0x71L;
        // enabled only when both the survey and the claim flag are set
        boolean titleEnabled = enabledFlags != 0L ? surveyHasIsSurvey ? surveyHasIsClaim : fallbackEnabled : false;
        if (enabledFlags != 0L) {
            this.titleText.setEnabled(titleEnabled);
        }
        if ((dirtyFlags & 0x45L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneEdit, surveyEstimateMoney);
        }
        // Watchers are attached only on a full refresh, which the constructor triggers, not on
        // every data change.
        if ((dirtyFlags & 0x40L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, estimateWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit2, null, null, null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.remarkEdit, null, null, null, reasonWatcher);
        }
        if ((dirtyFlags & 0x42L) != 0L) {
            TextViewBindingAdapter.setText(this.processText, projectNoText);
            TextViewBindingAdapter.setText(this.emailEdit, infoAssessorEmail);
            TextViewBindingAdapter.setText(this.contractText, fccontContNo);
            TextViewBindingAdapter.setText(this.dockerText, infoDockerName);
            // Date and loss texts go through the activity's static helpers instead of plain
            // setText, so how they show is decided there.
            ClaimAssessmentActivityV2.setDateText(this.reportTimeText, infoReportTime);
            ClaimAssessmentActivityV2.setDateText(this.distressTimeText, infoInDistressTime);
            ClaimAssessmentActivityV2.setTextSafely(this.lossMoneyText, lossMoneyString);
            TextViewBindingAdapter.setText(this.accProcessText, infoAccProcess);
            TextViewBindingAdapter.setText(this.nameEdit, infoAssessorName);
            TextViewBindingAdapter.setText(this.phoneEdit2, infoAssessorPhone);
        }
        if ((dirtyFlags & 0x49L) != 0L) {
            TextViewBindingAdapter.setText(this.remarkEdit, surveyNoClmReason);
        }
    }
}
