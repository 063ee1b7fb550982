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
 * Base binding for the claim input screen with two bindable beans; subclasses implement the
 * setters to register them and trigger rebinds.
 */
public abstract class ClaimInfoInputBindingBase extends ViewDataBinding {
  /**
   * Protected so the generated subclass can read it when binding; outside code goes through
   * getClaimInfoResp and setClaimInfoResp.
   */
  @Bindable
  protected ClaimInfoRespBean mClaimInfoResp;

  /**
   * Only a setter is declared for this bean, so outside code cannot read it back through this
   * class.
   */
  @Bindable
  protected ClaimInfoInputReqBean mClaimInfoInputReq;

  @NonNull
  public final AppCompatTextView mAmountText;

  @NonNull
  public final Button mButton;

  @NonNull
  public final TextView mBackSignatureText;

  @NonNull
  public final MaterialEditText mMobileEdit;

  @NonNull
  public final AppCompatTextView mHeaderText;

  @NonNull
  public final RelativeLayout mAmountLayout;

  @NonNull
  public final MaterialEditText mNameEdit;

  @NonNull
  public final SignatureView mBackSignatureView;

  @NonNull
  public final TextView mEmptyText;

  @NonNull
  public final LinearLayout mAttachLayout;

  @NonNull
  public final LinearLayout mBottomLayout;

  @NonNull
  public final LinearLayout mContentLayout;

  @NonNull
  public final LinearLayout mDetailLayout;

  @NonNull
  public final AppCompatTextView mLabelText;

  @NonNull
  public final AppCompatTextView mNoticeTitleText;

  @NonNull
  public final AppCompatTextView mSubtitleText;

  @NonNull
  public final RelativeLayout mEmptyLayout;

  @NonNull
  public final TextView mHintText;

  @NonNull
  public final LinearLayout mExtraLayout;

  @NonNull
  public final LinearLayout mFooterLayout;

  @NonNull
  public final EditText mEditText;

  @NonNull
  public final LinearLayout mMobileLayout;

  @NonNull
  public final LinearLayout mNameLayout;

  @NonNull
  public final RelativeLayout mPayLayout;

  @NonNull
  public final TextView mNoticeText;

  @NonNull
  public final XRecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout mPolicyLayout;

  @NonNull
  public final TextView mPayText;

  @NonNull
  public final TextView mExtraText;

  @NonNull
  public final MaterialEditText mFirstInputEdit;

  @NonNull
  public final MaterialEditText mSecondInputEdit;

  @NonNull
  public final MaterialSpinner mFirstSpinner;

  @NonNull
  public final MaterialSpinner mSecondSpinner;

  @NonNull
  public final LinearLayout mSpinnerLayout;

  @NonNull
  public final TextView mFirstInfoText;

  @NonNull
  public final TextView mSecondInfoText;

  @NonNull
  public final TextView mThirdInfoText;

  @NonNull
  public final AppCompatTextView mTitleText;

  /**
   * The arguments arrive in a different order from the field declarations; each one is assigned by
   * name below, so adding a view means adding both a parameter and an assignment.
   */
  protected ClaimInfoInputBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView amountText, Button button,
      TextView backSignatureText, MaterialEditText mobileEdit, AppCompatTextView headerText,
      RelativeLayout amountLayout, MaterialEditText nameEdit, SignatureView backSignatureView,
      TextView emptyText, LinearLayout attachLayout, LinearLayout bottomLayout,
      LinearLayout contentLayout, LinearLayout detailLayout, AppCompatTextView labelText,
      AppCompatTextView noticeTitleText, AppCompatTextView subtitleText,
      RelativeLayout emptyLayout, TextView hintText, LinearLayout extraLayout,
      LinearLayout footerLayout, EditText editText, LinearLayout mobileLayout,
      LinearLayout nameLayout, RelativeLayout payLayout, TextView noticeText,
      XRecyclerView recyclerView, RelativeLayout policyLayout, TextView payText,
      TextView extraText, MaterialEditText firstInputEdit, MaterialEditText secondInputEdit,
      MaterialSpinner firstSpinner, MaterialSpinner secondSpinner, LinearLayout spinnerLayout,
      TextView firstInfoText, TextView secondInfoText, TextView thirdInfoText,
      AppCompatTextView titleText) {
    // The local field count decides how many observable slots the subclass may register; it must
    // cover both beans if both are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.mAmountText = amountText;
    this.mButton = button;
    this.mBackSignatureText = backSignatureText;
    this.mMobileEdit = mobileEdit;
    this.mHeaderText = headerText;
    this.mAmountLayout = amountLayout;
    this.mNameEdit = nameEdit;
    this.mBackSignatureView = backSignatureView;
    this.mEmptyText = emptyText;
    this.mAttachLayout = attachLayout;
    this.mBottomLayout = bottomLayout;
    this.mContentLayout = contentLayout;
    this.mDetailLayout = detailLayout;
    this.mLabelText = labelText;
    this.mNoticeTitleText = noticeTitleText;
    this.mSubtitleText = subtitleText;
    this.mEmptyLayout = emptyLayout;
    this.mHintText = hintText;
    this.mExtraLayout = extraLayout;
    this.mFooterLayout = footerLayout;
    this.mEditText = editText;
    this.mMobileLayout = mobileLayout;
    this.mNameLayout = nameLayout;
    this.mPayLayout = payLayout;
    this.mNoticeText = noticeText;
    this.mRecyclerView = recyclerView;
    this.mPolicyLayout = policyLayout;
    this.mPayText = payText;
    this.mExtraText = extraText;
    this.mFirstInputEdit = firstInputEdit;
    this.mSecondInputEdit = secondInputEdit;
    this.mFirstSpinner = firstSpinner;
    this.mSecondSpinner = secondSpinner;
    this.mSpinnerLayout = spinnerLayout;
    this.mFirstInfoText = firstInfoText;
    this.mSecondInfoText = secondInfoText;
    this.mThirdInfoText = thirdInfoText;
    this.mTitleText = titleText;
  }

  /**
   * Setting a new request bean should replace the observed instance; passing null is allowed by
   * the annotation.
   */
  public abstract void setClaimInfoInputReq(@Nullable ClaimInfoInputReqBean claimInfoInputReq);

  public ClaimInfoRespBean getClaimInfoResp() {
    return mClaimInfoResp;
  }

  /**
   * The response bean may be null; the getter then returns null as well.
   */
  public abstract void setClaimInfoResp(@Nullable ClaimInfoRespBean claimInfoResp);
}
