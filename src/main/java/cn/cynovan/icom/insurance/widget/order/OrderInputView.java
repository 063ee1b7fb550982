/*
 * A labelled single-line text field for an order form. It is configured from XML attributes, then
 * through chainable setters that return the view. initView reads the attributes and inflates the
 * layout through data binding. It then applies the title, content, hint, enabled state and three
 * visibility flags to the bound views. A shared filter strips spaces as text is entered, and
 * getContentText strips them again when reading. Plain setters such as setContent or setTitle only
 * update the stored fields, while the set...Text, set...Visible and set...Enabled methods act on
 * the views directly.
 */
package cn.cynovan.icom.insurance.widget.order;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;

import app.databinding.EditTextBinding;

public final class OrderInputView extends ConstraintLayout {
    /**
     * An empty companion holder with no members.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * One filter instance shared by every OrderInputView; it keeps no state between calls.
     */
    private static final InputFilter spaceFilter = (source, start, end, dest, dstart, dend) -> removeSpaces(source, start, end, dest, dstart, dend);

    private String title;
    private String content;
    private String hint;
    private boolean editEnable = true;
    private boolean showBottomDividerLine;
    private boolean showMustInputMark;
    private boolean showSelectMark;
    private TextWatcher textWatcher;

    public EditTextBinding viewBinding;

