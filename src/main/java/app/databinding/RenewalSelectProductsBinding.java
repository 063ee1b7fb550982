/*
 * Binds a product selection layout to RenewalProductsBaseBinding, passing it a drop-down menu, a
 * refresh layout, a list and two layouts. The one bound behaviour is a click listener on the image
 * button in slot 1: it is created once in the constructor and attached in executeBindings when bit
 * 0x2 is set. A click is routed back into _internalCallbackOnClick, which hides layoutEmpty. The
 * controller variable is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cynovan.icom.insurance.ui.main.controller.RenewalSelectProductsControllerV2;

import com.baiiu.filter.DropDownMenu;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import cn.cynovan.icom.insurance.generated.callback.OnClickListener;

/**
 * Binding for a layout whose only bound behaviour is a click listener on the image button at slot
 * 1; clicks arrive through _internalCallbackOnClick with source id 1.
 */
public class RenewalSelectProductsBinding extends RenewalProductsBaseBinding implements OnClickListener.Listener {

    private static final SparseIntArray sViewsWithIds;
    /**
     * The image button in slot 1, kept here because the base class has no field for it.
     */
    private final ImageButton mboundView1;
    /**
     * Created once and reused on every pass, so rebinding attaches the same listener object each
     * time.
     */
    private final View.OnClickListener mCallback4;
    /**
     * Only bit 0x2, set by invalidateAll, is ever tested.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231774, 2);
        sViewsWithIds.put(2131231439, 3);
        sViewsWithIds.put(2131231873, 4);
        sViewsWithIds.put(2131231770, 5);
    }
    public RenewalSelectProductsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: slots 0 and 1 are found by tag and slots 2 to 5 by the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private RenewalSelectProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DropDownMenu) bindings[3]
            , (LinearLayout) bindings[0]
            , (XRecyclerView) bindings[5]
            , (LinearLayout) bindings[2]
            , (SwipeRefreshLayout) bindings[4]
            );
        // layoutTop is slot 0, the root LinearLayout, the other tag-located view besides the
        // button.
        this.layoutTop.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 89 is the controller's variable id; any other id returns false.
        if (89 == variableId) {
            setController((RenewalSelectProductsControllerV2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setController(RenewalSelectProductsControllerV2 Controller) {
        // Stores the controller in the base field without setting a dirty bit, because
        // executeBindings never reads it.
        this.mController = Controller;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener is attached only on a full invalidation, which the constructor triggers
        // once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Runs on every click that mCallback4 delivers, whatever the sourceId; the null check
        // skips the hide when the base field holds no view.
        if(layoutEmpty != null) {
            layoutEmpty.setVisibility(View.GONE);
        }
    }
}
