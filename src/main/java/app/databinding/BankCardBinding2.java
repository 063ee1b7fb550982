/*
 * Binds a BankCardRespBean into a card layout. setBankCard stores the bean, sets a dirty bit and
 * asks for a rebind; executeBindings later copies the id-card name and bank name into three text
 * views. Eight views are gathered from the root: four go to the superclass fields and four are
 * held here. One long of dirty bits, guarded by this object's lock, is shared by the setter,
 * invalidateAll, executeBindings and hasPendingBindings. Each of those writers sets a bit, and
 * each bind reads the bits and clears them all.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.BankCardRespBean;

public class BankCardBinding2 extends BankCardBinding {

    /**
     * Maps the layout ids of views that carry no binding expressions to slots 4 to 7 of the
     * bindings array; slots 0 to 3 are the tagged views that receive data.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bankCardIv, 4);
        sViewsWithIds.put(R.id.decodeBankBtn, 5);
        sViewsWithIds.put(R.id.userId, 6);
        sViewsWithIds.put(R.id.userCard, 7);
    }

    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private long mDirtyFlags = -1L;

    public BankCardBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills an array of 8 from binding tags and the
        // id table; the private constructor then splits that array between the superclass and
        // these fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private BankCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, so the base class never
        // calls onFieldChange with a case to handle.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[6]
                , (Button) bindings[5]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each bound view's binding tag is cleared once mapBindings has read it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the binding to its root view so it can later be looked up from that view.
        this.setRootTag(root);
        // Sets the full-rebind bit so the first pass writes all three texts, even before any bean
        // arrives.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setBankCard(BankCardRespBean bankCard) {
        // The bean is assigned without being registered, so only calling this setter or
        // invalidateAll refreshes the texts.
        this.mBankCard = bankCard;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 54 changed; setVariable routes the same id
        // back to this setter.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setter call arriving during
            // the bind sets a fresh bit and causes another pass, instead of being wiped out.
            dirtyFlagsLocal = mDirtyFlags;
            mDirtyFlags = 0;
        }

        BankCardRespBean bankCard = mBankCard;
        String bankCardEbaoBankName = null;
        String bankCardUserIdcardName = null;
        String bankCardEbaoBankNameMboundView2GetResourcesGetStringR1String = null;

        // Both blocks test 0x3, which is setter bit 0x1 or invalidateAll bit 0x2. For example,
        // after setBankCard the flags are 0x1, and 0x1 & 0x3 is 1, so all three texts are
        // rewritten.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
                // With a null bean both names stay null, and the string concatenation below then
                // appends the text null to the label.
                if (bankCard != null) {
                    // read bankCard.ebaoBankName
                    bankCardEbaoBankName = bankCard.getEbaoBankName();
                    // read bankCard.userIdcardName
                    bankCardUserIdcardName = bankCard.getUserIdcardName();
                }

                // bank name label followed by bankCard.ebaoBankName
                bankCardEbaoBankNameMboundView2GetResourcesGetStringR1String = mboundView2.getResources().getString(2131755108) + bankCardEbaoBankName;
        }
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, bankCardUserIdcardName);
            TextViewBindingAdapter.setText(this.mboundView2, bankCardEbaoBankNameMboundView2GetResourcesGetStringR1String);
            TextViewBindingAdapter.setText(this.mboundView3, bankCardEbaoBankName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit set by the setter or invalidateAll has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 54 is accepted. Any other id returns false, so the caller can tell this layout
        // has no such variable; a value of another type fails the cast.
        if (54 == variableId) {
            setBankCard((BankCardRespBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
