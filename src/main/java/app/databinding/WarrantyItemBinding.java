/*
 * Exposes the root CardView of a warranty list item and keeps the policy bean in mPolicy, which
 * WarrantyItemBindingImpl reads when it fills the card's texts.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.AnaWarrantyListBean;

public abstract class WarrantyItemBinding extends ViewDataBinding {
    
    protected WarrantyItemBinding(Object bindingComponent, View root, int localFieldCount,
            CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }

    public final CardView cardView;
    protected AnaWarrantyListBean.OrdPlolicysBean mPolicy;
}
