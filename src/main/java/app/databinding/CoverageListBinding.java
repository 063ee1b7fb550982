/*
 * Holds the views of a coverage list row: an icon, four text views and eight plain View dividers.
 * It declares no bindable variables and no abstract setters, so code that uses it writes text and
 * images into these public fields itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CoverageListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView noteView;

    /**
     * The eight dividers are typed as plain View, so only View methods such as setVisibility apply
     * to them without a cast.
     */
    @NonNull
    public final View rowDivider1;

    @NonNull
    public final View rowDivider2;

    @NonNull
    public final View rowDivider3;

    @NonNull
    public final View rowDivider4;

    @NonNull
    public final View rowDivider5;

    @NonNull
    public final View rowDivider6;

    @NonNull
    public final View rowDivider7;

    @NonNull
    public final View rowDivider8;

    /**
     * Each argument after the first three is stored by position, so callers must pass the views in
     * exactly this order. Swapping two TextView or divider arguments still compiles, but the field
     * then points at the wrong view.
     */
    protected CoverageListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView,
                                 TextView titleView,
                                 TextView valueView,
                                 TextView labelView, TextView noteView,
                                 View rowDivider1, View rowDivider2, View rowDivider3, View rowDivider4,
                                 View rowDivider5, View rowDivider6, View rowDivider7, View rowDivider8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.noteView = noteView;
        this.rowDivider1 = rowDivider1;
        this.rowDivider2 = rowDivider2;
        this.rowDivider3 = rowDivider3;
        this.rowDivider4 = rowDivider4;
        this.rowDivider5 = rowDivider5;
        this.rowDivider6 = rowDivider6;
        this.rowDivider7 = rowDivider7;
        this.rowDivider8 = rowDivider8;
    }
}
