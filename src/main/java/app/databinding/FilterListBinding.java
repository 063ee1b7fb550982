/*
 * Binds a filter list layout to the ForOpeRequestBean variable of OpeRequestFilterBinding. The
 * public constructor maps eleven slots by id, passes them to the parent constructor and forces a
 * first pass. onFieldChange routes changes of observed field 0 to onForOpeRequestChanged, which
 * marks bit 1 dirty and asks for a rebind. executeBindings then only clears the flags, so
 * hasPendingBindings turns false again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean;

import com.baiiu.filter.DropDownMenu;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FilterListBinding extends OpeRequestFilterBinding {

    private static final SparseIntArray sViewIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // These slot numbers decide the cast each view receives in the private constructor. For
        // example, title_reset_filter at 1 becomes the FrameLayout argument and list_view_filter
        // at 10 the TextView, so changing one side without the other breaks those casts.
        sparseIntArray.put(R.id.title_reset_filter, 1);
        sparseIntArray.put(R.id.filter_completed, 2);
        sparseIntArray.put(R.id.filter_cancelled, 3);
        sparseIntArray.put(R.id.radioButton1, 4);
        sparseIntArray.put(R.id.radioButton2, 5);
        sparseIntArray.put(R.id.radioButton3, 6);
        sparseIntArray.put(R.id.radioButton4, 7);
        sparseIntArray.put(R.id.filter_expire, 8);
        sparseIntArray.put(R.id.filter_all, 9);
        sparseIntArray.put(R.id.list_view_filter, 10);
    }

    public FilterListBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, sViewIds));
    }

    private FilterListBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 is the count of observed fields: the ForOpeRequestBean at local id 0, the only id
        // onFieldChange accepts. Slot 0 is the root view, cast to DropDownMenu.
        super(dataBindingComponent, view, 1, (ImageView) objArr[9], (DropDownMenu) objArr[0], (RadioButton) objArr[7], (RadioButton) objArr[4], (RadioButton) objArr[6], (RadioButton) objArr[5], (RadioGroup) objArr[3], (SwipeRefreshLayout) objArr[2], (XRecyclerView) objArr[8], (FrameLayout) objArr[1], (TextView) objArr[10]);
        mDirtyFlags = -1L;
        this.dropDownMenu.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onForOpeRequestChanged(ForOpeRequestBean bean, int fieldId) {
        // Only field id 0 marks the binding dirty; every other field id reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onForOpeRequestChanged((ForOpeRequestBean) object, fieldId);
    }

    @Override
    public void setOpeRequest(ForOpeRequestBean bean) {
        this.mOpeRequest = bean;
    }


    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full rebind and is separate from bit 1, which bean changes set;
            // either bit makes hasPendingBindings return true.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
