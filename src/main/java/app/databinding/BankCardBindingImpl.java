/*
 * Binds one BankCardRespBean to three text views: the holder's name, the bank name, and the bank
 * name after a prefix string read from resources. setBean and invalidateAll set bits in
 * mDirtyFlags under the instance lock and ask for a rebind. executeBindings later takes and clears
 * those bits and writes the three texts. Five more views are located by id and passed to the
 * superclass; this class writes no data to them.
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

import cn.cynovan.icom.insurance.network.bean.BankCardRespBean;

public class BankCardBindingImpl extends BankCardBinding3 {

    /**
     * Starts with every bit set so the first pass writes all views. Bit 0x1 marks a new bean and
     * bit 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1;

    public BankCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a nine-slot array. Slots 4 to 8 are filled by looking up the ids
        // listed in sViewsWithIds, and slots 0 to 3 are kept by this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }


    private BankCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id-located views go to the superclass in the order its constructor declares, which
        // is slot order 7, 8, 4, 6, 5, not ascending.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (Button) bindings[8]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[6]
                , (Button) bindings[5]
        );
        // 设置根布局
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        // TextView
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        // TextView
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        // TextView
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        setRootTag(root);
        // 标记为脏数据，请求绑定
        invalidateAll();
    }

    @Override
    public void setBean(BankCardRespBean bean) {
        // 保留请求变量
        this.bean = bean;
        // 标记为脏数据
        synchronized (this) {
            // OR keeps any pending invalidation bit. A bean set right after construction turns 0x2
            // into 0x3, and either bit triggers the full text pass.
            mDirtyFlags |= 0x1L;
        }
        // 标记为数据变更
        notifyPropertyChanged(54);
        // 请求重新绑定
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. That loses nothing, because executeBindings tests 0x1 and
            // 0x2 together through one 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 54 is the same id that setBean sends through notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false.
        if (54 == variableId) {
            setBean((BankCardRespBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass gets a local field count of 0 and nothing is registered, so no change is
        // ever handled here.
        switch (localFieldId) {

        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock means a setBean that arrives during a pass
        // sets fresh bits and schedules another pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BankCardRespBean bankCard = this.bean;
        String bankCardEbaoBankName = null;
        String preBankCardEbaoBankName = null;
        String bankCardUserIdcardName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean both strings stay null and the two plain views are cleared. String
            // concatenation then appends the text "null" to the prefix.
            if (bankCard != null) {
                // 获取银行名称
                bankCardEbaoBankName = bankCard.getEbaoBankName();
                // 设置持卡人姓名
                bankCardUserIdcardName = bankCard.getUserIdcardName();
            }
            // 拼接前缀文本与银行名称
            preBankCardEbaoBankName = mboundView2.getResources().getString(2131755108) + bankCardEbaoBankName;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // 设置持卡人姓名
            TextViewBindingAdapter.setText(this.mboundView1, bankCardUserIdcardName);
            // 设置带前缀的银行名称
            TextViewBindingAdapter.setText(this.mboundView2, preBankCardEbaoBankName);
            // 设置银行名称
            TextViewBindingAdapter.setText(this.mboundView3, bankCardEbaoBankName);
        }
    }

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131231821, 4);
        sViewsWithIds.put(2131233099, 5);
        sViewsWithIds.put(2131232638, 6);
        sViewsWithIds.put(2131230934, 7);
        sViewsWithIds.put(2131230988, 8);
    }

    // View
    private final RelativeLayout mboundView0;

    // TextView
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
}
