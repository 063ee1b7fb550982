/*
 * Holds the views of a title-bar page layout as public final fields. These are the title area with
 * search, icon, title and subtitle, three checked text views, left, middle and right custom bars,
 * a bottom bar, a content frame and a divider. Subclasses pass the views through the constructor
 * and implement setViewModel and setPresenter. getModel exposes the TitleBarModel kept in
 * mPresenter.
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

import app.base.BindingActivity;
import app.base.TitleBarModel;

public abstract class LayoutBindingBase extends ViewDataBinding {

    public final FrameLayout contentFrame;
    public final RelativeLayout bottomBar;
    public final AppCompatCheckedTextView checkOne;
    public final AppCompatCheckedTextView checkThree;
    public final AppCompatCheckedTextView checkTwo;
    public final View dividerView;
    public final ImageView searchView;
    public final LinearLayout leftCustomBar;
    public final LinearLayout midCustomBar;
    protected TitleBarModel mPresenter;
    protected BindingActivity mViewModel;
    public final LinearLayout rightButton;
    public final RelativeLayout titleView;
    public final ImageView toolBarIcon;
    public final TextView titleText;
    public final TextView subTitle;

    /**
     * Views are assigned by position, in an order that differs from the field declarations, so a
     * subclass must follow this parameter list exactly. The int goes to ViewDataBinding as its
     * count of observed fields.
     */
    protected LayoutBindingBase(Object obj, View view, int i, RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, FrameLayout frameLayout, TextView textView, TextView textView2, AppCompatCheckedTextView appCompatCheckedTextView, AppCompatCheckedTextView appCompatCheckedTextView2, AppCompatCheckedTextView appCompatCheckedTextView3, View view2) {
        super(obj, view, i);
        this.titleView = relativeLayout;
        this.searchView = imageView;
        this.toolBarIcon = imageView2;
        this.bottomBar = relativeLayout2;
        this.leftCustomBar = linearLayout;
        this.midCustomBar = linearLayout2;
        this.rightButton = linearLayout3;
        this.contentFrame = frameLayout;
        this.titleText = textView;
        this.subTitle = textView2;
        this.checkOne = appCompatCheckedTextView;
        this.checkTwo = appCompatCheckedTextView2;
        this.checkThree = appCompatCheckedTextView3;
        this.dividerView = view2;
    }

    public TitleBarModel getModel() {
        // Returns mPresenter as it stands, which is null unless a subclass has assigned it.
        return this.mPresenter;
    }

    public abstract void setViewModel(BindingActivity bindingActivity);

    public abstract void setPresenter(TitleBarModel titlebarModel);
}
