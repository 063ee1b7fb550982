/*
 * Binds a settings screen whose fourteen views are all reached by view id. The NestedScrollView
 * root sits in slot 0, and thirteen views in slots 1 to 13 are handed to the superclass. The
 * layout has no variables and no observed fields, so setVariable, onFieldChange and
 * executeBindings do no view work. The dirty flag only drives hasPendingBindings until the first
 * pass clears it.
 */
package app.databinding;

import android.view.View;

public class SettingsBinding2 extends SettingsBinding {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each key is a view id looked up by mapBindings, and each value is the array slot it
        // fills; the slot order, not the key order, decides which superclass parameter receives
        // which view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231806, 1);
        sViewsWithIds.put(2131231709, 2);
        sViewsWithIds.put(2131232463, 3);
        sViewsWithIds.put(2131232462, 4);
        sViewsWithIds.put(2131232471, 5);
        sViewsWithIds.put(2131232469, 6);
        sViewsWithIds.put(2131232470, 7);
        sViewsWithIds.put(2131232207, 8);
        sViewsWithIds.put(2131231666, 9);
        sViewsWithIds.put(2131232467, 10);
        sViewsWithIds.put(2131232468, 11);
        sViewsWithIds.put(2131232465, 12);
        sViewsWithIds.put(2131232464, 13);
    }
    private final androidx.core.widget.NestedScrollView scrollView;

    public SettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private SettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order and take slots out of sequence (9, 2, 1,
        // 8 and so on), so changing the map values without these casts, or the reverse, puts views
        // in the wrong fields or fails a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (cn.cynovan.icom.insurance.widget.SettingItemView) bindings[13]
            , (cn.cynovan.icom.insurance.widget.SettingItemView) bindings[12]
            , (cn.cynovan.icom.insurance.widget.SettingItemView) bindings[10]
            , (cn.cynovan.icom.insurance.widget.SettingItemView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.scrollView =  (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
        // Any variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass only clears the flag, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
