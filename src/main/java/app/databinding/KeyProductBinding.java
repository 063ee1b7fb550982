/*
 * Binds a product entry layout: title and price text, an image inside a frame, and two bindable
 * slots for a product info bean and a KeyProductsController. This type declares an abstract setter
 * only for the controller. The concrete subclass decides how either slot reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.ProductListBean;
import cn.cynovan.icom.insurance.ui.main.controller.KeyProductsController;

public abstract class KeyProductBinding extends ViewDataBinding {

    /**
     * No setter is declared here for this slot, so only subclasses or code in this package can
     * assign it, being protected. It stays null until then.
     */
    @Nullable
    protected ProductListBean.ProductListInfosBean mProductInfo;

    @Nullable
    protected KeyProductsController mController;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final FrameLayout imageContainer;

    @NonNull
    public final ImageView productImage;

    protected KeyProductBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView,
                               TextView priceView, FrameLayout imageContainer,
                               ImageView productImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.priceView = priceView;
        this.imageContainer = imageContainer;
        this.productImage = productImage;
    }

    /**
     * Abstract, so the subclass controls how the controller is used by the layout; null is
     * permitted by the annotation.
     */
    public abstract void setController(@Nullable KeyProductsController controller);


}
