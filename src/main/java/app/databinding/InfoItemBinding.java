/*
 * Binds an info item layout with no bound variables: an image and five text views under a
 * ConstraintLayout root. The public constructor resolves seven slots by id. The private
 * constructor passes six of them to InfoPanelBinding, keeps the root and starts a first pass, and
 * the dirty flag only records whether that pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;

public class InfoItemBinding extends InfoPanelBinding {


    private static final SparseIntArray sViewIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // Slot numbers fix the casts in the private constructor. Slot 1 is the ImageView and slots
        // 2 to 6 are txt_info_0 to txt_info_4.
        sparseIntArray.put(R.id.image_info, 1);
        sparseIntArray.put(R.id.txt_info_0, 2);
        sparseIntArray.put(R.id.txt_info_1, 3);
        sparseIntArray.put(R.id.txt_info_2, 4);
        sparseIntArray.put(R.id.txt_info_3, 5);
        sparseIntArray.put(R.id.txt_info_4, 6);
    }

    public InfoItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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

    private InfoItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The text views reach the parent in slot order 4, 6, 5, 2, 3, which follows the parent's
        // parameter list rather than the id order in sViewIds. The 0 means no fields are observed.
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (TextView) objArr[4], (TextView) objArr[6], (TextView) objArr[5], (TextView) objArr[2], (TextView) objArr[3]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
