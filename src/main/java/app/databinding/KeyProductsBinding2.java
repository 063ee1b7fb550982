/*
 * Binds a product list screen whose only wired behaviour is the back button. The constructor
 * builds one click listener that routes to _internalCallbackOnClick, and the first binding pass
 * attaches it. No variables or observable fields are bound, so later passes change nothing unless
 * the whole binding is invalidated again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cynovan.icom.insurance.generated.callback.OnClickListener;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.ui.main.controller.KeyProductsController;

import com.baiiu.filter.DropDownMenu;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class KeyProductsBinding2 extends KeyProductsBinding implements OnClickListener.Listener {

    /**
     * Six layout ids map to slots 2 to 7 of the eight-slot bindings array filled by mapBindings.
     * Slot 1 is read as the ImageButton kept in backButton.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.drop_down_menu, 3);
        sViewsWithIds.put(R.id.empty_layout, 4);
        sViewsWithIds.put(R.id.key_products_list, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.input_layout, 7);
    }
    private long mDirtyFlags = -1L;
    private final ImageButton backButton;
    private final View.OnClickListener backClickListener;

    public KeyProductsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private KeyProductsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (DropDownMenu) bindings[4]
            , (LinearLayout) bindings[0]
            , (XRecyclerView) bindings[6]
            , (AppCompatEditText) bindings[2]
            , (LinearLayout) bindings[3]
            , (SwipeRefreshLayout) bindings[5]
            );
        this.contentLayout.setTag(null);
        this.backButton = (ImageButton) bindings[1];
        this.backButton.setTag(null);
        setRootTag(root);
        // OnClickListener forwards clicks to _internalCallbackOnClick with source id 1.
        backClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings checks, so invalidating is what makes
                // the next pass set the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
        return variableSet;
    }

    @Override
    public void setController(KeyProductsController KeyProductsController) {
        this.mKeyProductsController = KeyProductsController;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is one shared instance, so reapplying it on a later invalidate gives the
        // button the same object again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
        }
    }

    // Clicking the button hides the layout
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is not read because the back button's listener is the only callback source this
        // binding creates. If emptyView is null, the click does nothing.
        View hiddenView = emptyView;
        if (hiddenView != null) {
            hiddenView.setVisibility(View.GONE);
        }
    }
}
