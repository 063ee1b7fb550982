/*
 * Turns a LinearLayout-rooted search form into a FormLayoutBinding. The public constructor has the
 * data binding library collect the root plus 14 views by id into one array, and the private
 * constructor casts those slots and passes them to the parent in the parent's order. No values are
 * bound, so the only state is a dirty flag, guarded by synchronizing on the instance:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OrderSearchFormBinding extends FormLayoutBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts as -1, but the constructor's call to invalidateAll sets it to 1 before the object is
     * returned.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131231658, 1);
        sViewsWithIds.put(2131230871, 2);
        sViewsWithIds.put(2131231721, 3);
        sViewsWithIds.put(2131231928, 4);
        sViewsWithIds.put(2131231759, 5);
        sViewsWithIds.put(2131233299, 6);
        sViewsWithIds.put(2131231515, 7);
        sViewsWithIds.put(2131231734, 8);
        sViewsWithIds.put(2131232170, 9);
        sViewsWithIds.put(2131231656, 10);
        sViewsWithIds.put(2131230869, 11);
        sViewsWithIds.put(2131232219, 12);
        sViewsWithIds.put(2131231657, 13);
        sViewsWithIds.put(2131230995, 14);
    }

    public OrderSearchFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: the root plus the 14 registered ids. The null argument passes no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private OrderSearchFormBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Each cast must match the real view type at that slot. Arguments follow the parent's
        // parameter order, so slot 11, an AppCompatEditText, goes first and slot 1, an ImageView,
        // comes seventh. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[11]
            , (AppCompatEditText) bindings[2]
            , (Button) bindings[14]
            , (Button) bindings[7]
            , (ImageView) bindings[10]
            , (TextView) bindings[13]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (AppCompatEditText) bindings[4]
            , (AppCompatEditText) bindings[9]
            , (RelativeLayout) bindings[12]
            , (AppCompatEditText) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
        // Every variable id gets true and the value is dropped, so setting a variable never marks
        // the binding dirty.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change in an observed object never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass: no view is written, and hasPendingBindings
            // returns false until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }
}
