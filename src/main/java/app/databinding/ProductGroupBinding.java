/*
 * Holds the views of a product group section: two ConstraintLayout Groups, an icon, a RecyclerView
 * list, five text views and three dividers. It declares no bindable variables and no setters.
 * Callers therefore fill the texts, supply the list's data and choose between the content and
 * empty states through the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProductGroupBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group applies its visibility to every view it references. Setting one
     * group's visibility therefore shows or hides a whole set of views in one call, as with
     * contentGroup against emptyGroup.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final ImageView iconView;

    /**
     * Nothing here gives the list an adapter or layout manager, and a RecyclerView draws no items
     * without both.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View middleDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * Arguments after the first three are stored by position, and nine of them share a type with
     * another argument, so their order must match the parameter list.
     */
    protected ProductGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, Group contentGroup, Group emptyGroup,
                                 ImageView iconView,
                                 RecyclerView listView, TextView titleView, TextView subtitleView,
                                 TextView priceView, TextView dateView, TextView countView,
                                 View topDivider, View middleDivider, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentGroup = contentGroup;
        this.emptyGroup = emptyGroup;
        this.iconView = iconView;
        this.listView = listView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.dateView = dateView;
        this.countView = countView;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }
}
