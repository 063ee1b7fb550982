/*
 * Binds a 13-view list layout that has no variables. The constructor maps the root and twelve
 * tagged views into the base-class fields. Every pass then only clears the single dirty bit that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binding for the e-bao classic home page. It has no variables.
 */
public class ClaimListBinding extends ListItemBinding {

    /**
     * Null means no view is looked up by id, so all 13 slots come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ClaimListBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the views of the base class are tagged binding_1 to binding_12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ClaimListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 12 go to the base constructor in its parameter order. A tagged view of
        // another type throws ClassCastException.
        super(bindingComponent, root, 0
            , (XRecyclerView) bindings[1]
            , (TextView) bindings[2]
            , (Group) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        // Each mapped view's tag is cleared, then setRootTag links the root to this binding and
        // invalidateAll schedules the first pass.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        this.infoGroup.setTag(null);
        this.dateView.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.nameView.setTag(null);
        this.codeView.setTag(null);
        this.priceView.setTag(null);
        this.statusView.setTag(null);
        this.countView.setTag(null);
        this.remarkView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it marks a full rebind.
                mDirtyFlags = 0x1L;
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
        // Every id is reported as set while the value is ignored, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change ever arrives.
        return false;
    }

    /**
     * No view has a binding expression: the owner of the binding writes the views, so a pass
     * only clears the flags.
     */
    @Override
    protected void executeBindings() {
        // Zeroing the flags under the lock makes hasPendingBindings return false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
