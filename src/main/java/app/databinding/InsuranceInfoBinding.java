/*
 * Maps a 29-slot layout into the superclass's typed fields: a ConstraintLayout root, a
 * HorizontalScrollView, a RecyclerView, ShapeableImageViews, TextViews, plain Views and
 * JiakbInfoRow rows. There are no variables and no observed objects. executeBindings only clears
 * the single full-rebind flag, so this class writes nothing into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class InsuranceInfoBinding extends JiakbDetailBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives slots 1 to 28 by view id; slot 0 is the root layout, cast as the first superclass
        // argument. The slot numbers here must match the indices cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131232394, 1);
        sViewsWithIds.put(2131232929, 2);
        sViewsWithIds.put(2131231678, 3);
        sViewsWithIds.put(2131232971, 4);
        sViewsWithIds.put(2131232407, 5);
        sViewsWithIds.put(2131233259, 6);
        sViewsWithIds.put(2131233264, 7);
        sViewsWithIds.put(2131233275, 8);
        sViewsWithIds.put(2131233262, 9);
        sViewsWithIds.put(2131233260, 10);
        sViewsWithIds.put(2131233270, 11);
        sViewsWithIds.put(2131232974, 12);
        sViewsWithIds.put(2131232410, 13);
        sViewsWithIds.put(2131233268, 14);
        sViewsWithIds.put(2131233269, 15);
        sViewsWithIds.put(2131233266, 16);
        sViewsWithIds.put(2131233267, 17);
        sViewsWithIds.put(2131233194, 18);
        sViewsWithIds.put(2131231592, 19);
        sViewsWithIds.put(2131232988, 20);
        sViewsWithIds.put(2131232987, 21);
        sViewsWithIds.put(2131232990, 22);
        sViewsWithIds.put(2131232991, 23);
        sViewsWithIds.put(2131232992, 24);
        sViewsWithIds.put(2131232989, 25);
        sViewsWithIds.put(2131232251, 26);
        sViewsWithIds.put(2131233193, 27);
        sViewsWithIds.put(2131233199, 28);
    }

    public InsuranceInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 29 is the slot count: the root plus the 28 id-table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private InsuranceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable registrations. The root goes to the superclass as its first
        // argument, and rootLayout is inherited, which is why its tag is cleared below without an
        // assignment here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.HorizontalScrollView) bindings[19]
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[26]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[28]
                , (cn.cynovan.icom.insurance.widget.order.JiakbInfoRow) bindings[6]
                , (cn.cynovan.icom.insurance.widget.order.JiakbInfoRow) bindings[10]
                , (cn.cynovan.icom.insurance.widget.order.JiakbInfoRow) bindings[9]
                , (cn.cynovan.icom.insurance.widget.order.JiakbInfoRow) bindings[7]
                , (cn.cynovan.icom.insurance.widget.order.JiakbInfoRow) bindings[16]
                , (cn.cynovan.icom.insurance.widget.order.JiakbInfoRow) bindings[17]
                , (cn.cynovan.icom.insurance.widget.order.JiakbInfoRow) bindings[14]
                , (cn.cynovan.icom.insurance.widget.order.JiakbInfoRow) bindings[15]
                , (cn.cynovan.icom.insurance.widget.order.JiakbInfoRow) bindings[11]
                , (cn.cynovan.icom.insurance.widget.order.JiakbInfoRow) bindings[8]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, 0x1, and asks for a rebind; with nothing bound, that pass
                // only clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, or after invalidateAll,
            // since no other method here sets a flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no registrations, no field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/
}
