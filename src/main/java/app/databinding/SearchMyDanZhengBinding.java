/*
 * Ties a search screen's two number inputs to a SearchMyDanZhengReqBean in both directions.
 * setSearchReq registers the bean for change events and schedules a pass. The bean's own startNo
 * and endNo changes arrive through onChangeSearchReq as dirty bits. executeBindings copies those
 * values into startNoInput and endNoInput, and on a full pass it attaches watchers that write
 * typed text back into whichever bean is current; the layout's other views are only held by
 * reference.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cynovan.icom.insurance.network.bean.SearchMyDanZhengReqBean;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.rengwuxian.materialedittext.MaterialEditText;

public class SearchMyDanZhengBinding extends SearchMyDanZhengBindingBase  {

    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Eight view ids go to slots 3 to 10; slots 0 to 2 are the root and the two number inputs,
        // found through their binding tags.
        viewIdMap.put(2131232290, 3);
        viewIdMap.put(2131232291, 4);
        viewIdMap.put(2131232292, 5);
        viewIdMap.put(2131232293, 6);
        viewIdMap.put(2131232288, 7);
        viewIdMap.put(2131232287, 8);
        viewIdMap.put(2131231965, 9);
        viewIdMap.put(2131231388, 10);
    }

    // Inverse Binding Event Handlers
    private InverseBindingListener endNoCallback = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of searchReq.endNo.get()
            //         is searchReq.setEndNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(endNoInput);
            // The bean is read when the text changes, so edits follow any later setSearchReq; with
            // no bean, the typed end number is dropped.
            SearchMyDanZhengReqBean searchReq = SearchMyDanZhengBinding.this.searchReq;
            if (searchReq != null) {
                searchReq.setEndNo(callbackArg_0);
            }
        }
    };
    private InverseBindingListener startNoCallback = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of searchReq.startNo.get()
            //         is searchReq.setStartNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(startNoInput);
            SearchMyDanZhengReqBean searchReq = SearchMyDanZhengBinding.this.searchReq;
            if (searchReq != null) {
                searchReq.setStartNo(callbackArg_0);
            }
        }
    };
    // End Inverse Binding Event Handlers

    public SearchMyDanZhengBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }
    // field id decisions
    static final int FIELD_SEARCHREQ = 0;
    static final int FIELD_NUM = 1;

    private SearchMyDanZhengBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order: slot 2 becomes endNoInput and slot 1
        // startNoInput, the fields the watchers read.
        super(bindingComponent, root, FIELD_NUM
            , (TextView) bindings[ 10], (SwipeRefreshLayout) bindings[ 0], (XRecyclerView) bindings[ 9], (Button) bindings[ 8], (Button) bindings[ 7], (MaterialEditText) bindings[ 2], (TextView) bindings[ 3], (MaterialSpinner) bindings[ 4], (TextView) bindings[ 5], (MaterialSpinner) bindings[ 6], (MaterialEditText) bindings[ 1]
        );
        // bind view fields
        this.refreshLayout.setTag(null);
        this.endNoInput.setTag(null);
        this.startNoInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x8, which every mask in executeBindings includes, so the next pass
                // reads both numbers, writes both inputs and re-attaches the watchers.
                mDirtyFlags = 0x8L;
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
        // 328 is the only variable id this layout takes; other ids return false, and a value of
        // another type fails the cast with ClassCastException.
        if (328 == variableId) {
            setSearchReq((SearchMyDanZhengReqBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case FIELD_SEARCHREQ :
                return onChangeSearchReq((SearchMyDanZhengReqBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchReq(SearchMyDanZhengReqBean SearchReq, int fieldId) {
        // fieldId 0 is a whole-bean change (0x1); 340 marks startNo (0x2) and 124 marks endNo
        // (0x4). Example: a change with fieldId 124 leaves 0x4, which matches 0xd but not 0xb, so
        // only endNoInput is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 340) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSearchReq(SearchMyDanZhengReqBean SearchReq) {
        // Moves the change listener from the previous bean to this one, or drops it for null, so
        // the old bean's later changes no longer mark this binding dirty.
        updateRegistration(FIELD_SEARCHREQ, SearchReq);
        this.searchReq = SearchReq;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that variable 328 changed; requestRebind schedules executeBindings
        // instead of running it now.
        notifyPropertyChanged(328);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means bits set by a setter during this pass lead to
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchMyDanZhengReqBean searchReq = this.searchReq;
        java.lang.String searchReqEndNo = null;
        java.lang.String searchReqStartNo = null;

        // Each number is read only when its own bit, the whole-bean bit 0x1 or the full-refresh
        // bit 0x8 is set; with a null bean, both stay null and the inputs are cleared.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xbL) != 0) {
                        if (searchReq != null) {
                            // read searchReq.startNo
                            searchReqStartNo = searchReq.getStartNo();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        if (searchReq != null) {
                            // read searchReq.endNo
                            searchReqEndNo = searchReq.getEndNo();
                        }
                }
        }
        // Uses the same mask as the read above, so the input never receives the null left by a
        // skipped read.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.endNoInput, searchReqEndNo);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // setTextWatcher replaces any watcher it attached before, so repeated full passes do
            // not stack callbacks.
            TextViewBindingAdapter.setTextWatcher(this.endNoInput, null, null, null, endNoCallback);
            TextViewBindingAdapter.setTextWatcher(this.startNoInput, null, null, null, startNoCallback);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // startNoInput is written after its watcher exists, so on a full pass this call can
            // fire startNoCallback and copy the same value back into the bean.
            TextViewBindingAdapter.setText(this.startNoInput, searchReqStartNo);
        }
    }
    // dirty flag bits: 0x1 searchReq, 0x2 startNo, 0x4 endNo, 0x8 text watchers not yet attached
    private long mDirtyFlags = 0xffffffffffffffffL;
}
