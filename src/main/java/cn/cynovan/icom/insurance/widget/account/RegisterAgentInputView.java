/*
 * Builds a labelled text-entry row. The constructor chain reads up to five styled XML attributes,
 * inflates the register_agent_input layout into this ConstraintLayout and pushes the label, hint,
 * preset text, enabled state and text colour onto the bound views. Afterwards callers read, write
 * and watch the entry text through the binding.
 */
package cn.cynovan.icom.insurance.widget.account;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import cn.cynovan.icom.insurance.R;

import app.databinding.SearchInputBinding;

/**
 * 注册信息输入框。
 */
public final class RegisterAgentInputView extends ConstraintLayout {
    private SearchInputBinding viewBinding;
    private String labelText;       // 标题名称
    private String contentText;     // 输入框默认内容
    private boolean inputEnabled;   // 输入框是否可操作
    /**
     * This value is used only when no attribute set is given; when attributes are present but lack
     * the colour entry, the fallback becomes #666666 instead.
     */
    private int textColor = Color.parseColor("#333333");

    public RegisterAgentInputView(Context context) {
        this(context, null);
    }

    public RegisterAgentInputView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Every constructor ends here, so viewBinding is assigned before any public method can run.
     */
    public RegisterAgentInputView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        applyAttributes(context, attributeSet);
    }

    private void applyAttributes(Context context, AttributeSet attributeSet) {
        // Without XML attributes the hint stays empty, the label and preset text stay null, and
        // input is disabled.
        String defaultHintText = "";
        if (attributeSet != null) {
            // Indexes 0 to 4 are positions inside the R.styleable.RegisterAgentInputView array, so
            // reordering that array changes which attribute each read picks up.
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RegisterAgentInputView);
            labelText = typedArray.getString(4);
            contentText = typedArray.getString(0);
            defaultHintText = typedArray.getString(2);
            inputEnabled = typedArray.getBoolean(3, false);
            textColor = typedArray.getColor(1, Color.parseColor("#666666"));
        }
        // Passing true for attachToRoot makes the inflated row a child of this layout, so no
        // separate addView is needed.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.register_agent_input, this, true);
        viewBinding.labelText.setText(labelText);
        viewBinding.inputEdit.setHint(defaultHintText);
        viewBinding.inputEdit.setText(contentText);
        viewBinding.inputEdit.setEnabled(inputEnabled);
        viewBinding.inputEdit.setTextColor(textColor);
    }

    public void addTextWatcher(TextWatcher watcher) {
        viewBinding.inputEdit.addTextChangedListener(watcher);
    }

    /**
     * Reads the live EditText, so it reflects what the user typed, unlike the contentText field,
     * which holds only the XML value or the last value set.
     */
    public String getContentText() {
        return viewBinding.inputEdit.getText().toString();
    }

    public void setContentText(String content) {
        contentText = content;
        viewBinding.inputEdit.setText(contentText);
    }
}
