/*
 * Base binding for a product card: a name text inside a CardView, plus controller and product info
 * variables. Only setController is abstract here, and productInfo is declared for subclasses to
 * store and read.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.ProductListBean;
import cn.cynovan.icom.insurance.ui.main.controller.RenewalSelectProductsControllerV2;

public abstract class RenewalProductBaseBinding extends ViewDataBinding {

    public final CardView cardView;
    protected RenewalSelectProductsControllerV2 controller;
    public final TextView nameView;
    protected ProductListBean.ProductListInfosBean productInfo;

    protected RenewalProductBaseBinding(Object bindingComponent, View view, int bindingFields, TextView nameView, CardView cardView) {
        super(bindingComponent, view, bindingFields);
        this.nameView = nameView;
        this.cardView = cardView;
    }

    public abstract void setController(RenewalSelectProductsControllerV2 newValue);

}
