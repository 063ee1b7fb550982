/*
 * Binds a large order-detail layout that has no variables and no observed fields, so it only
 * locates its views and tracks a single pending-rebind flag. The constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into a 34-slot array. Slot 0 is the root
 * ConstraintLayout and slots 1–33 are resolved through sViewsWithIds. The 33 child views are cast
 * and handed to the parent constructor in the order it expects, and the root is tagged with this
 * binding. The first rebind is then scheduled, and executeBindings only clears the flag because
 * there are no values to push.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.widget.order.OrderInputView;
import cn.cynovan.icom.insurance.widget.order.OrderInsuranceTemplateRadioView;

import com.google.android.material.imageview.ShapeableImageView;

public class OrderDetailBinding5 extends OrderDetailBinding4 {

    /**
     * Keys are view resource ids and values are the slots in the bindings array. The 33 entries
     * fill slots 1–33 exactly once, and slot 0 stays for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131232025, 1);
        sViewsWithIds.put(2131231106, 2);
        sViewsWithIds.put(2131233181, 3);
        sViewsWithIds.put(2131232937, 4);
        sViewsWithIds.put(2131232672, 5);
        sViewsWithIds.put(2131232240, 6);
        sViewsWithIds.put(2131233211, 7);
        sViewsWithIds.put(2131232831, 8);
        sViewsWithIds.put(2131232832, 9);
        sViewsWithIds.put(2131232829, 10);
        sViewsWithIds.put(2131232397, 11);
        sViewsWithIds.put(2131231684, 12);
        sViewsWithIds.put(2131232661, 13);
        sViewsWithIds.put(2131231533, 14);
        sViewsWithIds.put(2131231819, 15);
        sViewsWithIds.put(2131232391, 16);
        sViewsWithIds.put(2131232392, 17);
        sViewsWithIds.put(2131233180, 18);
        sViewsWithIds.put(2131233208, 19);
        sViewsWithIds.put(2131232245, 20);
        sViewsWithIds.put(2131233207, 21);
        sViewsWithIds.put(2131232955, 22);
        sViewsWithIds.put(2131232757, 23);
        sViewsWithIds.put(2131233032, 24);
        sViewsWithIds.put(2131232759, 25);
        sViewsWithIds.put(2131233296, 26);
        sViewsWithIds.put(2131232972, 27);
        sViewsWithIds.put(2131231688, 28);
        sViewsWithIds.put(2131232764, 29);
        sViewsWithIds.put(2131231675, 30);
        sViewsWithIds.put(2131233252, 31);
        sViewsWithIds.put(2131232796, 32);
        sViewsWithIds.put(2131232667, 33);
    }
    /**
     * The initial -1 never survives construction, because the constructor's invalidateAll
     * overwrites it with 0x1.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout2;

    public OrderDetailBinding5(DataBindingComponent bindingComponent, View root) {
        // 34 is the array size: the root in slot 0 plus the 33 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private OrderDetailBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are ever registered. Every slot
        // from 1 to 33 appears once in this list, cast to the type the layout uses there.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (Group) bindings[14]
            , (ImageView) bindings[30]
            , (ImageView) bindings[12]
            , (ImageView) bindings[28]
            , (LinearLayout) bindings[15]
            , (NestedScrollView) bindings[1]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[20]
            , (ShapeableImageView) bindings[16]
            , (ShapeableImageView) bindings[17]
            , (ShapeableImageView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[33]
            , (ImageView) bindings[5]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (EditText) bindings[29]
            , (TextView) bindings[32]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[22]
            , (TextView) bindings[27]
            , (TextView) bindings[24]
            , (View) bindings[18]
            , (View) bindings[3]
            , (OrderInputView) bindings[21]
            , (OrderInsuranceTemplateRadioView) bindings[19]
            , (View) bindings[7]
            , (View) bindings[31]
            , (View) bindings[26]
            );
        // Slot 0 always holds the root view of the layout.
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker used to find the root during mapping, so the view's
        // tag is free afterwards.
        this.rootLayout2.setTag(null);
        // Stores this binding on the root so the data binding library can find it again from the
        // view.
        setRootTag(root);
        // Flags and schedules the first pass, so hasPendingBindings is true until executeBindings
        // runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses; it means a full rebind is pending.
                mDirtyFlags = 0x1L;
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
        // No variables exist here, yet any id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can mark the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to write to views, a rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
