/*
 * Shows one wallet bill entry. setWalletBill or setVariable stores the bean, sets bit 0x1 and
 * requests a rebind. executeBindings then copies the bill's date, type name, amount and balance
 * into four text views and tags the superclass container with the bean. The bean is not observed,
 * so later changes to its fields appear only after it is set again or invalidateAll is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.cynovan.icom.insurance.network.bean.MyRichesWalletBillBean;

public class WalletBillBinding2 extends WalletBillBinding {

    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    /**
     * The four text views have no ids in sViewsWithIds and are found by binding tags; they exist
     * only in this class, not in the superclass.
     */
    private final android.widget.TextView dealDateView;
    private final android.widget.TextView dealTypeView;
    private final android.widget.TextView dealMoneyView;
    private final android.widget.TextView dealBalanceView;

    static {
        // Null because every view of this layout is located through its binding tag, not by id.
        sViewsWithIds = null;
    }

    public WalletBillBinding2(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 6, null, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int parentId, Object childObj, int fieldId) {
        // Returns false because no local field is observed: the constructor declares zero, and
        // setWalletBill registers nothing.
        return false;
    }

    @Override
    public void setWalletBill(MyRichesWalletBillBean WalletBill) {

        // The bean is stored before the flag is set, so the scheduled rebind reads it.
        this.walletBill = WalletBill;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 48 is the variable id that setVariable matches.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; the 0x3 masks below react to it and to a new bill (0x1).
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag = 0;
        synchronized (this) {
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0;
        }
        MyRichesWalletBillBean walletBill = this.walletBill;
        String walletBillGetDealDateOnUiThread = null;
        String walletBillGetDealBalanceOnUiThread = null;
        String walletBillGetDealTypeNameOnUiThread = null;
        String walletBillGetDealMoneyOnUiThread = null;

        // For example, a new bill gives 0x1; 0x1 & 0x3 is nonzero, so all four getters run. With a
        // null bill the getters are skipped and the four strings stay null.
        if ((dirtyFlag & 0x3) != 0) {

                if (walletBill != null) {
                    // read walletBill.dealDate
                    walletBillGetDealDateOnUiThread = walletBill.getDealDate();
                    // read walletBill.dealBalance
                    walletBillGetDealBalanceOnUiThread = walletBill.getDealBalance();
                    // read walletBill.dealTypeName
                    walletBillGetDealTypeNameOnUiThread = walletBill.getDealTypeName();
                    // read walletBill.dealMoney
                    walletBillGetDealMoneyOnUiThread = walletBill.getDealMoney();
                }
        }
        if ((dirtyFlag & 0x3) != 0) {

            // Puts the current bean, or null, on the container as its tag, so code holding that
            // view can read the bill back.
            this.container.setTag(walletBill);
            // Null values are written too, so rebinding with no bill empties the texts instead of
            // keeping the previous entry's values.
            TextViewBindingAdapter.setText(this.dealDateView, walletBillGetDealDateOnUiThread);
            TextViewBindingAdapter.setText(this.dealTypeView, walletBillGetDealTypeNameOnUiThread);
            TextViewBindingAdapter.setText(this.dealMoneyView, walletBillGetDealMoneyOnUiThread);
            TextViewBindingAdapter.setText(this.dealBalanceView, walletBillGetDealBalanceOnUiThread);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 48 is accepted; the cast throws ClassCastException for a value of another type.
        if (48 == variableId) {
            setWalletBill((MyRichesWalletBillBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private WalletBillBinding2(DataBindingComponent component, View rootView, Object[] bindings) {
        // Declares zero observed fields; slot 1 is the container handed to the superclass and slot
        // 0 is the root.
        super(component, rootView, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        
        // The container and each local view lose their mapping tags here; executeBindings later
        // sets the container's tag to the bean.
        this.container.setTag( null);
        this.rootLayout =      (LinearLayout) bindings[0];
        this.rootLayout.setTag( null);
        this.dealDateView =      (TextView) bindings[2];
        this.dealDateView.setTag( null);
        this.dealTypeView =      (TextView) bindings[3];
        this.dealTypeView.setTag( null);
        this.dealMoneyView =      (TextView) bindings[4];
        this.dealMoneyView.setTag( null);
        this.dealBalanceView =      (TextView) bindings[5];
        this.dealBalanceView.setTag( null);

        setRootTag(rootView);
        // Must stay last: it requests the first rebind only after every view field is assigned.
        invalidateAll();
    }

}
