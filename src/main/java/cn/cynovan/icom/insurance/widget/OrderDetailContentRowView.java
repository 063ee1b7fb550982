/*
 * Row of two text views, title and content, inflated from a layout into this ConstraintLayout.
 * Both texts can come from XML attributes read once during construction, with missing or null
 * values shown as empty text, and the two setters can replace them later. The Kotlin Intrinsics
 * checks throw at once if the context, the styled attributes or either inner view is null.
 */
package cn.cynovan.icom.insurance.widget;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.cynovan.icom.insurance.R;

/**
 * 订单内容自定义布局
 */
public final class OrderDetailContentRowView extends ConstraintLayout {

    private TextView titleView;

    private TextView contentView;

    private String titleValue = "";

    private String contentValue = "";

    public OrderDetailContentRowView(Context context){
        this(context,null);
    }

    public OrderDetailContentRowView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    /**
     * The other two constructors chain here with null attributes or a zero default style, so
     * initViews runs once per instance.
     */
    public OrderDetailContentRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context,"context");
        initViews(context,attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OrderDetailContentRowView);
            Intrinsics.checkNotNullExpressionValue(typedArray,"context.obtainStyledAttr\u2026rderDetailContentRowView)");
            // Indexes 1 and 0 are positions in the generated R.styleable.OrderDetailContentRowView
            // array, read as title and content; getString may return null, which the checks below
            // turn into empty text.
            if (typedArray.hasValue(1)) {
                this.titleValue = typedArray.getString(1);
            }
            if (typedArray.hasValue(0)) {
                this.contentValue = typedArray.getString(0);
            }
            typedArray.recycle();
        }

        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_order_detail_content_row, this,true);
        View views = view.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(views,"view.findViewById(R.id.tv_title)");
        this.titleView = (TextView) views;
        View views2 = view.findViewById(R.id.tv_content);
        Intrinsics.checkNotNullExpressionValue(views2,"view.findViewById(R.id.tv_content)");
        this.contentView = (TextView) views2;
        TextView textView = this.titleView;
        if (textView == null) {
            // This call throws, so the assignment after it is never reached; the same holds in
            // both setters.
            Intrinsics.throwUninitializedPropertyAccessException("titleTv");
            textView = null;
        }
        String value = this.titleValue;
        String fallback = "";
        if (value == null) {
            value = fallback;
        }

        textView.setText(value);
        textView = this.contentView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentTv");
            textView = null;
        }

        // fallback is still empty here and is replaced only when contentValue is non-null.
        value = this.contentValue;
        if (value != null) {
            fallback = value;
        }

        textView.setText(fallback);
    }

    /**
     * Changes only the shown text; titleValue keeps the value read from XML.
     */
    public final void setTitleText(String text) {
        TextView textView = this.titleView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTv");
            textView = null;
        }

        textView.setText(text);
    }
    public final void setContentText(String text) {
        TextView textView = this.contentView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentTv");
            textView = null;
        }

        textView.setText(text);
    }
}
