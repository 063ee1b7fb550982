/*
 * A read-only row that shows a title, a content line, an optional description and an underline,
 * all taken from XML attributes when the view is built. initView reads the attributes, inflates
 * the layout through data binding and copies the values into the bound views once. After that,
 * only updateContent changes what is shown; the other setters just update the stored fields. The
 * binding is set in the constructor, so getViewBinding can be used from then on.
 */
package cn.cynovan.icom.insurance.widget.order;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;

import app.databinding.SummaryBinding;

public final class JiakbInfoRow extends ConstraintLayout {
    private String content;
    private String desc;
    private boolean showDesc;
    /**
     * Defaults to true, so the underline shows when no attribute set is given, as with the
     * one-argument constructor.
     */
    private boolean showUnderLine = true;
    private String title;

    public SummaryBinding viewBinding;

    public JiakbInfoRow(Context context) {
        this(context, null);
    }

    public JiakbInfoRow(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public JiakbInfoRow(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context, attributeSet);
    }

    private final void initView(Context context, AttributeSet attributeSet) {
        // Without an attribute set, all text fields stay null and the views below get null text.
        if (attributeSet != null) {
            TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.JiakbInfoRow);
            Intrinsics.checkNotNullExpressionValue(array, "context.obtainStyledAttr…R.styleable.JiakbInfoRow)");
            this.title = array.getString(4);
            this.content = array.getString(0);
            this.desc = array.getString(1);
            this.showDesc = array.getBoolean(2, false);
            // The attributes are read by index, so these indices must match the order of the
            // entries in R.styleable.JiakbInfoRow.
            this.showUnderLine = array.getBoolean(3, true);
        }
        // Attached to this row, so the inflated layout becomes its child.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_jiakb_info_row, this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…akb_info_row, this, true)");
        setViewBinding((SummaryBinding) binding);
        // The title attribute is shown in valueView and the content attribute in titleView, not in
        // the views whose names match.
        getViewBinding().valueView.setText(this.title);
        getViewBinding().titleView.setText(this.content);
        getViewBinding().subtitleView.setText(this.desc);
        if (this.showDesc) {
            getViewBinding().subtitleView.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().subtitleView.setVisibility(View.GONE);
        }
        if (this.showUnderLine) {
            getViewBinding().divider.setVisibility(View.VISIBLE);
        } else {
            // Uses INVISIBLE rather than GONE, so the hidden divider still takes up its space,
            // while the hidden subtitle above frees its space.
            getViewBinding().divider.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The one setter that also refreshes the screen: it stores the value and writes it to
     * titleView, where the content is displayed.
     */
    public final void updateContent(String content2) {
        this.content = content2;
        getViewBinding().titleView.setText(content2);
    }

    public final String getContent() {
        return this.content;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final boolean getShowDesc() {
        return this.showDesc;
    }

    public final boolean getShowUnderLine() {
        return this.showUnderLine;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * When the binding is unset, the Kotlin helper throws, so the trailing return null is never
     * reached.
     */
    public final SummaryBinding getViewBinding() {
        SummaryBinding summaryBinding = this.viewBinding;
        if (summaryBinding != null) {
            return summaryBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        return null;
    }

    /**
     * Only stores the value; unlike updateContent, it does not change the displayed text.
     */
    public final void setContent(String str) {
        this.content = str;
    }

    public final void setDesc(String str) {
        this.desc = str;
    }

    public final void setShowDesc(boolean z) {
        this.showDesc = z;
    }

    public final void setShowUnderLine(boolean z) {
        this.showUnderLine = z;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final void setViewBinding(SummaryBinding summaryBinding) {
        Intrinsics.checkNotNullParameter(summaryBinding, "<set-?>");
        this.viewBinding = summaryBinding;
    }
}
