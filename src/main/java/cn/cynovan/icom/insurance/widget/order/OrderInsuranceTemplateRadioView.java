/*
 * A two-option radio choice whose buttons each carry a code in a view tag, so callers read and set
 * the choice by code rather than by button. setPaperMode or setEmailMode must be called first.
 * Each sets the labels and codes for both buttons, then checks the one that matches the given
 * code. getRadioCheckedValue and getRadioUnCheckedValue read these tags back, so calling them
 * before a mode is set calls toString on a missing tag.
 */
package cn.cynovan.icom.insurance.widget.order;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;

import app.databinding.RadioChoiceBinding;

public final class OrderInsuranceTemplateRadioView extends LinearLayout {
    public RadioChoiceBinding binding;

    public OrderInsuranceTemplateRadioView(Context context) {
        this(context, null);
    }

    public OrderInsuranceTemplateRadioView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public OrderInsuranceTemplateRadioView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView(context, attributeSet);
    }

    private final void initView(Context context, AttributeSet attributeSet) {
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_insurance_template_radio_view, this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            Lay…           true\n        )");
        setViewBinding((RadioChoiceBinding) inflated);
        // Stacks the inflated content vertically.
        setOrientation(VERTICAL);
    }

    public final void setPaperMode(String str) {
        getViewBinding().firstOption.setText("纸质单证");
        getViewBinding().secondOption.setText("电子单证");
        // The code stored under R.id.radio_tag is what getRadioCheckedValue returns and what
        // setRadioChecked compares against.
        getViewBinding().firstOption.setTag(R.id.radio_tag, "02");
        getViewBinding().secondOption.setTag(R.id.radio_tag, "01");
        // Runs after the tags are set, because the match is made against them.
        setRadioChecked(str);
        getViewBinding().dividerView.setVisibility(View.GONE);
    }

    public final void setEmailMode(String str) {
        getViewBinding().firstOption.setText("投保人邮箱");
        getViewBinding().secondOption.setText("业务员邮箱");
        getViewBinding().firstOption.setTag(R.id.radio_tag, "PH");
        getViewBinding().secondOption.setTag(R.id.radio_tag, "SM");
        setRadioChecked(str);
        getViewBinding().dividerView.setVisibility(View.VISIBLE);
    }

    public final String getRadioCheckedValue() {
        if (getViewBinding().firstOption.isChecked()) {
            return getViewBinding().firstOption.getTag(R.id.radio_tag).toString();
        }
        // Returns "" when neither button is checked.
        return getViewBinding().secondOption.isChecked() ? getViewBinding().secondOption.getTag(R.id.radio_tag).toString() : "";
    }

    public final String getRadioUnCheckedValue() {
        // With neither button checked, this returns the first button's code; with only the first
        // checked, the second's; with both checked, "".
        if (!getViewBinding().firstOption.isChecked()) {
            return getViewBinding().firstOption.getTag(R.id.radio_tag).toString();
        }
        return !getViewBinding().secondOption.isChecked() ? getViewBinding().secondOption.getTag(R.id.radio_tag).toString() : "";
    }

    public final RadioChoiceBinding getViewBinding() {
        RadioChoiceBinding radioChoiceBinding = this.binding;
        if (radioChoiceBinding != null) {
            return radioChoiceBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        return null;
    }

    public final void setOnRadioCheckedListener(RadioGroup.OnCheckedChangeListener onCheckedChangeListener) {
        Intrinsics.checkNotNullParameter(onCheckedChangeListener, "listener");
        getViewBinding().optionGroup.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    public final void setRadioBtn1Enabled(boolean z) {
        // Ties checked, enabled and visible together: true checks and shows the first option,
        // false unchecks and hides it.
        getViewBinding().firstOption.setChecked(z);
        getViewBinding().firstOption.setEnabled(z);
        getViewBinding().firstOption.setVisibility(z ? View.VISIBLE : GONE);
    }

    public final void setRadioBtn2Enabled(boolean z) {
        getViewBinding().secondOption.setChecked(z);
        getViewBinding().secondOption.setEnabled(z);
        getViewBinding().secondOption.setVisibility(z ? View.VISIBLE : GONE);
    }

    public final void setRadioChecked(String str) {
        // A null or empty code clears both buttons.
        if (TextUtils.isEmpty(str)) {
            getViewBinding().firstOption.setChecked(false);
            getViewBinding().secondOption.setChecked(false);
            return;
        }
        if (TextUtils.equals(getViewBinding().firstOption.getTag(R.id.radio_tag).toString(), str)) {
            getViewBinding().firstOption.setChecked(true);
            getViewBinding().secondOption.setChecked(false);
        } else if (TextUtils.equals(getViewBinding().secondOption.getTag(R.id.radio_tag).toString(), str)) {
            getViewBinding().firstOption.setChecked(false);
            getViewBinding().secondOption.setChecked(true);
        }
    }

    public final void setRadioEnabled(boolean z) {
        // A disabled group is hidden entirely, not just greyed out.
        getViewBinding().optionGroup.setEnabled(z);
        getViewBinding().optionGroup.setVisibility(z ? View.VISIBLE : GONE);
    }

    public final void setViewBinding(RadioChoiceBinding radioChoiceBinding) {
        Intrinsics.checkNotNullParameter(radioChoiceBinding, "<set-?>");
        this.binding = radioChoiceBinding;
    }
}
