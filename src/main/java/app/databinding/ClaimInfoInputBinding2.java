/*
 * Binds the claim-entry screen's views to two model objects, claimInput (the editable request) and
 * claimInfo (the fetched claim and its contract), which the superclass holds. Changes to
 * claimInput's observable properties arrive through onFieldChange, which sets bits in mDirtyFlags.
 * requestRebind then leads to executeBindings, which takes a snapshot of those bits, clears them
 * and rewrites only the views whose masks match. In the other direction, the inverse listeners
 * read text back out of edited views and write it into claimInput or claimInfo. invalidateAll sets
 * bit 0x200, which every mask includes, so the first pass fills every view and attaches the text
 * watchers.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;


import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.ClaimInfoInputReqBean;
import cn.cynovan.icom.insurance.network.bean.ClaimInfoRespBean;
import cn.cynovan.icom.insurance.ui.main.activity.claim.ClaimInfoInputActivity;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Views that carry layout binding tags fill slots 0 to 20 of the bindings array, and views found
 * only by id fill slots 21 to 50 through sViewsWithIds.
 */
public class ClaimInfoInputBinding2 extends ClaimInfoBinding7 {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each untagged view id to its slot in the 51-entry array that mapBindings fills; the
    // constructor casts those slots back to view types in the order the superclass constructor
    // expects.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_row, 21);
    sViewsWithIds.put(R.id.comp_layout, 22);
    sViewsWithIds.put(R.id.back_btn, 23);
    sViewsWithIds.put(R.id.clear_btn, 24);
    sViewsWithIds.put(R.id.extra_more_layout, 25);
    sViewsWithIds.put(R.id.signature_layout, 26);
    sViewsWithIds.put(R.id.term_accept_chk, 27);
    sViewsWithIds.put(R.id.title_layout, 28);
    sViewsWithIds.put(R.id.clm_project_layout, 29);
    sViewsWithIds.put(R.id.clm_project_desc, 30);
    sViewsWithIds.put(R.id.clm_project_no, 31);
    sViewsWithIds.put(R.id.client_name, 32);
    sViewsWithIds.put(R.id.state_layout, 33);
    sViewsWithIds.put(R.id.cvali_date_layout, 34);
    sViewsWithIds.put(R.id.appnt_name, 35);
    sViewsWithIds.put(R.id.cinvali_date_layout, 36);
    sViewsWithIds.put(R.id.insured_name, 37);
    sViewsWithIds.put(R.id.options_layout, 38);
    sViewsWithIds.put(R.id.prem_layout, 39);
    sViewsWithIds.put(R.id.project_layout, 40);
    sViewsWithIds.put(R.id.comcode_layout, 41);
    sViewsWithIds.put(R.id.product_layout, 42);
    sViewsWithIds.put(R.id.cont_info_layout, 43);
    sViewsWithIds.put(R.id.project_info_layout, 44);
    sViewsWithIds.put(R.id.cont_no_layout, 45);
    sViewsWithIds.put(R.id.contno_divider, 46);
    sViewsWithIds.put(R.id.date_layout, 47);
    sViewsWithIds.put(R.id.report_time_arrow, 48);
    sViewsWithIds.put(R.id.esLossMoney, 49);
    sViewsWithIds.put(R.id.dialog_signature, 50);
  }
  // views
  @NonNull
  private final FrameLayout rootLayout;
  /**
   * These views come from slots 0 to 20, are written only by this class, and are set in the
   * claimInfo group of executeBindings.
   */
  @NonNull
  private final TextView stateText;
  @NonNull
  private final TextView claimNoText;
  @NonNull
  private final TextView productTypeText;
  @NonNull
  private final TextView optionsText;
  /**
   * This view is editable and paired with mgmtDivisionListener, so user edits flow back into
   * claimInfo.
   */
  @NonNull
  private final MaterialEditText mgmtDivisionEdit;
  @NonNull
  private final MaterialEditText comCodeEdit;
  @NonNull
  private final TextView contNoText;
  @NonNull
  private final TextView insComCodeText;
  @NonNull
  private final TextView insuredNameText;
  @NonNull
  private final TextView premText;
  @NonNull
  private final TextView signDateText;
  @NonNull
  private final TextView cValiDateText;
  @NonNull
  private final TextView cInValiDateText;

  // inverse binding listeners
  private InverseBindingListener lossMoneyListener = new InverseBindingListener() {
    // Runs on every text change of idInput once the watcher is attached, and copies the current
    // text into claimInput's loss money; it does nothing while claimInput is null.
    public void onChange(){
      String stringresult = TextViewBindingAdapter.getTextString(idInput);
      // The field is read into a local once, so the null check and the setter act on the same
      // object.
      ClaimInfoInputReqBean ClaimInputItem = claimInput;
      if (ClaimInputItem != null) {
        // Setter property of variable claimInputItem
        ClaimInputItem.setEsLossMoney(stringresult);
      }
    }
  };
  private InverseBindingListener distressTimeListener = new InverseBindingListener() {
    // Pushes footerText edits into claimInput's distress time, and is skipped while claimInput is
    // null.
    public void onChange() {
      String stringresult = TextViewBindingAdapter.getTextString(footerText);
      ClaimInfoInputReqBean ClaimInputItem = claimInput;
      if (ClaimInputItem != null) {
        // Setter property of variable claimInputItem
        ClaimInputItem.setInDistressTime(stringresult);
      }
    }
  };
  private InverseBindingListener mgmtDivisionListener = new InverseBindingListener() {
    // Writes mgmtDivisionEdit's text into claimInfo rather than claimInput; no dirty bit follows,
    // since onFieldChange only observes claimInput.
    @Override
    public void onChange() {
      String stringResult = TextViewBindingAdapter.getTextString(mgmtDivisionEdit);
      ClaimInfoRespBean local = claimInfo;
      if ((local != null)) {
        local.setMgmtDivision(stringResult);
      }
    }
  };
  private InverseBindingListener comCodeListener = new InverseBindingListener() {
    // Same pattern as mgmtDivisionListener, copying comCodeEdit's text into claimInfo's com code.
    @Override
    public void onChange() {
      String stringResult = TextViewBindingAdapter.getTextString(comCodeEdit);
      ClaimInfoRespBean local = claimInfo;
      if ((local != null)) {
        local.setComCode(stringResult);
      }
    }
  };
  private InverseBindingListener reportTimeListener = new InverseBindingListener() {
    // Copies headerText into claimInput's report time.
    public void onChange() {
      String stringresult = TextViewBindingAdapter.getTextString(headerText);
      ClaimInfoInputReqBean ClaimInputItem = claimInput;
      if (ClaimInputItem != null) {
        // Setter property of variable claimInputItem
        ClaimInputItem.setReportTime(stringresult);
      }
    }
  };
  private InverseBindingListener accProcessListener = new InverseBindingListener() {
    // Copies phoneInput's text into claimInput through setAccProcess.
    public void onChange() {
      String stringresult = TextViewBindingAdapter.getTextString(phoneInput);
      ClaimInfoInputReqBean ClaimInputItem = claimInput;
      if (ClaimInputItem != null) {
        // Setter property of variable claimInputItem
        ClaimInputItem.setAccProcess(stringresult);
      }
    }
  };

  private InverseBindingListener lossItemListener = new InverseBindingListener() {
    // Copies emailInput's text into claimInput through setLossItem.
    public void onChange() {
      String stringresult = TextViewBindingAdapter.getTextString(emailInput);
      ClaimInfoInputReqBean ClaimInputItem = claimInput;
      if (ClaimInputItem != null) {
        // Setter property of variable claimInputItem
        ClaimInputItem.setLossItem(stringresult);
      }
    }
  };

  private InverseBindingListener surveyTimeListener = new InverseBindingListener() {
    // Copies extraText's text into claimInput's survey time.
    public void onChange() {
      String stringresult = TextViewBindingAdapter.getTextString(extraText);
      ClaimInfoInputReqBean ClaimInputItem = claimInput;
      if (ClaimInputItem != null) {
        // Setter property of variable claimInputItem
        ClaimInputItem.setSurveyTime(stringresult);
      }
    }
  };

  /**
   * Starts with all bits set, so any check made before the constructor's invalidateAll sees pending
   * work.
   */
  private long mDirtyFlags = -1;


  /**
   * mapBindings walks the root view and fills a 51-slot array, placing tagged views by their
   * layout tag and the rest by sViewsWithIds.
   */
  public ClaimInfoInputBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 51, null, sViewsWithIds));
  }
  private ClaimInfoInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 tells the base binding there is one observable local field, claimInput, watched as
    // localFieldId 0; each cast must match both the superclass parameter order and the slot the
    // view was mapped to.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
        , (android.widget.Button) bindings[46]
        , (android.widget.TextView) bindings[23]
        , (com.rengwuxian.materialedittext.MaterialEditText) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
        , (android.widget.RelativeLayout) bindings[22]
        , (com.rengwuxian.materialedittext.MaterialEditText) bindings[18]
        , (cn.cynovan.icom.insurance.widget.SignatureView) bindings[50]
        , (android.widget.TextView) bindings[49]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.LinearLayout) bindings[43]
        , (android.widget.LinearLayout) bindings[40]
        , (android.widget.LinearLayout) bindings[37]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
        , (android.widget.RelativeLayout) bindings[25]
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[38]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.EditText) bindings[45]
        , (android.widget.LinearLayout) bindings[35]
        , (android.widget.LinearLayout) bindings[41]
        , (android.widget.RelativeLayout) bindings[26]
        , (android.widget.TextView) bindings[16]
        , (android.widget.RelativeLayout) bindings[48]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[30]
        , (com.rengwuxian.materialedittext.MaterialEditText) bindings[19]
        , (com.rengwuxian.materialedittext.MaterialEditText) bindings[20]
        , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[29]
        , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[21]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[28]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
        );

    // The layout sets a tag on each bound view so that mapBindings can find it; those tags are
    // cleared now that the views have been found.
    this.idInput.setTag(null);
    this.footerText.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.claimNoText = (android.widget.TextView) bindings[1];
    this.claimNoText.setTag(null);
    this.stateText = (android.widget.TextView) bindings[10];
    this.stateText.setTag(null);
    this.productTypeText = (android.widget.TextView) bindings[11];
    this.productTypeText.setTag(null);
    this.optionsText = (android.widget.TextView) bindings[12];
    this.optionsText.setTag(null);
    this.mgmtDivisionEdit = (com.rengwuxian.materialedittext.MaterialEditText) bindings[13];
    this.mgmtDivisionEdit.setTag(null);
    this.comCodeEdit =(com.rengwuxian.materialedittext.MaterialEditText) bindings[14];
    this.comCodeEdit.setTag(null);
    this.contNoText = (android.widget.TextView) bindings[2];
    this.contNoText.setTag(null);
    this.insComCodeText = (android.widget.TextView) bindings[3];
    this.insComCodeText.setTag(null);
    this.insuredNameText = (android.widget.TextView) bindings[5];
    this.insuredNameText.setTag(null);
    this.premText = (android.widget.TextView) bindings[6];
    this.premText.setTag(null);
    this.signDateText = (android.widget.TextView) bindings[7];
    this.signDateText.setTag(null);
    this.cValiDateText = (android.widget.TextView) bindings[8];
    this.cValiDateText.setTag(null);
    this.cInValiDateText = (android.widget.TextView) bindings[9];
    this.cInValiDateText.setTag(null);
    this.headerText.setTag(null);
    this.phoneInput.setTag(null);
    this.emailInput.setTag(null);
    this.extraText.setTag(null);
    this.extraLabel.setTag(null);
    // setRootTag must run before invalidateAll, so the first rebind can find this binding from its
    // root view.
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock the writers use, so a bit set on another thread is seen
    // here.
    synchronized (this) {
      // Any nonzero bit, including 0x200 from invalidateAll, means executeBindings has not run
      // since the last change.
      if (mDirtyFlags != 0) {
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

  public void invalidateAll() {
    synchronized (this) {
      // 16 << 5 is 512, or 0x200. Every mask in executeBindings contains this bit (0x3f9, 0x204,
      // 0x241, 0x209, 0x211, 0x221, 0x281, 0x301 and 0x200), so the next pass rewrites all views
      // and attaches the watchers.
      mDirtyFlags = 16 << 5;
    }
    // Schedules executeBindings instead of running it now, so several invalidations close together
    // lead to a single pass.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only localFieldId 0, claimInput, is observed; changes inside claimInfo never arrive here.
    switch (localFieldId) {
      case 0:
        return onFieldChanged((ClaimInfoInputReqBean) object, fieldId);
    }
    // Returning false tells the caller that no rebind is needed.
    return false;
  }

  private boolean onFieldChanged(ClaimInfoInputReqBean object, int fieldId) {
    // Field id 0 means the whole object changed, so bit 0x1 is set; every claimInput mask includes
    // 0x1, so all six claimInput views are rewritten.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 168) {
      // inDistressTime
      synchronized(this) {
        // Bit 0x8 is matched only by mask 0x209, so only footerText is rewritten for a
        // distress-time change.
        mDirtyFlags |= 0x8L;
      }
      return true;
    } else if (fieldId == 317) {
      // reportTime
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    } else if (fieldId == 354) {
      // surveyTime
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    } else if (fieldId == 126) {
      // esLossMoney
      synchronized(this) {
        // Example: an esLossMoney change (126) sets 0x40. In executeBindings, 0x40 & 0x241 is
        // nonzero, so idInput is rewritten, while 0x40 & 0x301 is zero, so emailInput is left
        // alone.
        mDirtyFlags |= 0x40L;
      }
      return true;
    } else if (fieldId == 3) {
      // accProcess
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    } else if (fieldId == 205) {
      // lossItem
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }

    // Unknown field ids return false and leave the flags untouched.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock. A change that arrives while this pass runs
    // sets fresh bits, and the next pass picks it up.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both models are read once into locals, and every value below comes from these snapshots.
    ClaimInfoInputReqBean ClaimInput = claimInput;
    ClaimInfoRespBean ClaimInfo = claimInfo;

    // These defaults apply when a model or nested object is null: null for text, 0 for dates and
    // premium, and false for the state check.
    String ClaimInput_esLossMoney = null;
    String ClaimInput_lossItem = null;
    String ClaimInfo_insComCode = null;
    String ClaimInfo_mgmtDivision = null;
    String ClaimInput_reportTime = null;
    long cInValiDate = 0;
    String ClaimInput_surveyTime = null;
    String premString = null;
    String ClaitInfo_comcom = null;
    String ClaimInput_accProcess = null;
    String ClaimInfo_stateText = null;
    String ClaimInfo_optionsText = null;
    String ClaimInfo_clmProjectNo = null;
    String str_claimNoText = null;
    long cValiDate = 0;
    String ClaimInfo_productType = null;
    String ClaimInfo_contNo = null;
    String ClaimInfo_appntName = null;
    String ClaimInfo_insuredName = null;
    String ClaimInput_inDistressTime = null;
    String Fccont_state = null;
    long signdate = 0;
    boolean checkBool = false;

    ClaimInfoRespBean.FccontBean ClaimInfo_Fccont = null;
    int Fccont_prem = 0;

    // 0x3f9 is the union of all claimInput masks (0x1, 0x8 through 0x100, and 0x200), so this
    // block is skipped when only claimInfo bits are set.
    if ((dirtyFlags & 0x3f9L) != 0) {

      if (((dirtyFlags & 0x301L) != 0)) {
        if (ClaimInput != null) {
          // read claimInput.lossItem
          ClaimInput_lossItem = ClaimInput.getLossItem();
        }
      }
      if (((dirtyFlags & 0x241L) != 0)) {
        if (ClaimInput != null) {
          // read claimInput.esLossMoney
          ClaimInput_esLossMoney = ClaimInput.getEsLossMoney();
        }
      }
      if (((dirtyFlags & 0x209L) != 0)) {
        if (ClaimInput != null) {
          // read claimInput.inDistressTime
          ClaimInput_inDistressTime = ClaimInput.getInDistressTime();
        }
      }
      if (((dirtyFlags & 0x211L) != 0)) {
        if (ClaimInput != null) {
          // read claimInput.reportTime
          ClaimInput_reportTime = ClaimInput.getReportTime();
        }
      }
      if (((dirtyFlags & 0x221L) != 0)) {
        if (ClaimInput != null) {
          // read claimInput.surveyTime
          ClaimInput_surveyTime = ClaimInput.getSurveyTime();
        }
      }
      if (((dirtyFlags & 0x281L) != 0)) {
        if (ClaimInput != null) {
          // read claimInput.accProcess
          ClaimInput_accProcess = ClaimInput.getAccProcess();
        }
      }
    }

    // Runs on bit 0x200 or 0x4, and the getters are called only when claimInfo is non-null.
    if ((dirtyFlags &0x204L) != 0) {
      if (ClaimInfo!=null) {
        ClaimInfo_clmProjectNo = ClaimInfo.getClmProjectNo();
        ClaimInfo_insComCode = ClaimInfo.getInsComCode();
        ClaimInfo_productType = ClaimInfo.getProductType();
        ClaimInfo_optionsText = ClaimInfo.getOptions();
        ClaimInfo_mgmtDivision = ClaimInfo.getMgmtDivision();
        ClaimInfo_Fccont = ClaimInfo.getFccont();
        ClaitInfo_comcom = ClaimInfo.getComCode();
      }

      // When claimInfo or its project number is null, string concatenation appends the text "null"
      // to the format prefix.
      str_claimNoText = claimNoText.getResources().getString(R.string.claim_unionno_format) + ClaimInfo_clmProjectNo;

      // When getFccont returns null, the contract values keep their defaults, so the premium shows
      // "0" and each date view receives 0.
      if (ClaimInfo_Fccont != null) {
        Fccont_prem = ClaimInfo_Fccont.getPrem();
        cValiDate = ClaimInfo_Fccont.getCValiDate();
        signdate = ClaimInfo_Fccont.getSignDate();
        cInValiDate = ClaimInfo_Fccont.getCInValiDate();
        Fccont_state = ClaimInfo_Fccont.getState();

        ClaimInfo_contNo = ClaimInfo_Fccont.getContNo();
        ClaimInfo_appntName = ClaimInfo_Fccont.getAppntName();
        ClaimInfo_insuredName = ClaimInfo_Fccont.getInsuredName();

      }

      // TextUtils.equals accepts a null state and returns false for it, so a missing state selects
      // the R.string.cont_state_back text.
      checkBool = TextUtils.equals(Fccont_state, stateText.getResources().getString(2131756157));
      premString = String.valueOf(Fccont_prem);
      if ((dirtyFlags & 0x204L) != 0) {
        dirtyFlags |= checkBool ? 0x800L : 0x400L;
      }
      if (checkBool) ClaimInfo_stateText = stateText.getResources().getString(2131756077);
      else ClaimInfo_stateText = stateText.getResources().getString(R.string.cont_state_back);
    }

    if ((dirtyFlags & 0x241L) != 0) {
      // Uses the same mask as the read above, so the value written is the one just fetched.
      // TextViewBindingAdapter.setText skips the write when the text is unchanged, so an unchanged
      // value does not set the view's text again.
      TextViewBindingAdapter.setText(this.idInput, ClaimInput_esLossMoney);
    }

    // listeners
    if ((dirtyFlags & 0x200L) != 0) {
      // Only a pass with bit 0x200 attaches the watchers, so they are installed once per
      // invalidateAll rather than on every property change; each watcher calls its listener's
      // onChange after an edit.
      TextViewBindingAdapter.setTextWatcher(this.idInput, null, null, null, lossMoneyListener);
      TextViewBindingAdapter.setTextWatcher(this.footerText, null, null, null,distressTimeListener);
      TextViewBindingAdapter.setTextWatcher(this.mgmtDivisionEdit, null, null, null, mgmtDivisionListener);
      TextViewBindingAdapter.setTextWatcher(this.comCodeEdit, null, null, null, comCodeListener);
      TextViewBindingAdapter.setTextWatcher(this.headerText, null, null, null, reportTimeListener);
      TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, accProcessListener);
      TextViewBindingAdapter.setTextWatcher(this.emailInput,null,null,null,lossItemListener);
      TextViewBindingAdapter.setTextWatcher(this.extraText,null,null,null,surveyTimeListener);
    }

    if ((dirtyFlags & 0x209L) != 0) {
      TextViewBindingAdapter.setText(this.footerText, ClaimInput_inDistressTime);
    }
    if ((dirtyFlags & 0x204L) != 0) {
      TextViewBindingAdapter.setText(this.claimNoText, str_claimNoText);
      TextViewBindingAdapter.setText(this.stateText, ClaimInfo_stateText);
      TextViewBindingAdapter.setText(this.productTypeText, ClaimInfo_productType);
      TextViewBindingAdapter.setText(this.optionsText, ClaimInfo_optionsText);
      TextViewBindingAdapter.setText(this.mgmtDivisionEdit, ClaimInfo_mgmtDivision);
      TextViewBindingAdapter.setText(this.comCodeEdit, ClaitInfo_comcom);
      TextViewBindingAdapter.setText(this.contNoText, ClaimInfo_contNo);
      TextViewBindingAdapter.setText(this.insComCodeText, ClaimInfo_insComCode);
      TextViewBindingAdapter.setText(this.insuredNameText, ClaimInfo_insuredName);
      TextViewBindingAdapter.setText(this.premText, premString);

      // Dates are passed to ClaimInfoInputActivity.setDateText as long values, and receive 0 when
      // the contract is missing.
      ClaimInfoInputActivity.setDateText(this.signDateText, signdate);
      ClaimInfoInputActivity.setDateText(this.cValiDateText, cValiDate);
      ClaimInfoInputActivity.setDateText(this.cInValiDateText, cInValiDate);
      // extraLabel receives the contract's applicant name.
      TextViewBindingAdapter.setText(this.extraLabel, ClaimInfo_appntName);
    }
    if ((dirtyFlags & 0x211L) != 0) {

      // Reached on bit 0x10 for reportTime, 0x1 for a whole-object change, or 0x200 from
      // invalidateAll.
      TextViewBindingAdapter.setText(this.headerText, ClaimInput_reportTime);
    }
    if ((dirtyFlags & 0x281L) != 0) {
      TextViewBindingAdapter.setText(this.phoneInput, ClaimInput_accProcess);
    }
    if ((dirtyFlags & 0x301L) != 0) {
      TextViewBindingAdapter.setText(this.emailInput, ClaimInput_lossItem);
    }
    if ((dirtyFlags & 0x221L) != 0) {
      TextViewBindingAdapter.setText(this.extraText, ClaimInput_surveyTime);
    }
  }
}
