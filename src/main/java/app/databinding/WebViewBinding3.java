/*
 * Binds a layout whose root is a FrameLayout holding an AgentWebView to the WebViewBinding2 base,
 * with no variables. mapBindings fills a two-slot array, with the root in slot 0 and the web view,
 * found through sViewsWithIds, in slot 1. The base receives the web view first and the root
 * second. The constructor then clears the tag on the inherited container and records the binding
 * on the root, and mDirtyFlags only tracks whether the pass owed after invalidateAll has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.just.library.AgentWebView;

public class WebViewBinding3 extends WebViewBinding2  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230870, 1);
    }

    public WebViewBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private WebViewBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AgentWebView) bindings[1]
            , (FrameLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        // Sets one dirty bit and requests a pass through executeBindings().
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Nothing is bound, so a pass just clears the flags under the lock that hasPendingBindings
     * uses.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until invalidateAll narrows them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
