/*
 * Keeps a claim-entry form in step with two beans: values from a ClaimInfoRespBean (claimInfo) and
 * a ClaimInfoInputReqBean (claimInfoInput) are written into text views, and edits in eight text
 * fields are copied back through inverse-binding listeners. Property changes on the observed input
 * bean arrive through onFieldChange, which turns each known property into one bit of mDirtyFlags,
 * while invalidateAll sets bit 0x200 to force everything. executeBindings takes and clears the
 * flags under the object's lock, reads only the bean properties whose bits are set, then writes
 * only the matching views. The watchers are attached on full passes only, the first of which the
 * constructor schedules.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.ClaimInfoInputReqBean;
import cn.cynovan.icom.insurance.network.bean.ClaimInfoRespBean;

public class ClaimInfoInputBindingImpl extends ClaimInfoBinding6  {
  /**
   * Places views that have an id but receive no bound value into slots 21 to 50 of the 51-slot
   * array that mapBindings fills; the numbers are used exactly as given.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131232388,21);
        sViewsWithIds.put(2131231144,22);
        sViewsWithIds.put(2131231112,23);
        sViewsWithIds.put(2131231113,24);
        sViewsWithIds.put(2131231629,25);
        sViewsWithIds.put(2131232197,26);
        sViewsWithIds.put(2131232498,27);
        sViewsWithIds.put(2131232680,28);
        sViewsWithIds.put(2131232387,29);
        sViewsWithIds.put(2131232371,30);
        sViewsWithIds.put(2131232370,31);
        sViewsWithIds.put(2131231810,32);
        sViewsWithIds.put(2131230978,33);
        sViewsWithIds.put(2131231606,34);
        sViewsWithIds.put(2131231841,35);
        sViewsWithIds.put(2131231625,36);
        sViewsWithIds.put(2131231610,37);
        sViewsWithIds.put(2131231809,38);
        sViewsWithIds.put(2131231620,39);
        sViewsWithIds.put(2131231609,40);
        sViewsWithIds.put(2131231845,41);
        sViewsWithIds.put(2131231627,42);
        sViewsWithIds.put(2131231608,43);
        sViewsWithIds.put(2131232892,44);
        sViewsWithIds.put(2131231819,45);
        sViewsWithIds.put(2131230993,46);
        sViewsWithIds.put(2131231118,47);
        sViewsWithIds.put(2131232221,48);
        sViewsWithIds.put(2131231598,49);
        sViewsWithIds.put(2131231597,50);
    }

  /**
   * Views bound only by this class, taken from slots 0 to 14 except slot 4, which goes to the
   * superclass.
   */
  private final FrameLayout rootLayout;
  private final android.widget.TextView claimProjectNoView;
  private final android.widget.TextView contNoView;
  private final android.widget.TextView insComCodeView;
  private final android.widget.TextView insuredNameView;
  private final android.widget.TextView premView;
  private final android.widget.TextView signDateView;
  private final android.widget.TextView cValiDateView;
  private final android.widget.TextView cInValiDateView;
  private final android.widget.TextView stateView;
  private final android.widget.TextView productTypeView;
  private final android.widget.TextView optionsView;
  private final com.rengwuxian.materialedittext.MaterialEditText mgmtDivisionInput;
  private final com.rengwuxian.materialedittext.MaterialEditText comCodeInput;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x200, a bit
   * that every view condition in executeBindings includes.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  @SuppressWarnings("unchecked")
  public ClaimInfoInputBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Finds all 51 views in the inflated root, with sViewsWithIds placing the id-only ones, then
    // hands the array to the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, null, sViewsWithIds));
  }

  /**
   * Turns a property change on the input bean into a dirty bit and reports whether it was handled.
   * Field id 0 sets 0x1, which every input-bean mask in executeBindings contains; each other known
   * id sets one bit tied to one property, e.g. 168 sets 0x8, which matches mask 0x209 and rereads
   * inDistressTime. Unknown ids return false and leave the flags as they were.
   */
  private boolean onChangeBean(ClaimInfoInputReqBean object, int fieldId) {
    if (fieldId == 0) {
      // The flags are shared with executeBindings, invalidateAll and hasPendingBindings, all of
      // which touch them under this same lock.
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 168) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 317) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 354) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 126) {
      synchronized(this) {
              mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 3) {
      synchronized(this) {
              mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 205) {
      synchronized(this) {
              mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is observed, matching the count of 1 the constructor passes up, and its
    // object is always cast to the input bean; any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeBean((ClaimInfoInputReqBean) object, fieldId);
    }
    return false;
  }

  /**
   * Hands out the mapped views so that each of the 51 slots is used once: 37 typed views go to the
   * superclass and the other 14 stay here. Each view that receives bound values has its tag
   * cleared, setRootTag links the root to this binding, and invalidateAll schedules the first full
   * pass.
   */
  private ClaimInfoInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    this.phoneInput.setTag(null);
    this.section4Label.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.claimProjectNoView = (android.widget.TextView) bindings[1];
    this.claimProjectNoView.setTag(null);
    this.contNoView = (android.widget.TextView) bindings[2];
    this.contNoView.setTag(null);
    this.insComCodeView = (android.widget.TextView) bindings[3];
    this.insComCodeView.setTag(null);
    this.insuredNameView = (android.widget.TextView) bindings[5];
    this.insuredNameView.setTag(null);
    this.premView = (android.widget.TextView) bindings[6];
    this.premView.setTag(null);
    this.signDateView = (android.widget.TextView) bindings[7];
    this.signDateView.setTag(null);
    this.cValiDateView = (android.widget.TextView) bindings[8];
    this.cValiDateView.setTag(null);
    this.cInValiDateView = (android.widget.TextView) bindings[9];
    this.cInValiDateView.setTag(null);
    this.stateView = (android.widget.TextView) bindings[10];
    this.stateView.setTag(null);
    this.productTypeView = (android.widget.TextView) bindings[11];
    this.productTypeView.setTag(null);
    this.optionsView = (android.widget.TextView) bindings[12];
    this.optionsView.setTag(null);
    this.mgmtDivisionInput = (com.rengwuxian.materialedittext.MaterialEditText) bindings[13];
    this.mgmtDivisionInput.setTag(null);
    this.comCodeInput = (com.rengwuxian.materialedittext.MaterialEditText) bindings[14];
    this.comCodeInput.setTag(null);
    this.section8Label.setTag(null);
    this.amountInput.setTag(null);
    this.accountInput.setTag(null);
    this.optionLabel1.setTag(null);
    this.optionLabel2.setTag(null);
    // Comes after every view field is assigned, because the pass that invalidateAll schedules
    // writes to all of them.
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Each inverse listener here runs when its view's text changes: it reads the text as a String
   * and stores it in the bean property named in its comment. With a null bean the edit is dropped.
   * The listeners set no dirty bits themselves.
   */
  private androidx.databinding.InverseBindingListener esLossMoneyWatcher = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
          cn.cynovan.icom.insurance.network.bean.ClaimInfoInputReqBean bean=claimInfoInput;
          // bean.esLossMoney = callbackArg_0
          if (bean != null) {
              bean.setEsLossMoney(callbackArg_0);
          }
      }
  };
  private androidx.databinding.InverseBindingListener inDistressTimeWatcher = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(section4Label);
          cn.cynovan.icom.insurance.network.bean.ClaimInfoInputReqBean bean=claimInfoInput;
          // bean.inDistressTime = callbackArg_0
          if (bean != null) {
              bean.setInDistressTime(callbackArg_0);
          }
      }
  };
  /**
   * Unlike the input-bean watchers, this one and comCodeWatcher write into claimInfo. Changes to
   * claimInfo do not pass through onChangeBean, so its views are written only when bit 0x4 or
   * 0x200 is set.
   */
  private androidx.databinding.InverseBindingListener mgmtDivisionWatcher = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mgmtDivisionInput);
          cn.cynovan.icom.insurance.network.bean.ClaimInfoRespBean claimInfo = ClaimInfoInputBindingImpl.this.claimInfo;
          // claimInfo.mgmtDivision = callbackArg_0
          if (claimInfo != null) {
              claimInfo.setMgmtDivision(callbackArg_0);
          }
      }
  };
  private androidx.databinding.InverseBindingListener comCodeWatcher = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(comCodeInput);
          cn.cynovan.icom.insurance.network.bean.ClaimInfoRespBean claimInfo = ClaimInfoInputBindingImpl.this.claimInfo;
          // claimInfo.comCode = callbackArg_0
          if (claimInfo != null) {
              claimInfo.setComCode(callbackArg_0);
          }
      }
  };
  private androidx.databinding.InverseBindingListener reportTimeWatcher = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(section8Label);
          cn.cynovan.icom.insurance.network.bean.ClaimInfoInputReqBean bean=claimInfoInput;
          // bean.reportTime = callbackArg_0
          if (bean != null) {
              bean.setReportTime(callbackArg_0);
          }
      }
  };
  private androidx.databinding.InverseBindingListener accProcessWatcher = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountInput);
          cn.cynovan.icom.insurance.network.bean.ClaimInfoInputReqBean bean=claimInfoInput;
          // bean.accProcess = callbackArg_0
          if (bean != null) {
              bean.setAccProcess(callbackArg_0);
          }
      }
  };
  private androidx.databinding.InverseBindingListener lossItemWatcher = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountInput);
          cn.cynovan.icom.insurance.network.bean.ClaimInfoInputReqBean bean=claimInfoInput;
          // bean.lossItem = callbackArg_0
          if (bean != null) {
              bean.setLossItem(callbackArg_0);
          }
      }
  };
  private androidx.databinding.InverseBindingListener surveyTimeWatcher = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(optionLabel1);
          cn.cynovan.icom.insurance.network.bean.ClaimInfoInputReqBean bean=claimInfoInput;
          // bean.surveyTime = callbackArg_0
          if (bean != null) {
              bean.setSurveyTime(callbackArg_0);
          }
      }
  };
  /**
   * Replaces the flags rather than adding to them. Because every mask in executeBindings contains
   * 0x200, the next pass rereads both beans, rewrites every view and reattaches all eight
   * watchers. requestRebind only schedules that pass.
   */
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void executeBindings() {
    // Taking the flags and zeroing them under the lock means a change that arrives during the pass
    // sets a fresh bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    java.lang.String lossItem = null;
    java.lang.String surveyTime = null;
    java.lang.String esLossMoney = null;
    java.lang.String inDistressTime = null;
    java.lang.String reportTime = null;
    java.lang.String accProcess = null;
    java.lang.String claimInfoClmProjectNo = null;
    java.lang.String claimInfoInsComCode = null;
    java.lang.String claimInfoProductType = null;
    java.lang.String claimInfoOptions = null;
    java.lang.String claimInfoMgmtDivision = null;
    java.lang.String claimInfoComCode = null;
    ClaimInfoRespBean.FccontBean claimInfoFccont = null;
    java.lang.String claimProjectNoText = null;
    java.lang.String claimInfoFccontContNo = null;
    java.lang.String claimInfoFccontInsuredName = null;
    java.lang.String claimInfoFccontAppntName = null;
    java.lang.String claimInfoFccontState = null;
    // These defaults stand when a bean or fccont is null: strings stay null, prem shows as "0",
    // and each date passes 0 to setDateText.
    int claimInfoFccontPrem = 0;
    long claimInfoFccontCValiDate = 0;
    long claimInfoFccontSignDate = 0;
    long claimInfoFccontCInValiDate = 0;
    java.lang.String premText = null;
    boolean claimInfoFccontStateEquals = false;
    java.lang.String stateText = null;

    // Reads both bean references once, so the whole pass works on one consistent pair.
    ClaimInfoInputReqBean claimInfoInput = this.claimInfoInput;
    ClaimInfoRespBean claimInfo = this.claimInfo;

    // 0x3f9 is the union of the six input-bean masks below, so this block is skipped when only
    // claimInfo's bit 0x4 is dirty.
    if ((dirtyFlags & 0x3f9L) != 0) {


        // Every read below combines 0x1, 0x200 and one property bit; for example, a lossItem
        // change sets 0x100, which matches 0x301 and rereads only lossItem.
        if (((dirtyFlags & 0x301L) != 0)) {

                if (claimInfoInput != null) {
                    // read bean.lossItem
                    lossItem = claimInfoInput.getLossItem();
                }
        }
        if (((dirtyFlags & 0x241L) != 0)) {

                if (claimInfoInput != null) {
                    // read bean.esLossMoney
                    esLossMoney = claimInfoInput.getEsLossMoney();
                }
        }
        if (((dirtyFlags & 0x209L) != 0)) {

                if (claimInfoInput != null) {
                    // read bean.inDistressTime
                    inDistressTime = claimInfoInput.getInDistressTime();
                }
        }
        if (((dirtyFlags & 0x211L) != 0)) {

                if (claimInfoInput != null) {
                    // read bean.reportTime
                    reportTime = claimInfoInput.getReportTime();
                }
        }
        if (((dirtyFlags & 0x221L) != 0)) {

                if (claimInfoInput != null) {
                    // read bean.surveyTime
                    surveyTime = claimInfoInput.getSurveyTime();
                }
        }
        if (((dirtyFlags & 0x281L) != 0)) {

                if (claimInfoInput != null) {
                    // read bean.accProcess
                    accProcess = claimInfoInput.getAccProcess();
                }
        }
    }
    // A single bit covers claimInfo, so any change to it, or a full pass, rereads every claimInfo
    // and fccont field together.
    if ((dirtyFlags & 0x204L) != 0) {

            if (claimInfo != null) {
                // read claimInfo.clmProjectNo
                claimInfoClmProjectNo = claimInfo.getClmProjectNo();
                // read claimInfo.insComCode
                claimInfoInsComCode = claimInfo.getInsComCode();
                // read claimInfo.productType
                claimInfoProductType = claimInfo.getProductType();
                // read claimInfo.options
                claimInfoOptions = claimInfo.getOptions();
                // read claimInfo.mgmtDivision
                claimInfoMgmtDivision = claimInfo.getMgmtDivision();
                // read claimInfo.fccont
                claimInfoFccont = claimInfo.getFccont();
                // read claimInfo.comCode
                claimInfoComCode = claimInfo.getComCode();
            }

            // With a null claimInfo, Java string concatenation adds the text "null" after the
            // resource string.
            claimProjectNoText = claimProjectNoView.getResources().getString(2131755148) + claimInfoClmProjectNo;
            if (claimInfoFccont != null) {
                // read claimInfo.fccont.cInValiDate
                claimInfoFccontCInValiDate = claimInfoFccont.getCInValiDate();
                // read claimInfo.fccont.signDate
                claimInfoFccontSignDate = claimInfoFccont.getSignDate();
                // read claimInfo.fccont.insuredName
                claimInfoFccontInsuredName = claimInfoFccont.getInsuredName();
                // read claimInfo.fccont.appntName
                claimInfoFccontAppntName = claimInfoFccont.getAppntName();
                // read claimInfo.fccont.state
                claimInfoFccontState = claimInfoFccont.getState();
                // read claimInfo.fccont.cValiDate
                claimInfoFccontCValiDate = claimInfoFccont.getCValiDate();
                // read claimInfo.fccont.contNo
                claimInfoFccontContNo = claimInfoFccont.getContNo();
                // read claimInfo.fccont.prem
                claimInfoFccontPrem = claimInfoFccont.getPrem();
            }

            // TextUtils.equals counts null against a non-null string as unequal, so a missing
            // fccont or state selects the second of the two texts below.
            claimInfoFccontStateEquals = TextUtils.equals(claimInfoFccontState, stateView.getResources().getString(2131756157));
            // prem is an int, so a missing fccont gives the text "0".
            premText = String.valueOf(claimInfoFccontPrem);
            // records which of the two state texts gets shown
            if((dirtyFlags & 0x204L) != 0) {
                if(claimInfoFccontStateEquals) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            stateText = ((claimInfoFccontStateEquals) ? (stateView.getResources().getString(2131756077)) :(stateView.getResources().getString(2131756056)));
    }
    if ((dirtyFlags & 0x241L) != 0) {

        // On the first pass this text is set before the watcher is attached, so it is not copied
        // back into the bean; on later passes the watcher is already in place.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, esLossMoney);
    }
    // Watchers are attached only when 0x200 is set, so a single property change never reinstalls
    // them.
    if ((dirtyFlags & 0x200L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, esLossMoneyWatcher);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.section4Label, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inDistressTimeWatcher);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mgmtDivisionInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mgmtDivisionWatcher);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.comCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, comCodeWatcher);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.section8Label, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reportTimeWatcher);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accProcessWatcher);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lossItemWatcher);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.optionLabel1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, surveyTimeWatcher);
    }
    if ((dirtyFlags & 0x209L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.section4Label, inDistressTime);
    }
    if ((dirtyFlags & 0x204L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.claimProjectNoView, claimProjectNoText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contNoView, claimInfoFccontContNo);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insComCodeView, claimInfoInsComCode);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuredNameView, claimInfoFccontInsuredName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.premView, premText);
        // The three dates are longs formatted by the activity's static setDateText; each gets 0
        // when fccont is null.
        cn.cynovan.icom.insurance.ui.main.activity.claim.ClaimInfoInputActivity.setDateText(this.signDateView, claimInfoFccontSignDate);
        cn.cynovan.icom.insurance.ui.main.activity.claim.ClaimInfoInputActivity.setDateText(this.cValiDateView, claimInfoFccontCValiDate);
        cn.cynovan.icom.insurance.ui.main.activity.claim.ClaimInfoInputActivity.setDateText(this.cInValiDateView, claimInfoFccontCInValiDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateView, stateText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTypeView, claimInfoProductType);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionsView, claimInfoOptions);
        // The watchers for these two fields were attached earlier in the same pass, so a changed
        // value here fires them and writes the same text back into claimInfo.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mgmtDivisionInput, claimInfoMgmtDivision);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comCodeInput, claimInfoComCode);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionLabel2, claimInfoFccontAppntName);
    }
    if ((dirtyFlags & 0x211L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.section8Label, reportTime);
    }
    if ((dirtyFlags & 0x281L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, accProcess);
    }
    if ((dirtyFlags & 0x301L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountInput, lossItem);
    }
    if ((dirtyFlags & 0x221L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionLabel1, surveyTime);
    }
  }

  /**
   * Returns true from construction until the first executeBindings clears the 0x200 that
   * invalidateAll set.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

    /**
     * Stores nothing and returns true for any variable id and value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
