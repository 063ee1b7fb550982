/*
 * Keeps three filter fields and one click listener in step with the views of a filter dialog.
 * Setters and field-change callbacks only OR bits into mDirtyFlags under the object lock and then
 * ask for a rebind. executeBindings later copies and clears those bits, and it updates only the
 * views whose masks match. Each filter field sets the text and checked state of one
 * CheckedTextView, and one listener is shared by six views. The constructor ends with
 * invalidateAll so that the first pass fills every view.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.cynovan.icom.insurance.network.bean.RPCFilterBean;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.bin.david.form.core.SmartTable;

/**
 * Binding for the filter dialog layout. Bit 0x1 is the filter object, 0x2 the click handler,
 * 0x4/0x8/0x10 the zhanqu, shengfen and qiye fields of the filter, and 0x20 is set by invalidateAll.
 */
public class FilterDialogBinding2 extends FilterFormBinding {
    /**
     * Maps layout ids to slots in the array that mapBindings returns. Slots 7 to 11 are found by
     * id, and slots 0 to 6 are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as all ones so that any binding that runs before invalidateAll still treats every flag as
     * set.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        // 用于保存该 View的 子View 与 ID 的映射
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230902, 7);
        sViewsWithIds.put(2131230907, 8);
        sViewsWithIds.put(2131230908, 9);
        sViewsWithIds.put(2131230912, 10);
        sViewsWithIds.put(2131232502, 11);
    }

    public FilterDialogBinding2(DataBindingComponent bindingComponent, View view){
        // The 12 is the size of that array, one slot per view this binding keeps, with slot 0 the
        // layout root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private FilterDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] views){
        // The 1 is the number of observable slots, and slot 0 is the one that setFilter registers
        // and onFieldChange listens on. Each cast must match the view at that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
                , (RadioGroup) views[7]
                , (CheckedTextView) views[5]
                , (CheckedTextView) views[4]
                , (Button) views[6]
                , (CheckedTextView) views[3]
                , (RadioButton) views[8]
                , (RadioButton) views[9]
                , (CheckedTextView) views[1]
                , (CheckedTextView) views[2],
                (RadioButton) views[10],
                (SmartTable) views[11]);

        // mapBindings needed these tags only to find the views, so each tag is cleared once its
        // view is stored.
        this.option1.setTag(null);
        this.option2.setTag(null);
        this.confirmButton.setTag(null);
        this.option3.setTag(null);
        this.option4.setTag(null);
        this.sortRowText.setTag(null);

        // xml 布局的根布局
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag( root );
        // Replaces the all-ones starting value with the single invalidateAll bit and schedules the
        // first executeBindings, which matches every mask.
        invalidateAll();
    }

    @Override
    public void setFilter(RPCFilterBean filter) {
        // Moves the property listener to this filter so its field changes reach onFieldChange with
        // local id 0. A null filter just drops the listener.
        updateRegistration( 0, filter );
        this.mFilter = filter;
        synchronized ( this ) {
            // Bit 0x1 is part of all three field masks, so a new filter refreshes every option but
            // leaves the listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        // This id is the one that setVariable routes to setFilter.
        notifyPropertyChanged( 140 );
        super.requestRebind();
    }

    @Override
    public void setClickHandler(ThrottledClickListener clickHandler){
        // The handler is not observed, so only the bit is set and the listener is reapplied on the
        // next pass.
        this.mClickHandler = clickHandler;
        synchronized ( this ) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged( 267 );
        super.requestRebind();
    }

    // 标记所有绑定需要重新执行
    public void invalidateAll() {
        synchronized ( this ) {
            // Assigning instead of OR-ing drops any pending bits, which does no harm because 0x20
            // is in every mask that executeBindings tests.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    // 用于实际执行数据绑定流程的方法
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a bit set by a setter during the pass is
        // kept for the next pass instead of being lost.
        synchronized ( this ) {
            //取出赋值标识
            dirtyFlags = mDirtyFlags;
            //重置标识，接下来就要对控件进行赋值
            mDirtyFlags = 0;
        }

        boolean checked_fields_flag5 = false;
        boolean checked_fields_flag1 = false;
        String option2_text = null;
        String option3_text = null;
        String option1_text = null;
        boolean checked_fields_flag3 = false;

        // 取出所有数据
        ThrottledClickListener clickHandler = mClickHandler;
        RPCFilterBean filter = mFilter;

        // 0x22 is the click handler bit plus the invalidateAll bit.
        final long dirtyIf2 = dirtyFlags & 0x22L;

        // 0x3d is the filter bit, the three field bits and the invalidateAll bit together. For
        // example, a lone qiye change (0x10) passes here, fails 0x29 and 0x25, and passes only
        // 0x31, so only option1 is read again.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (filter != null) {
                    // read filter.shengfen
                    option2_text = filter.getShengfen();
                }
                // The option is checked when its text differs from a fixed string resource. A null
                // filter leaves the text null, which never equals that string, so the option ends
                // up checked with null text.
                checked_fields_flag1 = !TextUtils.equals( option2_text, this.option2.getResources().getString(2131755991) );
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (filter != null) {
                    // read filter.zhanqu
                    option3_text = filter.getZhanqu();
                }
                checked_fields_flag3 = !TextUtils.equals( option3_text, this.option3.getResources().getString(2131756163) );
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (filter != null) {
                    // read filter.qiye
                    option1_text = filter.getQiye();
                }
                checked_fields_flag5 = !TextUtils.equals( option1_text, this.option1.getResources().getString(2131755939) );
            }
        }
        // Qiye 赋值
        if ((dirtyFlags & 0x31L) != 0) {
            // 0x31 is a subset of 0x3d, so the text and checked state applied here were always
            // computed in this same pass and are never the null defaults.
            this.option1.setChecked( checked_fields_flag5 );
            TextViewBindingAdapter.setText( this.option1, option1_text );
        }
        // Runs only for a new click handler or for invalidateAll. A null handler removes the
        // listener from all six views.
        if (dirtyIf2 != 0) {
            // 规定 View 的 onClick 事件由 clickHandler 属性绑定的数据处理
            this.option1.setOnClickListener( clickHandler );
            this.option2.setOnClickListener( clickHandler );
            this.confirmButton.setOnClickListener( clickHandler );
            this.option3.setOnClickListener( clickHandler );
            this.option4.setOnClickListener( clickHandler );
            this.sortRowText.setOnClickListener( clickHandler );
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Shengfen 赋值
            this.option2.setChecked( checked_fields_flag1 );

            TextViewBindingAdapter.setText( this.option2, option2_text );
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Zhanqu 赋值
            this.option3.setChecked( checked_fields_flag3 );
            TextViewBindingAdapter.setText( this.option3, option3_text );
        }
    }

    // 是否还有未执行的绑定
    @Override
    public boolean hasPendingBindings() {
        synchronized ( this ) {
            // Also true for the -1 starting value, so the binding counts as pending until its
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false, which tells the caller that this layout does not use the
        // variable.
        boolean variableSet = true;
        if (267 == variableId) {
            setClickHandler((ThrottledClickListener) variable);
        }
        else if (140 == variableId) {
            setFilter((RPCFilterBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // 用于判断绑定的数据是否发生更新，用于通知 system 重新 bind
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the filter is registered, at local id 0, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onFilterFieldChanged( (RPCFilterBean) object, fieldId );
        }
        return false;
    }

    // 配合 onFieldChange 用于判断 mFilter 绑定的数据更新后，是否要重新绑定数据
    private boolean onFilterFieldChanged(RPCFilterBean object, int fieldId) {
        // Field id 0 means all properties changed, so it sets the same bit as setFilter and
        // refreshes all three options. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized ( this ) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // zhanqu
        else if (fieldId == 399) {
            synchronized ( this ) {
                // 0x4 appears only in the 0x25 mask, so only option3 is refreshed.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // shengfen
        else if (fieldId == 334) {
            synchronized ( this ) {
                // 0x8 appears only in the 0x29 mask, so only option2 is refreshed.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // qiye
        else if (fieldId == 294) {
            synchronized ( this ) {
                // 0x10 appears only in the 0x31 mask, so only option1 is refreshed.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other property ids affect no view, so no rebind is requested.
        return false;
    }

}
