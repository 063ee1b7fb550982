/*
 * Gathers 33 views of one layout into non-null final fields: a ConstraintLayout root, a Group, a
 * NestedScrollView, two RecyclerViews, image views, text views, an EditText, five dividers and two
 * custom order widgets. The class only stores references. A concrete subclass supplies every view
 * once through the protected constructor, and callers then reach the views through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.widget.order.OrderInputView;
import cn.cynovan.icom.insurance.widget.order.OrderInsuranceTemplateRadioView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class OrderDetailBinding4 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so hiding it
     * hides all its members together.
     */
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final ImageView icon1;
    @NonNull
    public final ImageView icon2;
    @NonNull
    public final ImageView icon3;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final NestedScrollView contentScroll;
    /**
     * Each RecyclerView shows no items until the caller gives it a layout manager and an adapter.
     */
    @NonNull
    public final RecyclerView listView1;
    @NonNull
    public final RecyclerView listView2;
    /**
     * ShapeableImageView is a Material component that clips its image to a shape appearance.
     */
    @NonNull
    public final ShapeableImageView avatar1;
    @NonNull
    public final ShapeableImageView avatar2;
    @NonNull
    public final ShapeableImageView avatar3;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final ImageView icon4;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    /**
     * The only EditText field; the twelve other text fields are typed as plain TextView.
     */
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView text5;
    @NonNull
    public final TextView text6;
    @NonNull
    public final TextView text7;
    @NonNull
    public final TextView text8;
    @NonNull
    public final TextView text9;
    @NonNull
    public final TextView text10;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final OrderInputView inputView;
    @NonNull
    public final OrderInsuranceTemplateRadioView templateRadioView;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final View divider5;

    /**
     * Thirty-three views arrive in one fixed order. Several share a type, such as the twelve
     * TextViews title, subtitle and text1 to text10, the five dividers and the four ImageViews, so
     * two swapped arguments of the same type still compile and land in the wrong fields.
     */
    protected OrderDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull ConstraintLayout rootLayout,
            @NonNull Group contentGroup,
            @NonNull ImageView icon1,
            @NonNull ImageView icon2,
            @NonNull ImageView icon3,
            @NonNull LinearLayout infoLayout,
            @NonNull NestedScrollView contentScroll,
            @NonNull RecyclerView listView1,
            @NonNull RecyclerView listView2,
            @NonNull ShapeableImageView avatar1,
            @NonNull ShapeableImageView avatar2,
            @NonNull ShapeableImageView avatar3,
            @NonNull TextView title,
            @NonNull TextView subtitle,
            @NonNull ImageView icon4,
            @NonNull TextView text1,
            @NonNull TextView text2,
            @NonNull EditText inputField,
            @NonNull TextView text3,
            @NonNull TextView text4,
            @NonNull TextView text5,
            @NonNull TextView text6,
            @NonNull TextView text7,
            @NonNull TextView text8,
            @NonNull TextView text9,
            @NonNull TextView text10,
            @NonNull View divider1,
            @NonNull View divider2,
            @NonNull OrderInputView inputView,
            @NonNull OrderInsuranceTemplateRadioView templateRadioView,
            @NonNull View divider3,
            @NonNull View divider4,
            @NonNull View divider5) {
        // The base class is set up first; each field is then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentGroup = contentGroup;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.infoLayout = infoLayout;
        this.contentScroll = contentScroll;
        this.listView1 = listView1;
        this.listView2 = listView2;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.avatar3 = avatar3;
        this.title = title;
        this.subtitle = subtitle;
        this.icon4 = icon4;
        this.text1 = text1;
        this.text2 = text2;
        this.inputField = inputField;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.inputView = inputView;
        this.templateRadioView = templateRadioView;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
    }
}
