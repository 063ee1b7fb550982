/*
 * Abstract base for the main navigation layout. It exposes a RelativeLayout root, a FrameLayout
 * named container, an ImageView, a bottom LinearLayout, six NavigationButtons, a
 * DraggableFrameLayout and an overlay FrameLayout as public final views. A subclass resolves them
 * and passes them to the constructor. The constructor forwards the component, root view and field
 * count to ViewDataBinding and stores each view unchanged; there are no bindable variables or
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.widget.DraggableFrameLayout;
import cn.cynovan.icom.insurance.widget.nav.NavigationButton;

public abstract class MainNavigationBinding extends ViewDataBinding {
    /**
     * Set from the constructor's root argument, not from _root; the two are independent parameters
     * even when a subclass passes the same view for both.
     */
    public final RelativeLayout root;
    public final FrameLayout container;
    public final ImageView icon;
    public final LinearLayout bottomBar;
    public final NavigationButton navHome;
    public final NavigationButton navCategory;
    public final NavigationButton navCart;
    public final NavigationButton navMessage;
    public final NavigationButton navMine;
    public final NavigationButton navExtra;
    public final DraggableFrameLayout draggableButton;
    public final FrameLayout overlay;

    protected MainNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout root, FrameLayout container, ImageView icon, LinearLayout bottomBar,
        NavigationButton navHome, NavigationButton navCategory, NavigationButton navCart,
        NavigationButton navMessage, NavigationButton navMine, NavigationButton navExtra,
        DraggableFrameLayout draggableButton, FrameLayout overlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.bottomBar = bottomBar;
        this.navHome = navHome;
        this.navCategory = navCategory;
        this.navCart = navCart;
        this.navMessage = navMessage;
        this.navMine = navMine;
        this.navExtra = navExtra;
        this.draggableButton = draggableButton;
        this.overlay = overlay;
    }

}
