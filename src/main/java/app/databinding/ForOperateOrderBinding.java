/*
 * Binds a list screen's order-count bean, request bean and controller to its views. The checkbox
 * and search button get the controller's listeners, the search button gets its text from the
 * request, and two text views show count and total money. Each setter stores the value, raises a
 * dirty bit and asks for a rebind; the two beans are also registered, so their property changes
 * re-enter through onFieldChange. executeBindings snapshots and clears the bits under a lock, then
 * updates only the views whose bits are set, per the flag mapping at the end.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ForOperateOrderBinding extends ForOperateListBinding {

    /**
     * Maps view ids to bindings slots 5 to 14; slots 0 to 4 have no entry here and are the five
     * views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131231507, 5);
        sViewIds.put(2131232222, 6);
        sViewIds.put(2131231475, 7);
        sViewIds.put(2131231476, 8);
        sViewIds.put(2131231474, 9);
        sViewIds.put(2131230932, 10);
        sViewIds.put(2131231472, 11);
        sViewIds.put(2131231473, 12);
        sViewIds.put(2131230969, 13);
        sViewIds.put(2131231496, 14);
    }

    public ForOperateOrderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewIds));
    }
    private ForOperateOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for orderCount and slot 1 for request,
        // matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.CheckBox) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[11]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.checkBox.setTag(null);
        this.refreshLayout.setTag(null);
        this.searchButton.setTag(null);
        this.countView.setTag(null);
        this.totalView.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x20 only, so the first pass updates every bound view, including
        // setting the listeners to null while controller is unset.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Ids 43, 89 and 241 are the ids the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows this layout has no such variable.
        if (43 == variableId) {
            setRequest((cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean) variable);
        }
        else if (89 == variableId) {
            setController((cn.cynovan.icom.insurance.ui.main.fragment.Order_ForOperateFragment.ForOpeOrderController) variable);
        }
        else if (241 == variableId) {
            setOrderCount((cn.cynovan.icom.insurance.network.bean.OrderCountBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setController(cn.cynovan.icom.insurance.ui.main.fragment.Order_ForOperateFragment.ForOpeOrderController Controller) {
        this.controller = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setOrderCount(cn.cynovan.icom.insurance.network.bean.OrderCountBean OrderCount) {
        // Registers the bean in slot 0 so its own property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, OrderCount);
        this.orderCount = OrderCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }
    @Override
    public void setRequest(cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean Request) {
        updateRegistration(1, Request);
        this.request = Request;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderCount((cn.cynovan.icom.insurance.network.bean.OrderCountBean) object, fieldId);
            case 1 :
                return onChangeRequest((cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRequest(cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean Request, int fieldId) {
        // Field id 0 means the whole bean changed, so it marks the request bit and the search
        // button text is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderCount(cn.cynovan.icom.insurance.network.bean.OrderCountBean OrderCount, int fieldId) {
        // Field id 0 marks the whole bean, refreshing both text views; id 90 marks only the count
        // bit and id 365 only the total bit, so one property change touches one view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 365) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags inside one lock means a setter that runs during this pass
        // sets new bits for a later pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.cynovan.icom.insurance.network.bean.OrderCountBean orderCount = ForOperateOrderBinding.this.orderCount;
        cn.cynovan.icom.insurance.ui.main.fragment.Order_ForOperateFragment.ForOpeOrderController controller = ForOperateOrderBinding.this.controller;
        cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean request = ForOperateOrderBinding.this.request;
        java.lang.String orderCountTotalMoney = null;
        java.lang.String orderCountCount = null;
        android.widget.CompoundButton.OnCheckedChangeListener controllerCheckChangeListener = null;
        android.view.View.OnClickListener controllerClickListener = null;
        cn.cynovan.icom.insurance.utils.ThrottledClickListener controllerActionListener = null;

        // 0x39 joins orderCount, count, totalMoney and invalidate-all; it only gates whether
        // either string is read.
        if ((dirtyFlags & 0x39L) != 0) {



                // read orderCount != null ? orderCount.totalMoney : null
                orderCountTotalMoney = (((dirtyFlags & 0x31L) != 0) && ((orderCount) != null)) ? orderCount.getTotalMoney() : null;


                // read orderCount != null ? orderCount.count : null
                orderCountCount = (((dirtyFlags & 0x29L) != 0) && ((orderCount) != null)) ? orderCount.getCount() : null;
        }
        // Example: after setController alone, dirtyFlags is 0x4, so 0x24 matches and all three
        // listeners are copied and applied, while 0x39 and 0x22 do not match and the texts stay. A
        // null controller leaves the listeners null, which clears them.
        if (((dirtyFlags & 0x24L) != 0) && (controller != null)) {

                controllerClickListener = controller.clickListener;
                controllerCheckChangeListener = controller.checkChangeListener;
                controllerActionListener = controller.actionListener;
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.checkBox.setOnCheckedChangeListener(controllerCheckChangeListener);
            this.checkBox.setOnClickListener(controllerClickListener);
            this.searchButton.setOnClickListener(controllerActionListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Delegates the button text to a static method on the fragment, which receives the
            // request even when it is null.
            cn.cynovan.icom.insurance.ui.main.fragment.Order_ForOperateFragment.setDoTypeText(this.searchButton, request);
        }
        // Example: a count-only change gives 0x8; 0x8 & 0x29 is nonzero so countView is set, while
        // 0x8 & 0x31 is zero so totalView keeps its text.
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.countView, orderCountCount);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.totalView, orderCountTotalMoney);
        }
    }
    /**
     * Overwritten to 0x20 by invalidateAll in the constructor before any binding pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderCount
        flag 1 (0x2L): request
        flag 2 (0x4L): controller
        flag 3 (0x8L): orderCount.count
        flag 4 (0x10L): orderCount.totalMoney
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
