/*
 * Holds typed references to two card views and four text views of one layout, and inflates that
 * layout into a binding through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so a concrete subclass maps the layout's views and supplies them to the constructor.
 */
public abstract class CardGridBinding extends ViewDataBinding {
    public final CardView leftCard;
    public final CardView rightCard;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView footerView;

    protected CardGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView leftCard
        , CardView rightCard
        , TextView titleView
        , TextView subtitleView
        , TextView valueView
        , TextView footerView
    ) {
        // The fields are final and set only here, so every view reference must be passed in at
        // construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.footerView = footerView;
    }

    /**
     * Uses the library's default binding component; callers that need another component use the
     * four-argument overload.
     */
    public static CardGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CardGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // inflateInternal inflates the fixed id and returns a ViewDataBinding; the cast holds only
        // if the binding built for that id is a CardGridBinding subclass.
        return (CardGridBinding)ViewDataBinding.inflateInternal(inflater, 2131427515, root, attachToRoot, component);
    }

}
