/*
 * Binds a filter bar layout to an RPCFilterBean and a ThrottledClickListener. Setting either
 * variable, or a change to an observed bean property, ORs a bit into dirtyFlags and requests a
 * rebind; executeBindings then takes a snapshot of the flags, clears them, and updates only the
 * views whose mask matches. Three checked text views show bean strings and are checked when a
 * string differs from a fixed resource string, and six views share the one click listener. The
 * bean is observed through registration slot 0, so onFieldChange receives its property changes.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.RPCFilterBean;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.bin.david.form.core.SmartTable;

public class ProductFilterBinding extends FilterBaseBinding {

    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 new bean, 0x2 new callback, 0x4 zhanqu, 0x8 shengfen, 0x10 qiye, 0x20 full
     * invalidation.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230902, 7);
        sViewsWithIds.put(2131230907, 8);
        sViewsWithIds.put(2131230908, 9);
        sViewsWithIds.put(2131230912, 10);
        sViewsWithIds.put(2131230911, 11);
        sViewsWithIds.put(2131232565, 12);
        sViewsWithIds.put(2131232563, 13);
        sViewsWithIds.put(2131232562, 14);
        sViewsWithIds.put(2131232502, 15);
    }
    public ProductFilterBinding(DataBindingComponent bindingComponent, View root) {
        // 16 slots: 0 is the root LinearLayout, 1 to 6 are the views whose tags the constructor
        // clears, and 7 to 15 are the views mapped by id above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ProductFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot that setFilter registers the
        // bean in.
        super(bindingComponent, root, 1
            , (RadioGroup) bindings[7]
            , (CheckedTextView) bindings[5]
            , (CheckedTextView) bindings[4]
            , (Button) bindings[6]
            , (CheckedTextView) bindings[3]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[9]
            , (CheckedTextView) bindings[1]
            , (CheckedTextView) bindings[2]
            , (RadioGroup) bindings[11]
            , (RadioButton) bindings[10]
            , (SmartTable) bindings[15]
            , (RadioButton) bindings[14]
            , (RadioButton) bindings[13]
            , (RadioButton) bindings[12]
            );
        this.ctvAll.setTag(null);
        this.ctvMine.setTag(null);
        this.btnXingzhi.setTag(null);
        this.ctvStatus.setTag(null);
        this.tvSort.setTag(null);
        this.ctvAmount.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so a full invalidation refreshes
                // all views and listeners.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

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
        // 140 and 267 are the ids setFilter and setCallback report to notifyPropertyChanged; any
        // other id returns false, so the caller learns that this layout has no such variable.
        if (140 == variableId) {
            setFilter((RPCFilterBean) variable);
        }
        else if (267 == variableId) {
            setCallback((ThrottledClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(ThrottledClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass reattaches listeners without rereading the
            // bean.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }
    @Override
    public void setFilter(RPCFilterBean Filter) {
        // Moves observation to the new bean, or drops it for null, so changes on a replaced bean
        // no longer reach onFieldChange.
        updateRegistration(0, Filter);
        this.mFilter = Filter;
        synchronized(this) {
            // Bit 0x1 is in every view mask except the listener one, so a new bean redraws all
            // three checked views.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, the bean set in setFilter.
                return onBeanChanged((RPCFilterBean) object, fieldId);
        }
        return false;
    }
    // marks the bindings that depend on the changed filter property as dirty
    private boolean onBeanChanged(RPCFilterBean Bean, int fieldId) {
        // Field id 0 means that every property may have changed, so it is handled like a new bean.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 399) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 334) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 294) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        // A change to any other property returns false and schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set during this pass are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ThrottledClickListener callback = mCallback;
        RPCFilterBean bean = mFilter;
        // Locals stay null or false when the bean is null; since TextUtils.equals of null and a
        // non-null string is false, each checked view then shows no text and is checked.
        java.lang.String beanShengfenBeanQiyeBooleanForInsuredNameCtvAllQiyeBooleanForInsuredNameCtvAll = null;
        java.lang.String beanShengfenJavaLangStringR0 = null;
        java.lang.String beanZhanquJavaLangStringR0 = null;
        boolean beanShengfenBooleanForInsuredNameCtvMine = false;
        boolean beanZhanquBooleanForInsuredNameCtvStatus = false;
        boolean beanShengfenBeanQiyeBooleanForInsuredNameCtvAll = false;

        // 0x3d is every bit except 0x2, so the bean is not read when only the callback changed.
        if ((dirtyFlags & 0x3dL) != 0) {
                // 0x29 is 0x1, shengfen's 0x8 and 0x20.
                if ((dirtyFlags & 0x29L) != 0) {
                        if (bean != null) {
                            // read bean.shengfen
                            beanShengfenJavaLangStringR0 = bean.getShengfen();
                        }
                        // ctvMine is checked when shengfen differs from the fixed string and
                        // unchecked when they are equal.
                        beanShengfenBooleanForInsuredNameCtvMine = !TextUtils.equals(beanShengfenJavaLangStringR0, ctvMine.getResources().getString(2131755991));
                }
                // 0x25 is 0x1, zhanqu's 0x4 and 0x20.
                if ((dirtyFlags & 0x25L) != 0) {
                        if (bean != null) {
                            // read bean.zhanqu
                            beanZhanquJavaLangStringR0 = bean.getZhanqu();
                        }
                        beanZhanquBooleanForInsuredNameCtvStatus = !TextUtils.equals(beanZhanquJavaLangStringR0, ctvStatus.getResources().getString(2131756163));
                }
                // 0x31 is 0x1, qiye's 0x10 and 0x20.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (bean != null) {
                            // read bean.qiye
                            beanShengfenBeanQiyeBooleanForInsuredNameCtvAllQiyeBooleanForInsuredNameCtvAll = bean.getQiye();
                        }
                        beanShengfenBeanQiyeBooleanForInsuredNameCtvAll = !TextUtils.equals(beanShengfenBeanQiyeBooleanForInsuredNameCtvAllQiyeBooleanForInsuredNameCtvAll, ctvAll.getResources().getString(2131755939));
                }
        }

        if ((dirtyFlags & 0x31L) != 0) {
            this.ctvAll.setChecked(beanShengfenBeanQiyeBooleanForInsuredNameCtvAll);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvAll, beanShengfenBeanQiyeBooleanForInsuredNameCtvAllQiyeBooleanForInsuredNameCtvAll);
        }
        // 0x22 is the callback bit plus 0x20; a null callback removes the listener from all six
        // views.
        if ((dirtyFlags & 0x22L) != 0) {
            this.ctvAll.setOnClickListener(callback);
            this.ctvMine.setOnClickListener(callback);
            this.btnXingzhi.setOnClickListener(callback);
            this.ctvStatus.setOnClickListener(callback);
            this.tvSort.setOnClickListener(callback);
            this.ctvAmount.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.ctvMine.setChecked(beanShengfenBooleanForInsuredNameCtvMine);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvMine, beanShengfenJavaLangStringR0);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.ctvStatus.setChecked(beanZhanquBooleanForInsuredNameCtvStatus);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvStatus, beanZhanquJavaLangStringR0);
        }
    }
}
