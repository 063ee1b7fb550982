/*
 * Abstract base for a claim information binding that holds 38 view references and two bindable
 * beans: a claim response and a claim input request. A subclass supplies the mapped views to the
 * constructor in parameter order and implements setClaimInput and setClaimInfo. getClaimInfo
 * returns the response field directly. Because every view field is final, the set of views is
 * fixed once construction ends.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.ClaimInfoInputReqBean;
import cn.cynovan.icom.insurance.network.bean.ClaimInfoRespBean;
import cn.cynovan.icom.insurance.widget.SignatureView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * This class keeps references only and performs no binding of its own, so any concrete binding
 * must implement both abstract setters.
 */
public abstract class ClaimInfoBinding5 extends ViewDataBinding {
  /**
   * Protected so the generated subclass can read it when binding; outside code goes through
   * getClaimInfo and setClaimInfo.
   */
  @Bindable
  protected ClaimInfoRespBean mClaimInfoResp;

  @Bindable
  protected ClaimInfoInputReqBean mClaimInfoInputReq;

  @NonNull
  public final AppCompatTextView reportTimeText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView appntNameInitialText;

  @NonNull
  public final MaterialEditText phoneEdit;

  @NonNull
  public final AppCompatTextView inDistressTimeText;

  @NonNull
  public final RelativeLayout reportTimeLayout;

  @NonNull
  public final MaterialEditText accProcessInput;

  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final LinearLayout addAttachmentButton;

  @NonNull
  public final LinearLayout optionalLayout;

  @NonNull
  public final LinearLayout preSignLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final AppCompatTextView surveyTimeText;

  @NonNull
  public final AppCompatTextView agentNameText;

  @NonNull
  public final AppCompatTextView agentPhoneText;

  @NonNull
  public final RelativeLayout inDistressTimeLayout;

  @NonNull
  public final TextView causeDangerText;

  @NonNull
  public final LinearLayout surveyTimeLayout;

  @NonNull
  public final LinearLayout primaryActionView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout secondaryActionView;

  @NonNull
  public final LinearLayout readOnlyInput;

  @NonNull
  public final RelativeLayout payLayout;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final XRecyclerView attachmentList;

  @NonNull
  public final RelativeLayout policyLayout;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView appntNameText;

  @NonNull
  public final MaterialEditText lossItemInput;

  @NonNull
  public final MaterialEditText esLossMoneyInput;

  /**
   * Both MaterialSpinner fields come from a third-party spinner widget, and this class sets
   * neither their items nor their listeners.
   */
  @NonNull
  public final MaterialSpinner causeSpinner;

  @NonNull
  public final MaterialSpinner signStatusSpinner;

  @NonNull
  public final LinearLayout spinnerLayout;

  @NonNull
  public final TextView remarkEdit;

  @NonNull
  public final TextView secondInfoText;

  @NonNull
  public final TextView thirdInfoText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameter order must match the order in which the subclass casts its mapped views. Swapping
   * two arguments of the same type would still compile but would put each view in the other's
   * field.
   */
  protected ClaimInfoBinding5(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView reportTimeText, Button submitButton,
      TextView appntNameInitialText, MaterialEditText phoneEdit, AppCompatTextView inDistressTimeText,
      RelativeLayout reportTimeLayout, MaterialEditText accProcessInput, SignatureView signatureView,
      TextView resultText, LinearLayout addAttachmentButton, LinearLayout optionalLayout,
      LinearLayout preSignLayout, LinearLayout detailLayout, AppCompatTextView surveyTimeText,
      AppCompatTextView agentNameText, AppCompatTextView agentPhoneText,
      RelativeLayout inDistressTimeLayout, TextView causeDangerText, LinearLayout surveyTimeLayout,
      LinearLayout primaryActionView, EditText searchEdit, LinearLayout secondaryActionView,
      LinearLayout readOnlyInput, RelativeLayout payLayout, TextView stepText,
      XRecyclerView attachmentList, RelativeLayout policyLayout, TextView payText,
      TextView appntNameText, MaterialEditText lossItemInput, MaterialEditText esLossMoneyInput,
      MaterialSpinner causeSpinner, MaterialSpinner signStatusSpinner, LinearLayout spinnerLayout,
      TextView remarkEdit, TextView secondInfoText, TextView thirdInfoText,
      AppCompatTextView titleText) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass may register
    // listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.reportTimeText = reportTimeText;
    this.submitButton = submitButton;
    this.appntNameInitialText = appntNameInitialText;
    this.phoneEdit = phoneEdit;
    this.inDistressTimeText = inDistressTimeText;
    this.reportTimeLayout = reportTimeLayout;
    this.accProcessInput = accProcessInput;
    this.signatureView = signatureView;
    this.resultText = resultText;
    this.addAttachmentButton = addAttachmentButton;
    this.optionalLayout = optionalLayout;
    this.preSignLayout = preSignLayout;
    this.detailLayout = detailLayout;
    this.surveyTimeText = surveyTimeText;
    this.agentNameText = agentNameText;
    this.agentPhoneText = agentPhoneText;
    this.inDistressTimeLayout = inDistressTimeLayout;
    this.causeDangerText = causeDangerText;
    this.surveyTimeLayout = surveyTimeLayout;
    this.primaryActionView = primaryActionView;
    this.searchEdit = searchEdit;
    this.secondaryActionView = secondaryActionView;
    this.readOnlyInput = readOnlyInput;
    this.payLayout = payLayout;
    this.stepText = stepText;
    this.attachmentList = attachmentList;
    this.policyLayout = policyLayout;
    this.payText = payText;
    this.appntNameText = appntNameText;
    this.lossItemInput = lossItemInput;
    this.esLossMoneyInput = esLossMoneyInput;
    this.causeSpinner = causeSpinner;
    this.signStatusSpinner = signStatusSpinner;
    this.spinnerLayout = spinnerLayout;
    this.remarkEdit = remarkEdit;
    this.secondInfoText = secondInfoText;
    this.thirdInfoText = thirdInfoText;
    this.titleText = titleText;
  }

  public abstract void setClaimInput(@Nullable ClaimInfoInputReqBean claimInput);

  /**
   * Returns mClaimInfoResp as stored. It is null until a response bean is set, and it can be null
   * afterwards because setClaimInfo accepts null.
   */
  public ClaimInfoRespBean getClaimInfo() {
    return mClaimInfoResp;
  }

  public abstract void setClaimInfo(@Nullable ClaimInfoRespBean claimInfo);
}
