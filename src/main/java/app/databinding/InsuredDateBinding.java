/*
 * Binds an order request's insured dates both ways to two text views. subtitleText shows the start
 * date and titleText the end date, and edits in either view are written back to the order.
 * setOrder registers the order for change events and marks it dirty, and onFieldChange turns each
 * date property change into its own bit. executeBindings reads the bits once and refreshes only
 * the matching view.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.HisOderRequestBean;

public class InsuredDateBinding extends OrderDetailBinding {
    /**
     * Slots 3 to 7 hold layout views without bindings. Slots 0 to 2 hold the root and the two
     * bound texts.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.linear_line3, 3);
        VIEW_IDS.put(R.id.select_to, 4);
        VIEW_IDS.put(R.id.linear_line, 5);
        VIEW_IDS.put(R.id.order_date_next, 6);
        VIEW_IDS.put(R.id.order_date_last, 7);
    }

    private final android.widget.RelativeLayout rootLayout;
    /**
     * Reads titleText at call time and stores it as the end date of the current order. With no
     * order set, the edit is dropped.
     */
    private InverseBindingListener endDateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String endDate = TextViewBindingAdapter.getTextString(titleText);
            HisOderRequestBean bean = mOrder;
            if (bean != null) {
                bean.setInsured_date_end(endDate);
            }
        }
    };

    private InverseBindingListener startDateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String startDate = TextViewBindingAdapter.getTextString(subtitleText);
            HisOderRequestBean bean = mOrder;
            if (bean != null) {
                bean.setInsured_date_start(startDate);
            }
        }
    };

    /**
     * Bits: 0x1 is the order replaced, 0x2 the start-date property (id 179), 0x4 the end-date
     * property (id 178), and 0x8 a full refresh set by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public InsuredDateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private InsuredDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.Button) bindings[7], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[4], (android.widget.RelativeLayout) bindings[5], (android.widget.RelativeLayout) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
        // Only variable id 14 is known here; any other id returns false.
        if (14 == variableId) {
            setOrder((HisOderRequestBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onRequestChanged((HisOderRequestBean) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true schedules a rebind. For example, a change to id 179 sets 0x2, which only the
     * 0xb mask picks up, so just the start date is reread and subtitleText updated.
     */
    private boolean onRequestChanged(HisOderRequestBean Request, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 179) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 178) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOrder(HisOderRequestBean Order) {
        // Moves the registration to the new order, or clears it for null, before storing the
        // field. Later property changes on the order then reach onRequestChanged.
        updateRegistration(0, Order);
        this.mOrder = Order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String orderInsured_date_end = null;
        String orderInsured_date_start = null;
        HisOderRequestBean order = this.mOrder;
        // 0xd (order, end date, full refresh) gates the end date, and 0xb (order, start date, full
        // refresh) gates the start date. With a null order both stay null, and the matching texts
        // are set to null.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (order != null) {
                    orderInsured_date_end = order.getInsured_date_end();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (order != null) {
                    orderInsured_date_start = order.getInsured_date_start();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, orderInsured_date_end);
        }
        // Watchers attach only on a full refresh, which the constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, endDateWatcher);
            TextViewBindingAdapter.setTextWatcher(this.subtitleText, null, null, null, startDateWatcher);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, orderInsured_date_start);
        }
    }
}
