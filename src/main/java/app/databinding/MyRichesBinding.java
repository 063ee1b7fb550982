/*
 * Shows three money amounts from an observable response bean, substituting a fallback string
 * resource when an amount is empty. It also attaches the listener's click handler to the
 * empty-state view. setBean, setListener or property notifications from the bean set bits in
 * mDirtyFlags and request a rebind. executeBindings then updates only the views whose bits are
 * set. Bits: 1 whole bean, 2 listener, 4 balance, 8 amount, 16 withdrawal amount, 32 full rebind.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.MyRichesResponseBean;
import cn.cynovan.icom.insurance.ui.main.activity.MyRichesActivity;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyRichesBinding extends MyRichesBaseBinding {
    
    /**
     * Maps three view ids to slots 5 to 7 of the bindings array; the remaining slots come from the
     * layout's tags.
     */
    private static final SparseIntArray sViewsWithIds;
    
    private final LinearLayout mRootLayout;
    
    private final TextView tvBalance;
    
    private final TextView tvAmountMoney;
    
    private final TextView tvWithdraw;
    
    /**
     * Pending-work bits, read and written only inside synchronized(this).
     */
    private long mDirtyFlags;
    
    private MyRichesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field reserves observer slot 0 for the bean. The listener is not observed, so
        // only setListener marks it dirty.
        super(bindingComponent, root, 1, ((TextView) (bindings[7])), ((SwipeRefreshLayout) (bindings[5])), ((XRecyclerView) (bindings[6])), ((TextView) (bindings[2]))
        );
        // Replaced by 32 in invalidateAll before any binding runs.
        this.mDirtyFlags = -1;
        this.mRootLayout = ((LinearLayout) (bindings[0]));
        this.mRootLayout.setTag(null);
        this.tvBalance = ((TextView) (bindings[1]));
        this.tvBalance.setTag(null);
        this.tvAmountMoney = ((TextView) (bindings[3]));
        this.tvAmountMoney.setTag(null);
        this.tvWithdraw = ((TextView) (bindings[4]));
        this.tvWithdraw.setTag(null);
        // tvEmpty is a superclass field but is bound here, so its tag is cleared like the private
        // views.
        this.tvEmpty.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    public MyRichesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 32, so this forces all text updates and the
            // click listener attachment.
            this.mDirtyFlags = 32;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 89 and 323 select the listener and the bean; any other id returns false.
        if (89 == variableId) {
            setListener((MyRichesActivity.ItemActions) variable);
        }
        else if (323 == variableId) {
            setBean((MyRichesResponseBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setListener(MyRichesActivity.ItemActions listener) {
        // Bit 2 alone updates only the tvEmpty click listener and leaves the money fields
        // untouched.
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    
    @Override
    public void setBean(MyRichesResponseBean bean) {
        // Observes the new bean in slot 0 instead of the old one, so its property changes arrive
        // through onFieldChange.
        this.updateRegistration(0, bean);
        this.mBean = bean;
        synchronized (this) {
            // Every money mask includes bit 1, so all three amounts are reread from the new bean.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingVariable) {
        switch (localFieldId) {
            case 0:
                return onBeanChanged((MyRichesResponseBean) variable, bindingVariable);
        }
        return false;
    }
    
    private boolean onBeanChanged(MyRichesResponseBean Bean, int fieldId) {
        // Id 0 means the whole bean changed, so every amount is reread. Unlisted ids return false
        // and request nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 22) {
            // balance
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 13) {
            // amount money
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 397) {
            // withdraw money
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String beanAmountMoney = null;
        java.lang.String beanBalance = null;
        java.lang.String beanWithDrawMoney = null;
        boolean beanBalanceEmpty = false;
        boolean beanAmountMoneyEmpty = false;
        boolean beanWithDrawMoneyEmpty = false;
        java.lang.String balanceText = null;
        java.lang.String amountMoneyText = null;
        java.lang.String withDrawMoneyText = null;
        ThrottledClickListener listenerClickHandler = null;
        synchronized (this) {
            // Flags are copied and reset under the lock, so notifications during the pass set bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyRichesActivity.ItemActions listener = mListener;
        MyRichesResponseBean bean = mBean;
        if ((dirtyFlags & 0x22L) != 0) {
            if (listener != null) {
                // A null listener leaves the handler null, and setting a null click listener on
                // tvEmpty clears the previous one.
                listenerClickHandler = listener.clickHandler;
            }
        }
        // 0x3d covers the bean, the three amount bits and the full-rebind bit, but not the
        // listener bit, so a listener-only change skips all bean reads.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                if (bean != null) {
                    beanBalance = bean.getBalance();
                }
                // A null bean leaves beanBalance null, which TextUtils.isEmpty treats as empty, so
                // the fallback text is shown. The same holds for the other two amounts.
                beanBalanceEmpty = TextUtils.isEmpty(beanBalance);
                if ((dirtyFlags & 0x25L) != 0) {
                    if (beanBalanceEmpty) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (bean != null) {
                    beanAmountMoney = bean.getAmountMoney();
                }
                beanAmountMoneyEmpty = TextUtils.isEmpty(beanAmountMoney);
                if ((dirtyFlags & 0x29L) != 0) {
                    if (beanAmountMoneyEmpty) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (bean != null) {
                    beanWithDrawMoney = bean.getWithDrawMoney();
                }
                beanWithDrawMoneyEmpty = TextUtils.isEmpty(beanWithDrawMoney);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (beanWithDrawMoneyEmpty) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // empty values are replaced by a fallback text resource
        if ((dirtyFlags & 0x25L) != 0) {
            // Example: a balance of "12.50" is shown as is, while "" or null shows the fallback
            // string instead.
            balanceText = beanBalanceEmpty ? this.tvBalance.getResources().getString(2131756156) : beanBalance;
        }
        if ((dirtyFlags & 0x29L) != 0) {
            amountMoneyText = beanAmountMoneyEmpty ? this.tvAmountMoney.getResources().getString(2131756156) : beanAmountMoney;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            withDrawMoneyText = beanWithDrawMoneyEmpty ? this.tvWithdraw.getResources().getString(2131756156) : beanWithDrawMoney;
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.tvBalance, balanceText);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.tvAmountMoney, amountMoneyText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvWithdraw, withDrawMoneyText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Runs when the listener changes or on a full rebind; a new bean alone does not
            // reattach the handler.
            this.tvEmpty.setOnClickListener(listenerClickHandler);
        }
    }
    
    static {
        sViewsWithIds = new SparseIntArray();
        MyRichesBinding.sViewsWithIds.put(R.id.tv_balance, 5);
        MyRichesBinding.sViewsWithIds.put(R.id.tv_amount_money, 6);
        MyRichesBinding.sViewsWithIds.put(R.id.tv_withdraw, 7);
    }
}
