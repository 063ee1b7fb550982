/*
 * Two-way binds a search request bean to two text inputs: the start number to nameInput and the
 * end number to numberInput. setSearchRequest registers the bean in observed slot 0, and the
 * bean's change events pass through onFieldChange to onBeanChanged, which sets a dirty bit for
 * each field. executeBindings calls only the getters whose bits are set and writes their texts. On
 * a full rebind it also installs two inverse listeners that copy typed text back into the bean.
 * The constructor must end with invalidateAll so those listeners are attached on the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.cynovan.icom.insurance.network.bean.SearchMyDanZhengReqBean;

public class SearchDanZhengBinding extends SearchRequestBinding {

    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    /**
     * Runs when numberInput's text changes and writes that text to the bean's endNo; if no bean is
     * set, the edit is not stored.
     */
    private InverseBindingListener endNoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(numberInput);
            // The field is read once into a local, so the null check and the setter call use the
            // same bean.
            SearchMyDanZhengReqBean jValue = searchRequest;
            if (jValue != null) {
                jValue.setEndNo(textValue);
            }
        }
    };
    /**
     * Mirrors endNoListener: nameInput's text goes to startNo.
     */
    private InverseBindingListener startNoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(nameInput);
            SearchMyDanZhengReqBean jValue = searchRequest;
            if (jValue != null) {
                jValue.setStartNo(textValue);
            }
        }
    };

    static {
        // Maps view ids to slots 3 to 8; the root and the two inputs in slots 0 to 2 are located
        // by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131232295, 3);
        sViewsWithIds.put(2131232845, 4);
        sViewsWithIds.put(2131232288, 5);
        sViewsWithIds.put(2131232287, 6);
        sViewsWithIds.put(2131231965, 7);
        sViewsWithIds.put(2131231388, 8);
    }

    public SearchDanZhengBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 9, null, sViewsWithIds));
    }

    // Field id 340 marks startNo (flag 0x2), field id 124 marks endNo (flag 0x4).
    private boolean onBeanChanged(SearchMyDanZhengReqBean parent, int fieldId) {
        // Field id 0 means the whole bean changed and sets 0x1, which both read masks in
        // executeBindings include.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 340) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 124) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int parentId, Object childObj, int fieldId) {
        boolean remoteCallResult = false;
        switch (parentId) {
            case 0 :
                remoteCallResult = onBeanChanged((SearchMyDanZhengReqBean) childObj, fieldId);
                break;
        }
        return remoteCallResult;
    }

    @Override
    public void setSearchRequest(SearchMyDanZhengReqBean Bean) {
        // Registers the bean as observed slot 0, so its property changes arrive in onFieldChange
        // with parentId 0.
        updateRegistration(0, Bean);
        this.searchRequest = Bean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 328 is the variable id that setVariable accepts for this bean.
        notifyPropertyChanged(328);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit. It alone selects the listener setup in executeBindings
            // and is also part of both read masks.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes made while binding are
            // kept for the next pass.
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0;
        }
        String mAndroidViewModelGetSearchRequestViewNullGetStartOnUiThread = null;
        String mAndroidViewModelGetSearchRequestViewNullGetEndOnUiThread = null;
        SearchMyDanZhengReqBean searchRequest = this.searchRequest;

        // 0xf is the union of all four bits, so any pending change enters the read block.
        if ((dirtyFlag & 0xf) != 0) {

                // 0xb is 0x8|0x2|0x1, so the start number is re-read on a full rebind, a startNo
                // change or a new bean. For example, after only an endNo change the flag is 0x4;
                // 0x4 & 0xb is 0, so getStartNo is skipped.
                if (((dirtyFlag & 0xb) != 0)) {

                    // With a null bean the value stays null, and null is what gets written to the
                    // input.
                    if (searchRequest != null) {
                        // read SearchMyDanZhengReqBean.startNo
                        mAndroidViewModelGetSearchRequestViewNullGetStartOnUiThread = searchRequest.getStartNo();
                    }
                }
                // 0xd is 0x8|0x4|0x1, the end-number counterpart of the 0xb mask.
                if (((dirtyFlag & 0xd) != 0)) {

                    if (searchRequest != null) {
                        // read SearchMyDanZhengReqBean.endNo
                        mAndroidViewModelGetSearchRequestViewNullGetEndOnUiThread = searchRequest.getEndNo();
                    }
                }
        }
        if ((dirtyFlag & 0xd) != 0) {

            TextViewBindingAdapter.setText(this.numberInput, mAndroidViewModelGetSearchRequestViewNullGetEndOnUiThread);
        }
        // Watchers are attached only on a full rebind, which the constructor guarantees; later
        // bean or field changes keep the same watchers.
        if ((dirtyFlag & 0x8) != 0) {

            // The three nulls are the before-, on- and after-text-change callbacks, so only the
            // inverse listener is installed.
            TextViewBindingAdapter.setTextWatcher(this.numberInput, null, null, null
                    , endNoListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null
                    , startNoListener);
        }
        if ((dirtyFlag & 0xb) != 0) {

            // The adapter's setText skips the write when the text already matches, so text that
            // the listener has just written back does not loop.
            TextViewBindingAdapter.setText(this.nameInput, mAndroidViewModelGetSearchRequestViewNullGetStartOnUiThread);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 328 is accepted; the cast throws ClassCastException for a value that is not this
        // bean type.
        if (328 == variableId) {
            setSearchRequest((SearchMyDanZhengReqBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private SearchDanZhengBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // Slot 0 is the root refresh layout; slots 1 and 2, the two inputs, have no entries in
        // sViewsWithIds and are found by their binding tags.
        super(component, rootView, 1
            , (android.widget.TextView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[2]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        
        this.refreshLayout.setTag( null);
        this.numberInput.setTag( null);
        this.nameInput.setTag( null);

        setRootTag(rootView);
        // Must stay last so the full-rebind bit, and with it the listener setup, applies to fully
        // assigned fields.
        invalidateAll();
    }

}
