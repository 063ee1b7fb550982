/*
 * Keeps a clue search screen in step with a RenewalSearchRequestBeanV2 in both directions and
 * wires the screen's buttons to the activity's click listener. Setters and observed-field
 * callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views the bits cover. The two date
 * TextViews get text watchers once, on the full rebind, and these watchers copy edited text back
 * into the current request.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;


import cn.cynovan.icom.insurance.BR;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.RenewalSearchRequestBeanV2;
import cn.cynovan.icom.insurance.ui.main.activity.SearchClueActivity;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

public class SearchClueBindingImpl extends SearchClueBinding {

    /**
     * These views are found by id rather than by binding tag and fill slots 8 to 12. Slots 0 to 7
     * come from the layout's binding tags, which is why mapBindings is given a size of 13.
     */
    private static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.count_text, 8);
        VIEW_IDS.put(R.id.start_date_text, 9);
        VIEW_IDS.put(R.id.start_line, 10);
        VIEW_IDS.put(R.id.end_date_text, 11);
        VIEW_IDS.put(R.id.end_line, 12);
    }
    // views
    private final RelativeLayout rootLayout;
    // listeners
    private InverseBindingListener endDateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String endDateTextGetText = TextViewBindingAdapter.getTextString(SearchClueBindingImpl.this.endDateText);
            RenewalSearchRequestBeanV2 request = SearchClueBindingImpl.this.mRequest;
            if (request != null) {
                // Inverse of request.getCreateDateEnd()
                request.setCreateDateEnd(endDateTextGetText);
            }
        }
    };
    /**
     * Works the same way as endDateListener, but reads the start date TextView and writes
     * createDateStart.
     */
    private InverseBindingListener startDateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String startDateTextGetText = TextViewBindingAdapter.getTextString(SearchClueBindingImpl.this.startDateText);
            RenewalSearchRequestBeanV2 request = SearchClueBindingImpl.this.mRequest;
            if (request != null) {
                // Inverse of request.getCreateDateStart()
                request.setCreateDateStart(startDateTextGetText);
            }
        }
    };
    // property
    private long dirtyFlags = -1L;

    public SearchClueBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }
    private SearchClueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 gives one observer slot, slot 0, which setRequest fills with the
        // request. The slots are cast in the base constructor's parameter order, so changing
        // either side requires the other to match.
        super(bindingComponent, root, 1
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[1]
            , (Button) bindings[6]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[2]
            , (Button) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
        );
        this.rootLayout = (RelativeLayout) bindings[0] ;
        this.rootLayout.setTag(null);
        // Only the tag-located views and the root have their tags cleared here; slots 8 to 12 were
        // found by id and carry no binding tag.
        this.historyLayout.setTag(null);
        this.searchButton.setTag(null);
        this.startDateLayout.setTag(null);
        this.endDateLayout.setTag(null);
        this.resetButton.setTag(null);
        this.endDateText.setTag(null);
        this.startDateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, which is the request.
        switch (localFieldId) {
            case 0 :
                return onChangeRequest((RenewalSearchRequestBeanV2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRequest(RenewalSearchRequestBeanV2 request, int fieldId) {
        // BR._all means every property changed, so the whole-request bit is set. Returning true
        // tells the base class to schedule a rebind; the false returned for any other id schedules
        // none.
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(SearchClueActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies with id 4, the same id that setVariable routes to setActivity.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setRequest(RenewalSearchRequestBeanV2 request) {
        // Moves the observer from the previous request to this one, or drops it for null, before
        // the field is replaced. After this, only changes on the new object mark the binding
        // dirty.
        updateRegistration(0, request);
        this.mRequest = request;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x10 rather than OR-ing it. Every mask in executeBindings includes 0x10, so
            // this one bit reruns all of the binding, including attaching the text watchers.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RenewalSearchRequestBeanV2 request = this.mRequest;
        SearchClueActivity activity = this.mActivity;
        String requestCreateDateStart = null;
        String requestCreateDateEnd = null;
        // Example: after fieldId 95, dirtyFlags is 0x4. Both 0x4 & 0x1d and 0x4 & 0x15 are
        // non-zero, so the start date is read and set. 0x4 & 0x19 is 0, so the end date is neither
        // read nor written.
        if ((dirtyFlags & 0x1dL) != 0) {
            // read request.createDateStart
            requestCreateDateStart = ((dirtyFlags & 0x15L) != 0 && request != null) ? request.getCreateDateStart() : null;
            // read request.createDateEnd
            requestCreateDateEnd = ((dirtyFlags & 0x19L) != 0 && request != null) ? request.getCreateDateEnd() : null;
        }
        ThrottledClickListener handler = null;
        // A null activity yields a null handler, which removes the click listeners from all five
        // views.
        if ((dirtyFlags & 0x12L) != 0) {
            // read activity.clickListener
            handler = ((dirtyFlags & 0x12L) != 0 && activity != null) ? activity.clickListener : null;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.historyLayout.setOnClickListener(handler);
            this.searchButton.setOnClickListener(handler);
            this.startDateLayout.setOnClickListener(handler);
            this.endDateLayout.setOnClickListener(handler);
            this.resetButton.setOnClickListener(handler);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.endDateText, requestCreateDateEnd);
        }
        // This runs only when the 0x10 bit is set, so the watchers are attached on a full rebind
        // rather than on every request change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.endDateText, null, null, null, endDateListener);
            TextViewBindingAdapter.setTextWatcher(this.startDateText, null, null, null, startDateListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.startDateText, requestCreateDateStart);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): request
        flag 1 (0x2L): activity
        flag 2 (0x4L): request.createDateStart
        flag 3 (0x8L): request.createDateEnd
        flag 4 (0x10L): invalidate all
    flag mapping end*/
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for id 4 or 327 fails its cast with ClassCastException. Any
        // other id returns false, so the caller knows nothing was set.
        if (4 == variableId) {
            setActivity((SearchClueActivity) variable);
        }
        else if (327 == variableId) {
            setRequest((RenewalSearchRequestBeanV2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
