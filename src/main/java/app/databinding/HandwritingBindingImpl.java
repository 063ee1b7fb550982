/*
 * Concrete signature-screen binding that only locates views. mapBindings fills eight slots from
 * the layout; the constructor passes seven of them to the parent and keeps slot 0 as the root
 * layout. There are no variables or observable fields, so executeBindings has nothing to write and
 * only clears the dirty flags set by construction and invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.widget.HandwritingBoardView;

public class HandwritingBindingImpl extends HandwritingBinding {

    /**
     * Maps seven layout ids to slots 1 to 7. The root is not listed and comes back in slot 0.
     */
    private static final SparseIntArray sViewsWithIds;


    private final ConstraintLayout mRoot;

    /**
     * Starts at -1 so hasPendingBindings reports true until the first executeBindings. That check
     * is the only reader of its value.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_signature_root, 1);
        sViewsWithIds.put(R.id.signature_board, 2);
        sViewsWithIds.put(R.id.tv_sign_hint, 3);
        sViewsWithIds.put(R.id.ll_hand_write_bar, 4);
        sViewsWithIds.put(R.id.clear_write, 5);
        sViewsWithIds.put(R.id.save_write, 6);
        sViewsWithIds.put(R.id.cancel_write, 7);
    }


    public HandwritingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private HandwritingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's order (cancelText, signatureBoard, confirmText,
        // buttonBar, deleteText, secondTitle, titleText), so the slots appear as 7, 2, 6, 4, 5, 3,
        // 1.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[7]
                , (HandwritingBoardView) bindings[2]
                , (AppCompatTextView) bindings[6]
                , (LinearLayoutCompat) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
        );
        // The root is cast to ConstraintLayout and its tag cleared before setRootTag ties this
        // binding to the root view.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // invalidate all to initiate a data binding executing pass.
        invalidateAll();
    }

    /**
     * Sets the single flag bit and schedules a pass. With no bound expressions, that pass only
     * resets the flags.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1l;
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
}
