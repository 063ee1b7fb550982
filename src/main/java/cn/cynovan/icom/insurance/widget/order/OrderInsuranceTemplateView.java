/*
 * A titled section container for the insurance form. It inflates a header layout and redirects
 * one-argument addView calls into an inner layoutInfo container. Its other methods map the
 * header's add, delete and scan-ID-card actions, their visibility and the title text onto specific
 * bound views.
 */
package cn.cynovan.icom.insurance.widget.order;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;

import app.databinding.ProfileHeaderBinding;

public final class OrderInsuranceTemplateView extends ConstraintLayout {
    public ProfileHeaderBinding viewBinding;

    public OrderInsuranceTemplateView(Context context) {
        this(context, null);
    }

    public OrderInsuranceTemplateView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public OrderInsuranceTemplateView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView(context, attributeSet);
    }

    private final void initView(Context context, AttributeSet attributeSet) {
        // Inflating with attach set to true adds the header through the framework's inflation,
        // before viewBinding is set.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_insurance_template_title, this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…           true\n        )");
        setViewBinding((ProfileHeaderBinding) binding);
    }

    @Override
    public void addView(View view) {
        // Only this one-argument overload is redirected; addView calls that take an index or
        // layout params still add to this layout itself.
        getViewBinding().layoutInfo.addView(view);
    }

    /**
     * Returns rootLayout from the binding, the container callers use for bottom buttons.
     */
    public final ConstraintLayout getBottomButtonCLView() {
        ConstraintLayout constraintLayout = getViewBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewBinding.clBottomContainer");
        return constraintLayout;
    }

    public final ProfileHeaderBinding getViewBinding() {
        ProfileHeaderBinding profileHeaderBinding = this.viewBinding;
        if (profileHeaderBinding != null) {
            return profileHeaderBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        return null;
    }

    public final void setOnAddClickListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        // The add action is bound to tvName, which setShowAddBtn also shows or hides.
        getViewBinding().tvName.setOnClickListener(onClickListener);
    }

    public final void setOnClickScanIdCardListener(View.OnClickListener onClickListener) {
        // The scan action is bound to tvLevel, but setScanIdcardEnabled toggles groupInfo rather
        // than tvLevel.
        getViewBinding().tvLevel.setOnClickListener(onClickListener);
    }

    public final void setOnDeleteClickListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        // The delete action is bound to tvPhone, which setShowDeleteBtn toggles.
        getViewBinding().tvPhone.setOnClickListener(onClickListener);
    }

    public final void setScanIdcardEnabled(boolean z) {
        getViewBinding().groupInfo.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    public final void setShowAddBtn(boolean z) {
        getViewBinding().tvName.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    public final void setShowDeleteBtn(boolean z) {
        getViewBinding().tvPhone.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    public final void setTitle(String str) {
        // The title text goes to tvCount, and the suffix set below goes to tvDesc.
        getViewBinding().tvCount.setText(str);
    }

    public final void setTitleSuffix(String str) {
        getViewBinding().tvDesc.setText(str);
    }

    public final void setViewBinding(ProfileHeaderBinding profileHeaderBinding) {
        Intrinsics.checkNotNullParameter(profileHeaderBinding, "<set-?>");
        this.viewBinding = profileHeaderBinding;
    }
}
