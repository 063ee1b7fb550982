/*
 * Concrete profile-header binding that only maps views. mapBindings fills seventeen slots: slot 0
 * is the NestedScrollView root and slots 1 to 16 come from the id table. The constructor casts
 * those sixteen into the parent's fields. With no variables or observed fields, executeBindings
 * only clears the dirty flags, which hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import cn.cynovan.icom.insurance.R;

import com.google.android.material.imageview.ShapeableImageView;

public class ProfileHeaderBindingImpl extends ProfileHeaderBinding5 {

    /**
     * Assigns sixteen layout ids to slots 1 to 16. The constructor's casts depend on each number,
     * so the table and the casts must change together.
     */
    private static final SparseIntArray sViewsWithIds;


    private final NestedScrollView mRoot;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_profile_root, 1);
        sViewsWithIds.put(R.id.guide_header_content_top_bias, 2);
        sViewsWithIds.put(R.id.guide_header_avatar_top_bias, 3);
        sViewsWithIds.put(R.id.guide_header_begin, 4);
        sViewsWithIds.put(R.id.guide_header_end, 5);
        sViewsWithIds.put(R.id.guide_header_end_left_line, 6);
        sViewsWithIds.put(R.id.guide_header_right_line, 7);
        sViewsWithIds.put(R.id.guide_header_end_button_top, 8);
        sViewsWithIds.put(R.id.guide_header_bottom, 9);
        sViewsWithIds.put(R.id.guide_header_begin_right_line, 10);
        sViewsWithIds.put(R.id.guide_header_begin_top_bottom, 11);
        sViewsWithIds.put(R.id.guide_header_end_top_bottom, 12);
        sViewsWithIds.put(R.id.iv_header_lt_decoration, 13);
        sViewsWithIds.put(R.id.img_share_wx, 14);
        sViewsWithIds.put(R.id.img_share_wxps, 15);
        sViewsWithIds.put(R.id.btn_download, 16);
    }


    public ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots cover index 0 for the root plus the sixteen listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in its parameter order, not numeric order. rootLayout comes from
        // slot 1, the eight guides from 4, 7, 6, 5, 11, 8, 9 and 10, and the four images from 16,
        // 15, 14 and 2. avatar comes from 12, nameText from 3 and subtitleText from 13. A wrong
        // index either throws ClassCastException at run time or binds the wrong view.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (Guideline) bindings[4]
                , (Guideline) bindings[7]
                , (Guideline) bindings[6]
                , (Guideline) bindings[5]
                , (Guideline) bindings[11]
                , (Guideline) bindings[8]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (ImageView) bindings[16]
                , (ImageView) bindings[15]
                , (ImageView) bindings[14]
                , (ImageView) bindings[2]
                , (ShapeableImageView) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[13]
        );
        this.mRoot = (NestedScrollView) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // invalidate all to initiate a data binding executing pass.
        invalidateAll();
    }

    /**
     * Sets the one flag bit and schedules a pass that does nothing but clear it.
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
