/*
 * Two-way binds a DanZhengDelReqBean to three MaterialEditText inputs. executeBindings copies the
 * bean's start number, end number and reason into the inputs. On a full invalidation it also
 * installs text watchers whose InverseBindingListeners copy each edit back through the bean's
 * setters. Dirty bits in mDirtyFlags decide which of those steps run; setBean and invalidateAll
 * set them under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.cynovan.icom.insurance.network.bean.DanZhengDelReqBean;

import com.rengwuxian.materialedittext.MaterialEditText;

public class DanZhengDelBindingImpl extends DanZhengDelBinding {

    /**
     * Runs on each text change of numberInput and writes the current text to setEndNo. With no
     * bean set, the edit stays only in the view.
     */
    private InverseBindingListener endNoListener
            = new InverseBindingListener() {

        @Override
        public void onChange() {
            String endNo = TextViewBindingAdapter.getTextString(numberInput);
            // 判断是否绑定并被变更
            DanZhengDelReqBean bean = DanZhengDelBindingImpl.this.bean;
            if (bean != null) {
                bean.setEndNo(endNo);
            }
        }
    };

    /**
     * Same pattern for nameInput, with the text written through setReason.
     */
    private InverseBindingListener reasonListener
            = new InverseBindingListener() {

        @Override
        public void onChange() {
            String reason = TextViewBindingAdapter.getTextString(nameInput);
            // 判断是否绑定并被变更
            DanZhengDelReqBean bean = DanZhengDelBindingImpl.this.bean;
            if (bean != null) {
                bean.setReason(reason);
            }
        }
    };

    /**
     * Same pattern for codeInput, with the text written through setStartNo.
     */
    private InverseBindingListener startNoListener
            = new InverseBindingListener() {

        @Override
        public void onChange() {
            String startNo = TextViewBindingAdapter.getTextString(codeInput);
            // 判断是否绑定并被变更
            DanZhengDelReqBean bean = DanZhengDelBindingImpl.this.bean;
            if (bean != null) {
                bean.setStartNo(startNo);
            }
        }
    };


    /**
     * All bits start set, so the first pass runs both the text step (mask 0x3) and the watcher
     * step (mask 0x2).
     */
    private long mDirtyFlags = -1;

    public DanZhengDelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots. Slot 4 is filled from the single id listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }


    private DanZhengDelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in the order 0, 2, 3, 1, 4. The inputs this class later uses
        // as numberInput, nameInput and codeInput come from that superclass.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (MaterialEditText) bindings[2]
                , (MaterialEditText) bindings[3]
                , (MaterialEditText) bindings[1]
                , (Button) bindings[4]
        );
        // 设置根布局
        container.setTag(null);
        // 结束码
        numberInput.setTag(null);
        // 原因
        nameInput.setTag(null);
        // 起始码
        codeInput.setTag(null);
        // 设置根视图
        setRootTag(root);
        // 标记为脏数据
        invalidateAll();
    }

    @Override
    public void setBean(DanZhengDelReqBean bean) {
        // 保留请求变量
        this.bean = bean;
        // 标记为脏数据
        synchronized (this) {
            // Only bit 0x1 is added. A new bean therefore refreshes the texts but does not
            // reinstall the watchers, which need bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        // 标记为数据变更
        notifyPropertyChanged(109);
        // 请求重新绑定
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, which lies inside both masks, so this one bit reruns the text step and
            // the watcher step.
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
        // 109 is the same id that setBean sends through notifyPropertyChanged. Other ids return
        // false.
        if (109 == variableId) {
            setBean((DanZhengDelReqBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observable, so this always returns false.
        switch (localFieldId) {

        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together under the lock lets a change made during this
            // pass schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String danZhengBeanStartNo = null;
        String danZhengBeanEndNo = null;
        DanZhengDelReqBean bean = this.bean;
        String danZhengBeanReason = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean all three strings stay null, which clears the inputs.
            if (bean != null) {
                // 设置起始码
                danZhengBeanStartNo = bean.getStartNo();
                // 设置结束码
                danZhengBeanEndNo = bean.getEndNo();
                // 设置原因
                danZhengBeanReason = bean.getReason();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // 设置结束码
            TextViewBindingAdapter.setText(this.numberInput, danZhengBeanEndNo);
            // 设置原因
            TextViewBindingAdapter.setText(this.nameInput, danZhengBeanReason);
            // 设置起始码
            TextViewBindingAdapter.setText(this.codeInput, danZhengBeanStartNo);
        }

        // Bit 0x2 comes only from invalidateAll and the initial all-bits value. On the first pass
        // the texts above are written before any watcher exists, so that initial fill is not
        // copied back into the bean.
        if ((dirtyFlags & 0x2L) != 0) {
            // 设置结束码文本变更监听
            TextViewBindingAdapter.setTextWatcher(this.numberInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, endNoListener);
            // 设置原因文本变更监听
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, reasonListener);
            // 设置起始码文本变更监听
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, startNoListener);

        }
    }

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only one id is looked up, and it fills slot 4, the Button.
        sViewsWithIds.put(2131231200, 4);
    }
}
