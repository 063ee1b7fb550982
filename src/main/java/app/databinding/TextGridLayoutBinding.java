/*
 * Binds a ConstraintLayout holding twelve TextViews, all located by id and handed to the
 * superclass; no variables or observed fields are declared. Because nothing is bound to data,
 * executeBindings only clears the flag that invalidateAll set from the constructor.
 * hasPendingBindings reports whether that empty pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;

/**
 * 由多个 TextView 组成的布局的视图绑定
 */
public class TextGridLayoutBinding extends ClaimInfoBindingBase {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 12 in a 13-slot array from mapBindings, with the root taking slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_submitted, 1);
        sViewsWithIds.put(R.id.text_investigating, 2);
        sViewsWithIds.put(R.id.text_claim_builting, 3);
        sViewsWithIds.put(R.id.text_document, 4);
        sViewsWithIds.put(R.id.text_investigation_done, 5);
        sViewsWithIds.put(R.id.text_estimating_claim, 6);
        sViewsWithIds.put(R.id.text_investigation, 7);
        sViewsWithIds.put(R.id.text_assessment_done, 8);
        sViewsWithIds.put(R.id.text_claim_amount, 9);
        sViewsWithIds.put(R.id.text_insurance_pay, 10);
        sViewsWithIds.put(R.id.text_claim_insurance, 11);
        sViewsWithIds.put(R.id.text_document_returned, 12);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    // dirtyFlags
    private long mDirtyFlags = -1L;

    public TextGridLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    private TextGridLayoutBinding(DataBindingComponent bindingComponent, View userView, Object[] objects) {
        // The superclass receives views by argument position, not slot order: the first is slot 9,
        // text_claim_amount, and the last is slot 1, text_submitted. Reordering indices here would
        // put a different TextView into a base field with no compile error, since all twelve share
        // one type.
        super(bindingComponent, userView, 0
                , (android.widget.TextView) objects[9]
                , (android.widget.TextView) objects[3]
                , (android.widget.TextView) objects[7]
                , (android.widget.TextView) objects[5]
                , (android.widget.TextView) objects[2]
                , (android.widget.TextView) objects[11]
                , (android.widget.TextView) objects[12]
                , (android.widget.TextView) objects[10]
                , (android.widget.TextView) objects[6]
                , (android.widget.TextView) objects[4]
                , (android.widget.TextView) objects[8]
                , (android.widget.TextView) objects[1]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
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
     * Any variable id is reported as set, and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * A flag of 1 keeps hasPendingBindings true until executeBindings resets it to 0.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * With zero observed fields, no property change is acted on.
     */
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
