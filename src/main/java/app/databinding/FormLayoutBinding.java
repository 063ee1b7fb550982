/*
 * Keeps final, typed references to the views of one form layout: five AppCompatEditText fields,
 * two buttons, five image views, a RelativeLayout and a TextView. A subclass locates these views
 * and hands them to the protected constructor. The constructor passes the binding component, root
 * and observed-field count on to ViewDataBinding, then stores each view. No data is bound here;
 * refreshing views is left to the subclass's ViewDataBinding overrides.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * 表单布局的视图绑定基类
 */
public abstract class FormLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editFifth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editFirst;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editFourth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editSecond;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editThird;
    @NonNull
    public final android.widget.Button buttonFirst;
    @NonNull
    public final android.widget.Button buttonSecond;
    @NonNull
    public final android.widget.ImageView imageFifth;
    @NonNull
    public final android.widget.ImageView imageFirst;
    @NonNull
    public final android.widget.ImageView imageFourth;
    @NonNull
    public final android.widget.ImageView imageSecond;
    @NonNull
    public final android.widget.ImageView imageThird;
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final android.widget.TextView textView;


    /**
     * The parameter order differs from the field declaration order, so a subclass must pass views
     * in this parameter order. Swapping two views of the same type still compiles but leaves each
     * field pointing at the other widget.
     */
    protected FormLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatEditText editFirst
            , AppCompatEditText editSecond
            , Button buttonFirst
            , Button buttonSecond
            , ImageView imageFirst
            , TextView textView
            , ImageView imageSecond
            , ImageView imageThird
            , ImageView imageFourth
            , ImageView imageFifth
            , AppCompatEditText editThird
            , AppCompatEditText editFourth
            , RelativeLayout layoutRoot
            , AppCompatEditText editFifth
    ) {
        // The superclass is set up first, so it holds the root and the count of observable fields
        // before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.editFirst = editFirst;
        this.editSecond = editSecond;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.imageFirst = imageFirst;
        this.textView = textView;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.editThird = editThird;
        this.editFourth = editFourth;
        this.layoutRoot = layoutRoot;
        this.editFifth = editFifth;
    }
}
