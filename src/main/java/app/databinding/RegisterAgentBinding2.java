/*
 * Binds the agent registration form, which has no variables, to the fields of
 * RegisterAgentBinding. mapBindings finds 39 views by id at slots 1 to 39 and the ConstraintLayout
 * root at slot 0. The private constructor casts each slot to the type its superclass parameter
 * expects and passes them in that parameter order. The only state is a single pending flag:
 * invalidateAll sets it, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.widget.account.RegisterAgentInputView;

import com.google.android.material.imageview.ShapeableImageView;

public class RegisterAgentBinding2 extends RegisterAgentBinding {

    private static final SparseIntArray idMap;
    static {

        idMap = new SparseIntArray();
            // The ids are listed in name order and numbered 1 to 39, and each number is the slot
            // the constructor reads.
            idMap.put(R.id.agent_picker, 1);
            idMap.put(R.id.business_license_close, 2);
            idMap.put(R.id.business_license_front_text, 3);
            idMap.put(R.id.business_license_front_view, 4);
            idMap.put(R.id.business_license_picker, 5);
            idMap.put(R.id.business_license_reverse_view, 6);
            idMap.put(R.id.contract_close, 7);
            idMap.put(R.id.contract_text, 8);
            idMap.put(R.id.corporation_layout, 9);
            idMap.put(R.id.css_layout, 10);
            idMap.put(R.id.css_work, 11);
            idMap.put(R.id.divider, 12);
            idMap.put(R.id.dtr_close, 13);
            idMap.put(R.id.dynamic_extra_ex, 14);
            idMap.put(R.id.edu_group, 15);
            idMap.put(R.id.fail_job_picker, 16);
            idMap.put(R.id.form_id_card, 17);
            idMap.put(R.id.form_permit_id, 18);
            idMap.put(R.id.fundPassword, 19);
            idMap.put(R.id.fundPassword_confirm, 20);
            idMap.put(R.id.fund_open, 21);
            idMap.put(R.id.idcard_front, 22);
            idMap.put(R.id.idcard_reverse, 23);
            idMap.put(R.id.login_header_image, 24);
            idMap.put(R.id.login_header_title, 25);
            idMap.put(R.id.login_view, 26);
            idMap.put(R.id.permit_id_front_view, 27);
            idMap.put(R.id.permit_id_picker, 28);
            idMap.put(R.id.permit_id_reverse_view, 29);
            idMap.put(R.id.photo_layout, 30);
            idMap.put(R.id.privacy_text, 31);
            idMap.put(R.id.profile_work, 32);
            idMap.put(R.id.sign_in_submit, 33);
            idMap.put(R.id.submit_protocol, 34);
            idMap.put(R.id.title_info, 35);
            idMap.put(R.id.txtFundPassword, 36);
            idMap.put(R.id.txtFundPassword_confirm, 37);
            idMap.put(R.id.upload_protocol_pdf, 38);
            idMap.put(R.id.user_info, 39);
    }
    public  RegisterAgentBinding2(DataBindingComponent bindingComponent, View root) {
        // 40 slots: the 39 ids plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, null, idMap));
    }

    /**
     * Held here because the superclass constructor does not take the root.
     */
    private final ConstraintLayout rootLayout;


    /**
     * -1 means fully dirty until the constructor's invalidateAll replaces it with bit 0x1.
     */
    private long dirtyFlags = -1;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered, so every change report is refused.
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces -1 with the single bit 1, which means the first pass is still owed.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bindings to evaluate, so clearing the flag is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for every id and stores nothing.
        return variableSet;
    }

    private RegisterAgentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Slots are cast in superclass parameter order, not slot order: the
        // first argument is slot 11 (css_work) as a Group, and slot 19 (fundPassword) is passed as
        // a RegisterAgentInputView. If the layout's view at a slot has another type, construction
        // fails with ClassCastException.
        super(bindingComponent, root,  0
            , (Group) bindings[11]
            , (Group) bindings[39]
            , (ImageView) bindings[2]
            , (ImageView) bindings[13]
            , (ImageView) bindings[32]
            , (ImageView) bindings[5]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (ImageView) bindings[16]
            , (NestedScrollView) bindings[12]
            , (ShapeableImageView) bindings[1]
            , (ShapeableImageView) bindings[6]
            , (TextView) bindings[30]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[26]
            , (TextView) bindings[38]
            , (TextView) bindings[15]
            , (TextView) bindings[35]
            , (TextView) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (RegisterAgentInputView) bindings[19]
            , (View) bindings[17]
            , (View) bindings[34]
            , (RegisterAgentInputView) bindings[23]
            , (View) bindings[31]
            , (RegisterAgentInputView) bindings[22]
            , (RegisterAgentInputView) bindings[21]
            , (View) bindings[14]
            , (RegisterAgentInputView) bindings[29]
            , (RegisterAgentInputView) bindings[27]
            , (RegisterAgentInputView) bindings[28]
            , (RegisterAgentInputView) bindings[24]
            , (RegisterAgentInputView) bindings[37]
            , (RegisterAgentInputView) bindings[36]
            , (View) bindings[33]
            , (RegisterAgentInputView) bindings[20]
            , (RegisterAgentInputView) bindings[25]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first executeBindings is requested.
        invalidateAll();
    }

}
