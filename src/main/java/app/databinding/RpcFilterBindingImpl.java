/*
 * Binds a filter panel whose first three tabs show values from an RPCFilterBean and are checked
 * when those values differ from defaults. Six of its views share one click listener. setFilter
 * registers the bean as observable slot 0 and sets flag 0x1, and setClickListener sets 0x2. When
 * the bean reports a property change, onChangeFilterBean maps the property ID to its own bit (0x4,
 * 0x8 or 0x10). executeBindings then refreshes only the tab whose value changed, checking a tab
 * when its text differs from a default string resource.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.cynovan.icom.insurance.R;

public class RpcFilterBindingImpl extends FilterPanelBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Listed IDs map to slots 7 to 15; slots 1 to 6 hold the views that receive values or
        // listeners, and mapBindings locates those without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 7);
        sViewsWithIds.put(R.id.radio_video, 8);
        sViewsWithIds.put(R.id.radio_audio, 9);
        sViewsWithIds.put(R.id.radio_group_sort, 11);
        sViewsWithIds.put(R.id.radio_order_desc, 10);
        sViewsWithIds.put(R.id.header_table, 15);
        sViewsWithIds.put(R.id.today, 14);
        sViewsWithIds.put(R.id.week, 13);
        sViewsWithIds.put(R.id.month, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RpcFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0, the six bound views at 1 to 6 and the nine listed views at 7 to
        // 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private RpcFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves observable slot 0, which setFilter registers for the
        // bean.
        super(bindingComponent, root, 1
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (com.bin.david.form.core.SmartTable) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            );
        // Tags are cleared on the six views that receive text, checked state or listeners, once
        // mapping has found them.
        this.tab1.setTag(null);
        this.tab2.setTag(null);
        this.signFlagText.setTag(null);
        this.tab3.setTag(null);
        this.tab4.setTag(null);
        this.sortRowText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit; every mask in executeBindings includes it, so a
                // full pass refreshes all three tabs and all listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 140 is the ID for the filter bean and 267 for the click listener, matching the IDs
            // the setters pass to notifyPropertyChanged; any other ID returns false.
            if (140 == variableId) {
                setFilter((cn.cynovan.icom.insurance.network.bean.RPCFilterBean) variable);
            }
            else if (267 == variableId) {
                setClickListener((cn.cynovan.icom.insurance.utils.ThrottledClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFilter(@Nullable cn.cynovan.icom.insurance.network.bean.RPCFilterBean FilterBean) {
        // updateRegistration stops observing any previous bean and observes the new one in slot 0,
        // so its later property changes reach onFieldChange.
        updateRegistration(0, FilterBean);
        this.mFilterBean = FilterBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable cn.cynovan.icom.insurance.utils.ThrottledClickListener ClickHandler) {
        // The listener is not observed, so only calling this setter again sets bit 0x2.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot setFilter registers, so only bean changes arrive here.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterBean((cn.cynovan.icom.insurance.network.bean.RPCFilterBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterBean(cn.cynovan.icom.insurance.network.bean.RPCFilterBean FilterBean, int fieldId) {
        // Field ID 0 means the whole bean changed, so the bean bit 0x1 is set; every tab mask
        // includes that bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 399) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 334) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 294) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Returning false for any other property tells the base class no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a change arriving during the pass
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.cynovan.icom.insurance.utils.ThrottledClickListener clickHandler = mClickHandler;
        java.lang.String qiye = null;
        java.lang.String shengfen = null;
        cn.cynovan.icom.insurance.network.bean.RPCFilterBean filterBean = mFilterBean;
        java.lang.String filterBeanZhangqu = null;
        boolean boolShengfenIcomInsuranceAppAppGetResourcesGetString2131755991TabDefValue = false;
        boolean boolZhangquIcomInsuranceAppAppGetResourcesGetString2131756163TabDefValue = false;
        boolean boolQiyeIcomInsuranceAppAppGetResourcesGetString2131755939TabDefValue = false;

        // 0x3d is every bit except the listener bit 0x2, so a listener-only change skips reading
        // the bean.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x29 joins the full-rebind, shengfen and bean bits. Example: a shengfen change gives
            // flags 0x8; 0x8 & 0x29 is nonzero while 0x8 & 0x25 and 0x8 & 0x31 are zero, so only
            // tab2 is refreshed.
            if ((dirtyFlags & 0x29L) != 0) {
                    // With a null bean the value stays null; TextUtils.equals of null and a
                    // resource string is false, so the negation checks the tab.
                    if (filterBean != null) {
                        // read filterBean.shengfen
                        shengfen = filterBean.getShengfen();
                    }


                    // read !TextUtils.equals(filterBean.shengfen, tab2.getResources().getString(2131755991))
                    boolShengfenIcomInsuranceAppAppGetResourcesGetString2131755991TabDefValue = !android.text.TextUtils.equals(shengfen, this.tab2.getResources().getString(2131755991));
            }
            // Same steps as the shengfen branch, with mask 0x25, the zhanqu value and tab3's
            // default string.
            if ((dirtyFlags & 0x25L) != 0) {


                    if (filterBean != null) {
                        // read filterBean.zhanqu
                        filterBeanZhangqu = filterBean.getZhanqu();
                    }


                    // read !TextUtils.equals(filterBean.zhanqu, tab3.getResources().getString(2131756163))
                    boolZhangquIcomInsuranceAppAppGetResourcesGetString2131756163TabDefValue = !android.text.TextUtils.equals(filterBeanZhangqu, this.tab3.getResources().getString(2131756163));
            }
            // 0x31 joins the qiye bit 0x10 with the bean and full-rebind bits, and drives tab1.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (filterBean != null) {
                        // read filterBean.qiye
                        qiye = filterBean.getQiye();
                    }


                    // read !TextUtils.equals(filterBean.qiye, tab1.getResources().getString(2131755939))
                    boolQiyeIcomInsuranceAppAppGetResourcesGetString2131755939TabDefValue = !android.text.TextUtils.equals(qiye, this.tab1.getResources().getString(2131755939));
            }
        }
        // Checked state and text are written only for tabs whose mask matched, so unchanged tabs
        // are not touched.
        if ((dirtyFlags & 0x31L) != 0) {

            this.tab1.setChecked(boolQiyeIcomInsuranceAppAppGetResourcesGetString2131755939TabDefValue);
            TextViewBindingAdapter.setText(this.tab1, qiye);
        }
        // 0x22 fires on a new listener or a full rebind; a null listener removes click handling
        // from all six views.
        if ((dirtyFlags & 0x22L) != 0) {

            this.tab1.setOnClickListener(clickHandler);
            this.tab2.setOnClickListener(clickHandler);
            this.signFlagText.setOnClickListener(clickHandler);
            this.tab3.setOnClickListener(clickHandler);
            this.tab4.setOnClickListener(clickHandler);
            this.sortRowText.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.tab2.setChecked(boolShengfenIcomInsuranceAppAppGetResourcesGetString2131755991TabDefValue);
            TextViewBindingAdapter.setText(this.tab2, shengfen);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.tab3.setChecked(boolZhangquIcomInsuranceAppAppGetResourcesGetString2131756163TabDefValue);
            TextViewBindingAdapter.setText(this.tab3, filterBeanZhangqu);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterBean
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): filterBean.zhanqu
        flag 3 (0x8L): filterBean.shengfen
        flag 4 (0x10L): filterBean.qiye
        flag 5 (0x20L): null
    flag mapping end*/
}
