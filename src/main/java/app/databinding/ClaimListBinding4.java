/*
 * Binds a layout that holds a refresh layout, a container, a spinner and an XRecyclerView, and
 * tracks a dirty bit mask guarded by the instance lock. The constructor maps the root's views,
 * hands them to ClaimListBinding3 and marks everything dirty. Observed changes of a
 * ClaimListReqBean set bit 0x1. executeBindings clears the mask without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cynovan.icom.insurance.network.bean.ClaimListReqBean;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ClaimListBinding4 extends ClaimListBinding3 {

    /**
     * Maps three view resource ids to slots 1 to 3 of the array returned by mapBindings; slot 0 is
     * the root, cast to SwipeRefreshLayout below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131231507, 1);
        sViewsWithIds.put(2131231122, 2);
        sViewsWithIds.put(2131231119, 3);
    }

    public ClaimListBinding4(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ClaimListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which onFieldChange routes to
        // onChangeClaimListReq.
        super(bindingComponent, root, 1
            , (XRecyclerView) bindings[3]
            , (Spinner) bindings[2]
            , (SwipeRefreshLayout) bindings[0]
            , (LinearLayout) bindings[1]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the only other bit in use is 0x1. Any nonzero mask
                // makes hasPendingBindings return true until executeBindings runs.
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
    public void setClaimListReq(ClaimListReqBean ClaimListReq) {
        // Only stores the field. No dirty bit is set and no rebind is requested here.
        this.claimListReq = ClaimListReq;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClaimListReq((ClaimListReqBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClaimListReq(ClaimListReqBean ClaimListReq, int fieldId) {
        // Field id 0 stands for a change of the whole bean and sets 0x1; any other field id
        // returns false and leaves the mask unchanged.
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
            // Clearing the mask is the only effect, so hasPendingBindings returns false right
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
