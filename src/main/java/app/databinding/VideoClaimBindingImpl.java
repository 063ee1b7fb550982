/*
 * Binds a video layout made of a relative-layout root and one video view; setVariable accepts no
 * variable. The base is told of one observable slot, and onFieldChange routes slot 0 to
 * onChangeClaim. That method sets flag 0x1 when a ClaimListReqBean reports a whole-object change.
 * executeBindings writes nothing to the views and only clears the flags, so hasPendingBindings
 * turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.cynovan.icom.insurance.R;

public class VideoClaimBindingImpl extends VideoPlayerBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the video view is listed; the root at slot 0 is passed to the base class directly.
        sViewsWithIds.put(R.id.video_view, 1);
    }

    public VideoClaimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and the video view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private VideoClaimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.enn.videolib.EnnVideoView) bindings[1]
            );
        // rootLayout is the base class field filled from slot 0, so its tag can be cleared right
        // after the super call.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit 0x2 instead of OR-ing it, which drops any pending
                // 0x1.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // no variable of this layout can be set from outside
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClaim((cn.cynovan.icom.insurance.network.bean.ClaimListReqBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClaim(cn.cynovan.icom.insurance.network.bean.ClaimListReqBean Claim, int fieldId) {
        // Field ID 0 means the whole object changed; any other property change returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): claim
        flag 1 (0x2L): null
    flag mapping end*/
}
