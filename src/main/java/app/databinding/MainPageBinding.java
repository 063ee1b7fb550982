/*
 * Holds final references to the headers, panels, icons, checked text views and divider of a main
 * page layout, plus two protected listener variables. Each variable is stored through an abstract
 * setter that a concrete subclass implements, so the subclass decides how setting a listener marks
 * bindings dirty and when views pick it up. The view fields are fixed at construction, while the
 * two variables can be replaced at any time through their setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.ViewDataBinding;

import app.base.BindingFragment;
import app.base.TitleBarModel;

/**
 * Abstract: the view fields come from a subclass constructor, and the subclass implements the
 * variable setters.
 */
public abstract class MainPageBinding extends ViewDataBinding {
    public final RelativeLayout headerLayout;
    public final FrameLayout contentFrame;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final RelativeLayout tabLayout;
    public final LinearLayout leftPanel;
    public final LinearLayout centerPanel;
    public final LinearLayout rightPanel;
    public final RelativeLayout footerLayout;
    public final TextView titleView;
    /**
     * AppCompatCheckedTextView keeps a checked state, so the subclass can toggle these two views.
     */
    public final AppCompatCheckedTextView firstCheck;
    public final AppCompatCheckedTextView secondCheck;
    public final TextView badgeText;
    public final View divider;
    /**
     * Holds the BindingFragment passed to setFilterListener; it is protected so the subclass's
     * bind code can read it.
     */
    protected BindingFragment filterListener;
    /**
     * Holds the TitleBarModel passed to setProductListener; it starts null until that setter runs.
     */
    protected TitleBarModel productListener;

    protected MainPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout headerLayout
        , FrameLayout contentFrame
        , ImageView iconOne
        , ImageView iconTwo
        , ImageView iconThree
        , RelativeLayout tabLayout
        , LinearLayout leftPanel
        , LinearLayout centerPanel
        , LinearLayout rightPanel
        , RelativeLayout footerLayout
        , TextView titleView
        , AppCompatCheckedTextView firstCheck
        , AppCompatCheckedTextView secondCheck
        , TextView badgeText
        , View divider
    ) {
        // Each view field is final and assigned only in this constructor, so subclasses must
        // supply all fifteen views together.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.contentFrame = contentFrame;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.tabLayout = tabLayout;
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
        this.footerLayout = footerLayout;
        this.titleView = titleView;
        this.firstCheck = firstCheck;
        this.secondCheck = secondCheck;
        this.badgeText = badgeText;
        this.divider = divider;
    }
    /**
     * The subclass is expected to store the value in filterListener and mark its dependent
     * bindings dirty.
     */
    public abstract void setFilterListener(BindingFragment filterListener);

    /**
     * Counterpart for productListener, implemented by the same subclass.
     */
    public abstract void setProductListener(TitleBarModel productListener);

}
