/*
 * Binds one product card to two variables: a controller, whose click listener goes on the card
 * root, and an observable product, whose short description, name, initial premium and supplier
 * short name fill four text views. setProductInfo registers the product as observed field 0, so
 * later changes to its properties arrive through onFieldChange and set one dirty bit each.
 * executeBindings snapshots and clears the bits, then updates only the views whose mask overlaps
 * them, so a change to one property rewrites a single text view.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import cn.cynovan.icom.insurance.network.bean.ProductListBean;
import cn.cynovan.icom.insurance.ui.main.controller.RenewalSelectProductsController;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

public class RenewalProductItemBinding extends ProductSelectItemBinding {
    /**
     * Left null, so no view is located by id and mapBindings relies on binding tags for all five
     * slots.
     */
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = null;
    }

    /**
     * Bit 0 means the product was replaced or wholly changed, bit 1 the controller, bits 2 to 5
     * single product properties, and bit 6 a full invalidation.
     */
    private long dirtyFlags = -1L;
    /**
     * Slot 1, which is bound to the product name.
     */
    private final TextView priceView;
    /**
     * Slot 3, which is bound to the initial premium.
     */
    private final TextView premiumView;
    /**
     * Slot 4, which is bound to the supplier short name.
     */
    private final TextView supplierView;

    public RenewalProductItemBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root card and four text views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, SPARSE_VIEW_IDS));
    }

    /**
     * Maps a property id from the observed product to its dirty bit; id 0 means the whole object
     * changed and sets bit 0, which every product-driven mask contains. Example: id 290 sets bit 3
     * (8), and 8 & 0x49 is nonzero, so only name is redrawn. Unknown ids return false, and then no
     * rebind is requested.
     */
    private boolean onProductFieldChange(ProductListBean.ProductListInfosBean productInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 288) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 290) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 170) {
            synchronized (this) {
                dirtyFlags |= (long) 16;
            }
            return true;
        } else if (fieldId == 352) {
            synchronized (this) {
                dirtyFlags |= (long) 32;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object value1, int fieldId) {
        // Local field 0 is the product registered in setProductInfo, the only observed object.
        switch (localFieldId) {
            case 0: {
                return onProductFieldChange((ProductListBean.ProductListInfosBean) value1, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 89 is the controller id and 287 the product id, the same ids the setters pass to
        // notifyPropertyChanged; a value of the wrong type fails the cast.
        if (89 == variableId) {
            setController((RenewalSelectProductsController) variable);
        } else if (287 == variableId) {
            setProductInfo((ProductListBean.ProductListInfosBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setController(RenewalSelectProductsController Controller) {
        this.mController = Controller;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 64 is bit 6, which every mask in executeBindings includes (each contains 0x40), so
            // the next pass redraws every view.
            dirtyFlags = 64;
        }
        requestRebind();
    }

    public void setProductInfo(ProductListBean.ProductListInfosBean ProductInfo) {
        // updateRegistration moves observed slot 0 from the previous product to this one, so
        // property changes on the old product no longer reach this binding.
        updateRegistration(0, ProductInfo);
        this.mProduct = ProductInfo;
        synchronized (this) {
            // Bit 0 redraws all four texts and the card tag, because the whole object was
            // replaced.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a change made during the pass sets
        // new bits and causes another rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass uses one pair even if a setter runs
        // meanwhile.
        RenewalSelectProductsController controller = this.mController;
        String nameTextProductShortDesc = null;
        String priceViewProductName = null;
        String premiumViewInitPrem = null;
        String supplierViewSupplierShortName = null;
        ProductListBean.ProductListInfosBean productInfo = this.mProduct;
        // Stays null when the controller is null, and setting it then clears any listener on the
        // card.
        ThrottledClickListener productCardAndroidViewViewOnClickListenerIControllerControllerImpl = null;

        if ((dirtyFlags & 0x42L) != 0) {
            if (controller != null) {
                productCardAndroidViewViewOnClickListenerIControllerControllerImpl = controller.clickListener;
            }
        }
        // 0x7d is the union of the four text masks below, so the getters are skipped when only the
        // controller changed.
        if ((dirtyFlags & 0x7dL) != 0) {

            if ((dirtyFlags & 0x49L) != 0) {

                // A null product leaves the text null, which empties the view.
                if (productInfo != null) {
                    nameTextProductShortDesc = productInfo.getProductShortDesc();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                if (productInfo != null) {
                    priceViewProductName = productInfo.getProductName();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                if (productInfo != null) {
                    premiumViewInitPrem = productInfo.getInitPrem();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                if (productInfo != null) {
                    supplierViewSupplierShortName = productInfo.getSupplierShortName();
                }
            }
        }
        // Each view is written only when its own mask is dirty; for example, a change to property
        // 170 sets 16, and only premiumView's 0x51 matches it.
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.name, nameTextProductShortDesc);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, priceViewProductName);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.premiumView, premiumViewInitPrem);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.supplierView, supplierViewSupplierShortName);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView0.setOnClickListener(productCardAndroidViewViewOnClickListenerIControllerControllerImpl);
        }
        // The product rides on the card as its tag and is reset only when the product is replaced
        // or everything is invalidated; property-only changes keep the same object.
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView0.setTag(productInfo);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) return false;
        }
        return true;
    }

    /**
     * Passing 1 as bindingFields reserves the single observed slot that setProductInfo fills. The
     * views are cast from the mapBindings slots and their tags cleared before setRootTag, and
     * invalidateAll comes last so the first pass fills every view.
     */
    private RenewalProductItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 2 becomes name and slot 0, the root, is the card. Slots 1, 3 and 4 are kept
        // locally.
        super(bindingComponent, view, 1, (TextView) objArr[2], (CardView) objArr[0]);
        name.setTag(null);
        priceView = (TextView) objArr[1];
        priceView.setTag(null);
        premiumView = (TextView) objArr[3];
        premiumView.setTag(null);
        supplierView = (TextView) objArr[4];
        supplierView.setTag(null);
        mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
