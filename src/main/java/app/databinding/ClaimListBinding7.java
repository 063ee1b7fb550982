/*
 * Binds a claim list layout of four views: a SwipeRefreshLayout in slot 0, plus a LinearLayout, a
 * Spinner and an XRecyclerView found through the three resource ids in the static map. The view
 * fields live in ClaimListBinding6. One observable local field, the ClaimListReqBean, is tracked:
 * onFieldChange forwards changes of local field 0 to onChangeBean, which sets dirty bit 0x1.
 * invalidateAll sets 0x2, and executeBindings only clears the flags, so this class writes no view
 * from the bean.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cynovan.icom.insurance.network.bean.ClaimListReqBean;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ClaimListBinding7 extends ClaimListBinding6  {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231507, 1);
        sViewsWithIds.put(2131231122, 2);
        sViewsWithIds.put(2131231119, 3);
    }

    public ClaimListBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * Returns true only when fieldId is 0, which tells ViewDataBinding to request a rebind. Other
     * ids leave the flags unchanged.
     */
    private boolean onChangeBean(ClaimListReqBean bean, int fieldId) {
        // any change of the bean marks it dirty
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, because the super call passes a count of 1, so any other
        // id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBean((ClaimListReqBean) object, fieldId);
    }

    @Override
    public void setClaimListReq(ClaimListReqBean ClaimListReq) {
        this.mClaimListReq = ClaimListReq;
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate, separate from the bean bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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

    private ClaimListBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves the single observable local field that onFieldChange handles as id
        // 0.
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

    /**
     * Although it is declared last, it is initialised before the constructor body runs, because
     * field initializers execute right after super(). invalidateAll then overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
