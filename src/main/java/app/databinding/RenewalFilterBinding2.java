/*
 * Binds the header of a filter screen whose back button hides emptyLayout. A click on selectBack
 * goes through an OnClickListener wrapper created with source id 1 and arrives at
 * _internalCallbackOnClick. The wrapper is built once in the constructor and attached only on the
 * full pass that invalidateAll triggers (bit 0x2). setController only stores the controller, with
 * no flag or rebind, so no view here depends on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cynovan.icom.insurance.generated.callback.OnClickListener;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.ui.main.controller.RenewalSelectProductsController;

import com.baiiu.filter.DropDownMenu;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RenewalFilterBinding2 extends RenewalFilterBinding implements OnClickListener.Listener {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ImageButton selectBack;
    /**
     * Created once in the constructor and reused on every full pass instead of being rebuilt.
     */
    private final View.OnClickListener selectBackListener;

    static {
        // Slot 0 is the root header layout, slot 1 the back button; these ids fill slots 2 to 5.
        VIEW_IDS.put(R.id.filter_content, 2);
        VIEW_IDS.put(R.id.dropdown_menu, 3);
        VIEW_IDS.put(R.id.filter_swipe_layout, 4);
        VIEW_IDS.put(R.id.filter_recyclerview, 5);
    }

    public RenewalFilterBinding2(DataBindingComponent bindingObject, View root) {
        // 6 is the highest slot, 5, plus one.
        this(bindingObject, root, ViewDataBinding.mapBindings(bindingObject, root, 6, null, VIEW_IDS));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setController(RenewalSelectProductsController Controller) {
        this.mController = Controller;
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit tested in executeBindings, so each full invalidation
                // re-attaches the back listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Clicking the back button hides the empty layout
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The field is copied to a local and null-checked before use. sourceId is not consulted
        // because this class creates only one wrapper, with id 1.
        View emptyLayout = this.emptyLayout;
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Attaching only under 0x2 keeps the listener from being reset on passes that bring no
        // full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
                this.selectBack.setOnClickListener(selectBackListener);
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for id 89 even though the stored controller triggers no rebind.
        if (89 == variableId) {
            setController((RenewalSelectProductsController) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private RenewalFilterBinding2(DataBindingComponent bindingObject, View root, Object[] bindings) {
        super(bindingObject, root, 0
                , (DropDownMenu) bindings[3]
                , (LinearLayout) bindings[0]
                , (XRecyclerView) bindings[5]
                , (LinearLayout) bindings[2]
                , (SwipeRefreshLayout) bindings[4]
                );
        this.headerLayout.setTag(null);
        this.selectBack = (ImageButton) bindings[1];
        this.selectBack.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the listener exists when the first pass attaches it.
        selectBackListener = new OnClickListener(this, 1);
        invalidateAll();
    }
}
