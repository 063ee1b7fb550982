/*
 * Binds a claim list layout made of a refresh container, a recycler and a content row. It keeps
 * one observed slot for a ClaimListReqBean and marks a bit when that object reports a whole
 * change. executeBindings writes nothing to the views and only clears the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cynovan.icom.insurance.network.bean.ClaimListReqBean;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ClaimListBinding5 extends ClaimListBindingBase {

    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Sends two view ids to slots 1 and 2; slot 0 is the root swipe layout.
        viewIdMap.put(2131233162, 1);
        viewIdMap.put(2131231383, 2);
    }

    public ClaimListBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    // field id decisions
    static final int FIELD_LIST = 0;
    static final int FIELD_NUM = 1;

    private ClaimListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor: the root comes first, then the recycler from
        // slot 2 and the content row from slot 1.
        super(bindingComponent, root, FIELD_NUM
            , (SwipeRefreshLayout) bindings[ 0], (XRecyclerView) bindings[ 2], (LinearLayout) bindings[ 1]
        );
        // bind view fields
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only this method sets 0x2, and any nonzero value counts as pending.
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
        // Accepts every id by returning true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case FIELD_LIST :
                return onChangeList((ClaimListReqBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(ClaimListReqBean List, int fieldId) {
        // fieldId 0 means the whole object changed. Only that case sets 0x1 and asks for a rebind;
        // other property ids are ignored.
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
    private long mDirtyFlags = 0xffffffffffffffffL;
}