    /**
     * Allows a null listener to be passed to setOnClickListener; clicks are then ignored.
     */
    private static final void dispatchClick(OnClickListener onClickListener, View view) {
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    public OrderInputView(Context context) {
        this(context, null);
    }

    public OrderInputView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public OrderInputView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context, attributeSet);
    }

    // Drops spaces from the inserted text; returns null to accept it unchanged when it has none
    private static final CharSequence removeSpaces(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Scans for a space and builds a copy only if one is found. Example: inserting "a b" gives
        // start 0, end 3 and a space at index 1, so the builder returns "ab". Inserting "ab"
        // returns null, which tells the EditText to keep the source as typed.
        for (int index = start; index < end; index++) {
            if (source.charAt(index) == ' ') {
                StringBuilder builder = new StringBuilder();
                // Reuses start as the copy index, so copying begins again at the start of the
                // inserted range, not at the space found.
                for (; start < end; start++) {
                    char charAt = source.charAt(start);
                    if (charAt != ' ') {
                        builder.append(charAt);
                    }
                }
                return builder.toString();
            }
        }
        return null;
    }

    private final void initView(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.OrderInputView);
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr….styleable.OrderInputView)");
            // The attributes are read by index, so these indices must match the order of the
            // entries in R.styleable.OrderInputView.
            this.title = obtainStyledAttributes.getString(6);
            this.content = obtainStyledAttributes.getString(0);
            this.hint = obtainStyledAttributes.getString(2);
            // Input is enabled by default when the attribute is missing, matching the field's
            // default.
            this.editEnable = obtainStyledAttributes.getBoolean(1, true);
            this.showMustInputMark = obtainStyledAttributes.getBoolean(4, false);
            this.showSelectMark = obtainStyledAttributes.getBoolean(5, false);
            this.showBottomDividerLine = obtainStyledAttributes.getBoolean(3, false);
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_order_input, this, true);
        Intrinsics.checkNotNullExpressionValue(
            binding,
            "inflate(\n            Lay…           true\n        )");
        setViewBinding((EditTextBinding) binding);
        getViewBinding().labelText.setText(this.title);
        getViewBinding().inputEdit.setSingleLine(true);
        // setFilters replaces the whole filter array, so a later setFilters call on inputEdit
        // drops the space filter unless the new array includes it.
        getViewBinding().inputEdit.setFilters(new InputFilter[]{spaceFilter});
        getViewBinding().inputEdit.setText(this.content);
        getViewBinding().inputEdit.setHint(this.hint);
        // Goes through the chainable setter so the attribute value reaches the EditText; later
        // setInputEnabled calls do not update the editEnable field.
        setInputEnabled(this.editEnable);
        getViewBinding().hintText.setVisibility(this.showMustInputMark ? View.VISIBLE : View.GONE);
        getViewBinding().iconImage.setVisibility(this.showSelectMark ? View.VISIBLE : View.GONE);
        // The showBottomDividerLine flag controls topDivider.
        getViewBinding().topDivider.setVisibility(this.showBottomDividerLine ? View.VISIBLE : View.GONE);
    }

    public final TextWatcher getTextWatcher() {
        return this.textWatcher;
    }

    /**
     * Removes the previously registered watcher first, so at most one watcher added through this
     * method is attached at a time.
     */
    public final void setTextWatcher(TextWatcher textWatcher) {
        Intrinsics.checkNotNullParameter(textWatcher, "textWatcher");
        removeTextWatcher();
        this.textWatcher = textWatcher;
        getViewBinding().inputEdit.addTextChangedListener(textWatcher);
    }

    public final void removeTextWatcher() {
        // Does nothing when no watcher has been set. The field keeps its reference, so
        // getTextWatcher still returns the removed watcher afterwards.
        if (this.textWatcher != null) {
            getViewBinding().inputEdit.removeTextChangedListener(this.textWatcher);
        }
    }

    /**
     * Changes only the EditText, not the content field that getContent reads.
     */
    public final OrderInputView setContentText(String str) {
        getViewBinding().inputEdit.setText(str);
        return this;
    }

    public final OrderInputView setInputEnabled(boolean z) {
        getViewBinding().inputEdit.setEnabled(z);
        return this;
    }

    public final OrderInputView setInputHint(String str) {
        getViewBinding().inputEdit.setHint(str);
        return this;
    }

    /**
     * Acts on topDivider, the same view that the showBottomDividerLine attribute controls.
     */
    public final OrderInputView setBottomDividerVisible(boolean z) {
        getViewBinding().topDivider.setVisibility(z ? View.VISIBLE : View.GONE);
        return this;
    }

    public final OrderInputView setMustInputMarkVisible(boolean z) {
        getViewBinding().hintText.setVisibility(z ? View.VISIBLE : View.GONE);
        return this;
    }

    public final OrderInputView setSelectMarkVisible(boolean z) {
        getViewBinding().iconImage.setVisibility(z ? View.VISIBLE : View.GONE);
        return this;
    }

    public final OrderInputView setTitleText(String str) {
        getViewBinding().labelText.setText(str);
        return this;
    }

    /**
     * Enables bottomDivider, which is also the view that receives clicks set through
     * setOnClickListener.
     */
    public final OrderInputView setEditButtonEnabled(boolean z) {
        getViewBinding().bottomDivider.setEnabled(z);
        return this;
    }

    /**
     * Returns the attribute or setContent value, not what the user has typed; getContentText and
     * getInputText read the typed text.
     */
    public final String getContent() {
        return this.content;
    }

    public final String getContentText() {
        // Removes every space from the current text, so "ab c" becomes "abc"; getInputText returns
        // the text unchanged.
        return StringsKt.replace(getViewBinding().inputEdit.getText().toString(), " ", "", false);
    }

    public final boolean getEditEnable() {
        return this.editEnable;
    }

    public final String getHint() {
        return this.hint;
    }

    public final String getInputText() {
        return getViewBinding().inputEdit.getText().toString();
    }

    public final EditText getInputView() {
        EditText editText = getViewBinding().inputEdit;
        Intrinsics.checkNotNullExpressionValue(editText, "viewBinding.etInput");
        return editText;
    }

    public final boolean getShowBottomDividerLine() {
        return this.showBottomDividerLine;
    }

    public final boolean getShowMustInputMark() {
        return this.showMustInputMark;
    }

    public final boolean getShowSelectMark() {
        return this.showSelectMark;
    }

    public final String getTitle() {
        return this.title;
    }

    public final EditTextBinding getViewBinding() {
        EditTextBinding editTextBinding = this.viewBinding;
        if (editTextBinding != null) {
            return editTextBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        return null;
    }

    public final void setContent(String str) {
        this.content = str;
    }

    public final void setEditEnable(boolean z) {
        this.editEnable = z;
    }

    public final void setHint(String str) {
        this.hint = str;
    }

    /**
     * A value of 1 or less keeps the field single-line; a larger value allows wrapping up to i
     * lines.
     */
    public final void setMaxLines(int i) {
        getViewBinding().inputEdit.setSingleLine(i <= 1);
        getViewBinding().inputEdit.setMaxLines(i);
    }

    @Override
    public void setOnClickListener(OnClickListener ll) {
        // Clicks on this view itself are not wired; the listener is attached to bottomDivider and
        // fires only through it.
        getViewBinding().bottomDivider.setOnClickListener(
            view -> dispatchClick(
                ll,
                view
            ));
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        // Forwarded to the EditText, so focus changes of the input, not of the container, are
        // reported.
        getViewBinding().inputEdit.setOnFocusChangeListener(onFocusChangeListener);
    }

    /**
     * Only stores the flag; setBottomDividerVisible is what changes the display.
     */
    public final void setShowBottomDividerLine(boolean z) {
        this.showBottomDividerLine = z;
    }

    public final void setShowMustInputMark(boolean z) {
        this.showMustInputMark = z;
    }

    public final void setShowSelectMark(boolean z) {
        this.showSelectMark = z;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final void setViewBinding(EditTextBinding editTextBinding) {
        Intrinsics.checkNotNullParameter(editTextBinding, "<set-?>");
        this.viewBinding = editTextBinding;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
