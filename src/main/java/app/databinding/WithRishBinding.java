/*
 * Base binding exposing a ConstraintLayout, an ImageView, a RelativeLayout, a RecyclerView, three
 * TextViews, an AppCompatCheckedTextView and a ViewPager as public final fields, each stored in
 * the constructor from the argument at its position. Two layout variables, a WithRishActivity and
 * a TitleBarModel, are held in mActivity and mItem. Subclasses must implement setActivity and
 * setItem, both of which accept null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.base.TitleBarModel;

import cn.cynovan.icom.insurance.ui.main.withRish.WithRishActivity;

public abstract class WithRishBinding extends ViewDataBinding {

    /**
     * All nine views must be supplied in parameter order; the three TextView parameters share a
     * type, so swapping them still compiles.
     */
    protected WithRishBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           ConstraintLayout rootLayoutInput, ImageView iconImageInput, RelativeLayout headerLayoutInput, RecyclerView itemListInput, TextView titleTextInput, TextView subtitleTextInput, AppCompatCheckedTextView checkedTabInput, TextView countTextInput,
                           ViewPager pagerInput) {
        super(_bindingComponent, _root, _localFieldCount);
        rootLayout = rootLayoutInput;
        iconImage = iconImageInput;
        headerLayout = headerLayoutInput;
        itemList = itemListInput;
        titleText = titleTextInput;
        subtitleText = subtitleTextInput;
        checkedTab = checkedTabInput;
        countText = countTextInput;
        pager = pagerInput;
    }

    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final RelativeLayout headerLayout;
    public final RecyclerView itemList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final AppCompatCheckedTextView checkedTab;
    public final TextView countText;
    public final ViewPager pager;
    protected WithRishActivity mActivity;
    protected TitleBarModel mItem;

    public abstract void setActivity(@Nullable WithRishActivity activity);

    public abstract void setItem(@Nullable TitleBarModel item);

}
