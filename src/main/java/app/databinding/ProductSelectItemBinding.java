/*
 * Holds the name label and CardView root of a product choice item, with protected slots for a
 * ProductListBean.ProductListInfosBean and the RenewalSelectProductsController. A subclass must
 * implement setController.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.ProductListBean;
import cn.cynovan.icom.insurance.ui.main.controller.RenewalSelectProductsController;

public abstract class ProductSelectItemBinding extends ViewDataBinding {
    protected RenewalSelectProductsController mController;
    protected ProductListBean.ProductListInfosBean mProduct;
    public final CardView mboundView0;
    public final TextView name;

    public abstract void setController(RenewalSelectProductsController renewalSelectProductsController);

    /**
     * The name label comes first and the card second, the reverse of field order.
     */
    protected ProductSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name2, CardView mboundView02) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name2;
        this.mboundView0 = mboundView02;
    }
}
