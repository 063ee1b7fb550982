/*
 * Binds the home page layout, which has no variables, by mapping its views to the fields of
 * ProfileDetailBinding2. mapBindings finds 38 views by id, plus the NestedScrollView root at slot
 * 0. The private constructor passes them to the superclass in its own parameter order, which
 * differs from slot order. dirtyFlags only tracks whether the first pass is pending, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;

import com.google.android.material.imageview.ShapeableImageView;

public class HomePageBinding extends ProfileDetailBinding2 {

    private static final SparseIntArray idMap;
    static {

        idMap = new SparseIntArray();
            // Each id gets one slot from 1 to 38, and slot 0 is left for the root, giving 39 slots
            // in all.
            idMap.put(R.id.report_group, 1);
            idMap.put(R.id.renewedFTime, 2);
            idMap.put(R.id.renewedClickable, 3);
            idMap.put(R.id.renewedLayout, 4);
            idMap.put(R.id.noticeImage, 5);
            idMap.put(R.id.unReportLayout, 6);
            idMap.put(R.id.unReportFTime, 7);
            idMap.put(R.id.unReportTime, 8);
            idMap.put(R.id.unReportDate, 9);
            idMap.put(R.id.unReportDriver, 10);
            idMap.put(R.id.unReportedPlate, 11);
            idMap.put(R.id.unReportInsuranceEnd, 12);
            idMap.put(R.id.unReportInsurancePolicy, 13);
            idMap.put(R.id.unReportInsuranceStart, 14);
            idMap.put(R.id.noticeLayout, 15);
            idMap.put(R.id.invoiceText, 16);
            idMap.put(R.id.agreement_url, 17);
            idMap.put(R.id.user_avatar_bg, 18);
            idMap.put(R.id.user_manager, 19);
            idMap.put(R.id.user_wallet, 20);
            idMap.put(R.id.trade_tools, 21);
            idMap.put(R.id.quote_tools, 22);
            idMap.put(R.id.order_tools, 23);
            idMap.put(R.id.manager_tools, 24);
            idMap.put(R.id.google_statistics, 25);
            idMap.put(R.id.title_header_trade, 26);
            idMap.put(R.id.header_trade_tools, 27);
            idMap.put(R.id.title_header_order, 28);
            idMap.put(R.id.header_order_tools, 29);
            idMap.put(R.id.title_header_quote, 30);
            idMap.put(R.id.title_header_quot_nav, 31);
            idMap.put(R.id.header_manager, 32);
            idMap.put(R.id.item_order_list, 33);
            idMap.put(R.id.item_renewal_list, 34);
            idMap.put(R.id.invoice, 35);
            idMap.put(R.id.item_trade_list, 36);
            idMap.put(R.id.item_quotation_list, 37);
            idMap.put(R.id.userName, 38);
    }
    public  HomePageBinding(DataBindingComponent bindingComponent, View root) {
        // The count 39 must cover the highest slot, 38, plus the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, null, idMap));
    }

    /**
     * Held in this class because the superclass constructor does not receive the root.
     */
    private final NestedScrollView scrollRoot;


    /**
     * Stays -1 until the constructor's invalidateAll replaces it with 1.
     */
    private long dirtyFlags = -1;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no change is accepted.
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag, and it means the initial bind has not run yet.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so only the pending flag is cleared.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Reports success for every id, although nothing is stored.
        return variableSet;
    }

    private HomePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The casts follow the superclass signature: the first argument is slot
        // 26 (title_header_trade) as a Group, and slot 1 (report_group) is passed near the end as
        // a plain View. A layout whose view at a slot has another type would throw
        // ClassCastException here.
        super(bindingComponent, root,  0
            , (Group) bindings[26]
            , (Group) bindings[34]
            , (ImageView) bindings[30]
            , (ImageView) bindings[27]
            , (ImageView) bindings[17]
            , (RecyclerView) bindings[37]
            , (ShapeableImageView) bindings[35]
            , (ShapeableImageView) bindings[5]
            , (ShapeableImageView) bindings[15]
            , (TextView) bindings[33]
            , (TextView) bindings[29]
            , (TextView) bindings[25]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[32]
            , (TextView) bindings[28]
            , (TextView) bindings[24]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[36]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (View) bindings[19]
            , (View) bindings[18]
            , (View) bindings[1]
            , (View) bindings[38]
            , (View) bindings[23]
            , (View) bindings[22]
            , (View) bindings[21]
            , (View) bindings[20]
            , (View) bindings[31]
            );
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Sets bit 1 so a first pass is pending once construction ends.
        invalidateAll();
    }

}
