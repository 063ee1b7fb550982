/*
 * Binds an observable product bean and a controller onto a product card. setProductInfo registers
 * the bean as local field 0, so its property changes arrive through onFieldChange. Each changed
 * property sets its own dirty bit, and executeBindings then recomputes only the views whose mask
 * contains that bit. Replacing the bean, or a change to the whole bean, sets 0x1, which refreshes
 * everything bean-related. The controller sets 0x2 and supplies one click listener shared by the
 * title, image container and image. invalidateAll sets 0x80, which every mask includes.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.cynovan.icom.insurance.network.bean.ProductListBean;
import cn.cynovan.icom.insurance.ui.main.controller.KeyProductsController;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

public class ProductItemBindingImpl extends KeyProductBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because all seven views carry binding tags, so no view needs an id lookup.
        sViewsWithIds = null;
    }
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView5;

    private long mDirtyFlags = -1L;

    public ProductItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, the product bean that setProductInfo
        // registers. Slots 6, 4, 0 and 1 go to the superclass in its own parameter order.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.imageContainer.setTag(null);
        this.productImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Turns a property id of the observed bean into a dirty bit. Id 0, sent when the bean reports
     * a change to everything, sets 0x1, which every bean mask contains. The other ids each set one
     * bit: 77 sets 0x4 (image background), 288 sets 0x8 (name), 352 sets 0x10 (supplier), 290 sets
     * 0x20 (short description) and 170 sets 0x40 (price text). Unknown ids return false, so no
     * rebind follows.
     */
    private boolean onBeanFieldChanged(ProductListBean.ProductListInfosBean bean, int localBeanFieldId) {
        if (localBeanFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (localBeanFieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (localBeanFieldId == 288) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }    else if (localBeanFieldId == 352) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }    else if (localBeanFieldId == 290) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }    else if (localBeanFieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; a change reported for any other field is ignored.
        switch (localFieldId) {
            case 0 :
                return onBeanFieldChanged((ProductListBean.ProductListInfosBean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 287 stores the product and id 89 the controller. Any other id returns false and
        // stores nothing.
        if (287 == variableId) {
            setProductInfo((ProductListBean.ProductListInfosBean) variable);
        } else {
            if (89 != variableId) {
                return false;
            }
            setController((KeyProductsController) variable);
        }
        return true;
    }

    @Override
    public void setController(KeyProductsController controller) {
        this.mController = controller;
        synchronized(this) {
            // Bit 0x2 is tested only by the 0x82 mask, so a new controller rewires the click
            // listeners without re-reading any bean text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 128 is 0x80, a bit present in every mask in executeBindings (0xfd, 0x85, 0x89, 0x91,
            // 0xa1, 0xc1, 0x82, 0x81), so the next pass rewrites every view.
            mDirtyFlags = 128;
        }
        this.requestRebind();
    }

    public void setProductInfo(ProductListBean.ProductListInfosBean productInfo) {
        // Registering under local field 0 stops observing the previous bean and starts observing
        // the new one, so later property changes of that bean reach onFieldChange.
        updateRegistration(0, productInfo);
        this.mProductInfo = productInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductListBean.ProductListInfosBean productInfo = this.mProductInfo;
        KeyProductsController controller = this.mController;
        Drawable collectBackground;
        String productName;
        String shortDesc;
        String supplierName;
        String priceText;
        // 0xfd is every low bit except the controller bit 0x2, so a pass caused only by a
        // controller change skips all bean reads.
        if ((0xfdL & dirtyFlags) != 0L) {
            // 0x85 combines the invalidate bit, the status field bit 0x4 and the whole-bean bit
            // 0x1.
            long dirtyFlagsAndStatus = dirtyFlags & 0x85L;
            if (dirtyFlagsAndStatus != 0L) {
                String collnetStatus;
                if (productInfo != null) {
                    collnetStatus = productInfo.getCollnetStatus();
                } else {
                    collnetStatus = null;
                }
                boolean collected;
                if (collnetStatus != null) {
                    // The item counts as collected only when its status string equals the resource
                    // string. A null bean or a null status counts as not collected.
                    collected = collnetStatus.equals(productImage.getResources().getString(2131756154));
                } else {
                    collected = false;
                }
                if (dirtyFlagsAndStatus != 0L) {
                    dirtyFlags |= collected ? 512L : 256L;
                }
                // the icon background depends on whether the status matches the resource string
                Context context;
                int drawableId;
                if (collected) {
                    context = productImage.getContext();
                    drawableId = 2131165650;
                } else {
                    context = productImage.getContext();
                    drawableId = 2131165648;
                }
                // The drawable is resolved through AppCompatResources on each pass where the
                // status part is dirty, with the drawable id chosen by the collected branch.
                collectBackground = AppCompatResources.getDrawable(context, drawableId);
            } else {
                collectBackground = null;
            }
            // Example: a change to bean field 288 sets 0x8. Since 0x8 & 0x89 is nonzero, the name
            // is re-read. Since 0x8 & 0xa1 is 0, shortDesc stays null, but the matching 0xa1 guard
            // below skips priceView, so that view keeps its text.
            productName = (dirtyFlags & 0x89L) != 0L && productInfo != null ? productInfo.getProductName() : null;
            shortDesc = (dirtyFlags & 0xa1L) != 0L && productInfo != null ? productInfo.getProductShortDesc() : null;
            supplierName = (dirtyFlags & 0x91L) != 0L && productInfo != null ? productInfo.getSupplierShortName() : null;
            if ((dirtyFlags & 0xc1L) != 0L) {
                String initPrem = productInfo != null ? productInfo.getInitPrem() : null;
                // The price label is joined with the premium by concatenation, so a null bean or
                // premium shows the word null after the label.
                priceText = mboundView5.getResources().getString(2131755727) + initPrem;
            } else {
                priceText = null;
            }
        } else {
            collectBackground = null;
            productName = null;
            shortDesc = null;
            supplierName = null;
            priceText = null;
        }
        // 0x82 is the invalidate bit or the controller bit. With a null controller, the listener
        // passed to the three views below is null.
        long dirtyFlagsAndController = 0x82L & dirtyFlags;
        ThrottledClickListener clickListener;
        if (dirtyFlagsAndController != 0L && controller != null) {
            clickListener = controller.clickListener;
        } else {
            clickListener = null;
        }
        // The three clickable views carry the bound bean as their tag, so whoever receives one of
        // these views, such as the shared listener, can read back the product with getTag.
        if ((0x81L & dirtyFlags) != 0L) {
            this.titleView.setTag(productInfo);
            this.imageContainer.setTag(productInfo);
            this.productImage.setTag(productInfo);
        }
        if (dirtyFlagsAndController != 0L) {
            this.titleView.setOnClickListener(clickListener);
            this.imageContainer.setOnClickListener(clickListener);
            this.productImage.setOnClickListener(clickListener);
        }
        if ((0xa1L & dirtyFlags) != 0L) {
            // priceView receives the short description; the price text goes to mboundView5.
            TextViewBindingAdapter.setText(this.priceView, shortDesc);
        }
        if ((0x89L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, productName);
        }
        if ((0x91L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, supplierName);
        }
        if ((0xc1L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, priceText);
        }
        if ((dirtyFlags & 0x85L) != 0L) {
            // The background is replaced only when the status part was recomputed in this pass.
            ViewBindingAdapter.setBackground(this.productImage, collectBackground);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
