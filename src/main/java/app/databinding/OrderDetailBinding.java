/*
 * Holds the views of the order search form for the subclass that binds it: the submit button, the
 * two date rows with their icons, and the title and subtitle texts, all fixed at construction. The
 * request bean is stored in mOrder and changes only through the abstract setOrder, whose
 * implementation decides which of these views to refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.HisOderRequestBean;

/**
 * Base binding for the order search form: two date rows (top and bottom) and a submit button. The
 * request bean is set through the abstract setter.
 */
public abstract class OrderDetailBinding extends ViewDataBinding {
    public final Button submitButton;
    public final ImageView bottomIcon;
    public final ImageView topIcon;
    public final RelativeLayout bottomLayout;
    public final RelativeLayout topLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Written by the subclass's setOrder; it stays null until that setter is called.
     */
    protected HisOderRequestBean mOrder;

    protected OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button submitButton, ImageView bottomIcon, ImageView topIcon, RelativeLayout bottomLayout,
            RelativeLayout topLayout, TextView subtitleText, TextView titleText) {
        // The local field count tells ViewDataBinding how many observed-field slots to allocate.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.bottomIcon = bottomIcon;
        this.topIcon = topIcon;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setOrder(HisOderRequestBean order);
}
