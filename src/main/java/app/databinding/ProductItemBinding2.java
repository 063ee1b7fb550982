/*
 * Binds one product card: four text views show the short description, name, initial premium and
 * supplier short name, and the card keeps the product as its tag. Card clicks go to a listener
 * taken from the controller. Setters and product property changes OR bits into mDirtyFlags, and
 * executeBindings takes and clears them, then rewrites only the views whose masks match. Only the
 * product is registered for change notifications; the controller is read when it is set or on a
 * full rebind.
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
import cn.cynovan.icom.insurance.ui.main.controller.RenewalSelectProductsControllerV2;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

public class ProductItemBinding2 extends RenewalProductBaseBinding  {

    private static final SparseIntArray sViewsWithIds;
    private final TextView mboundView1;
    private final TextView mboundView3;
    private final TextView mboundView4;
    /**
     * 0x1 is the product object, 0x2 the controller, 0x4 to 0x20 single product fields and 0x40 a
     * full rebind. The all-ones start is replaced by 0x40 in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        // With a null id table, no view is looked up by id here.
        sViewsWithIds = null;
    }

    public ProductItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ProductItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used by the product; the controller is stored without registration,
        // so changes inside it are not observed.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (CardView) bindings[0]);
        this.nameView.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    // each property id of the product marks its own dirty bit
    private boolean dirtyProductInfo(ProductListBean.ProductListInfosBean object, int fieldId) {
        // Id 0 sets 0x1, which every per-view mask contains. For example, id 170 sets 0x10,
        // matched only by 0x51 and the outer 0x7d, so just the premium text is rewritten. Unknown
        // ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 288) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 290) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 170) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 352) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (89 == variableId) {
            setController((RenewalSelectProductsControllerV2) variable);
        } else if (287 == variableId) {
            setProductInfo((ProductListBean.ProductListInfosBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return dirtyProductInfo((ProductListBean.ProductListInfosBean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setController(RenewalSelectProductsControllerV2 vm) {
        // Sets only bit 0x2; the listener is picked up in the next pass through mask 0x42, which
        // also holds the full-rebind bit.
        this.controller = vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public void setProductInfo(ProductListBean.ProductListInfosBean vm) {
        // Registering under slot 0 routes this product's property notifications to
        // dirtyProductInfo.
        updateRegistration(0, vm);
        this.productInfo = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing in one lock keeps a change arriving mid-pass for a later pass.
            mDirtyFlags = 0;
        }
        RenewalSelectProductsControllerV2 controller = ProductItemBinding2.this.controller;
        ProductListBean.ProductListInfosBean productInfo = ProductItemBinding2.this.productInfo;
        long controllerFlags = 0x42L & dirtyFlags;
        // With a null controller, the card's listener is cleared. A later change to the
        // controller's onClickCardListener field is not seen until setController or invalidateAll
        // runs again.
        ThrottledClickListener controllerOnClickCardListener =
                controllerFlags != 0L && controller != null ? controller.onClickCardListener : null;
        String productInfoProductShortDesc;
        String productInfoInitPrem;
        String productInfoProductName;
        String productInfoSupplierShortName;

        // 0x7d is every product bit plus a full rebind. Each getter runs only under its own mask;
        // otherwise its value stays null, and its view is not written either.
        if ((dirtyFlags & 0x7dL) != 0) {
            productInfoProductShortDesc = (dirtyFlags & 0x49L) != 0L && productInfo != null
                    ? productInfo.getProductShortDesc() : null;
            productInfoInitPrem = (dirtyFlags & 0x51L) != 0L && productInfo != null
                    ? productInfo.getInitPrem() : null;
            productInfoSupplierShortName = (dirtyFlags & 0x61L) != 0L && productInfo != null
                    ? productInfo.getSupplierShortName() : null;
            productInfoProductName = (dirtyFlags & 0x45L) != 0L && productInfo != null
                    ? productInfo.getProductName() : null;
        } else {
            productInfoProductShortDesc = null;
            productInfoProductName = null;
            productInfoInitPrem = null;
            productInfoSupplierShortName = null;
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // nameView shows the short description; the product name goes to mboundView1.
            TextViewBindingAdapter.setText(this.nameView, productInfoProductShortDesc);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, productInfoProductName);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, productInfoInitPrem);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, productInfoSupplierShortName);
        }
        if (controllerFlags != 0) {
            this.cardView.setOnClickListener(controllerOnClickCardListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The card's tag follows the product object, changing on a new product or a full
            // rebind, not on single field changes.
            this.cardView.setTag(productInfo);
        }
	}

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        // A pending bit, including the all-ones start, means a pass is still due.
        if (mDirtyFlags != 0) {
          return true;
        }
    }
    return false;
  }
}
