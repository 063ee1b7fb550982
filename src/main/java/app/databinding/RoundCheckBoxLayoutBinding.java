/*
 * Binds a layout under a LinearLayout root whose five child views, including a RoundCheckBox, are
 * located by id and passed to the superclass. No variables or observed fields are declared, so
 * executeBindings only clears the dirty flag that invalidateAll set in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.widget.RoundCheckBox;

/**
 * 含 RoundCheckBox 的布局的视图绑定
 */
public class RoundCheckBoxLayoutBinding extends AgreementBindingBase {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 5 of a 6-slot array from mapBindings; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_one, 1);
        sViewsWithIds.put(R.id.button_agreement, 2);
        sViewsWithIds.put(R.id.check_box, 3);
        sViewsWithIds.put(R.id.button_more, 4);
        sViewsWithIds.put(R.id.text_two, 5);
    }

    @NonNull
    private final LinearLayout mRoot;

    // dirtyFlags
    private long mDirtyFlags = -1L;

    public RoundCheckBoxLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private RoundCheckBoxLayoutBinding(DataBindingComponent bindingComponent, View userView, Object[] objects) {
        // Views go to the superclass by argument position, in the order of slots 5, 4, 2, 1, 3.
        // Changing an index changes which view each base field receives, and a cast to the wrong
        // widget type fails at runtime.
        super(bindingComponent, userView, 0
                , (RoundCheckBox) objects[5]
                , (AppCompatTextView) objects[4]
                , (TextView) objects[2]
                , (LinearLayout) objects[1]
                , (TextView) objects[3]
        );
        this.mRoot = (LinearLayout) objects[0];
        this.mRoot.setTag(null);
        setRootTag(userView);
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

    /**
     * Every id is reported as handled and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * A flag of 1 marks one pending pass for hasPendingBindings until executeBindings clears it.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
