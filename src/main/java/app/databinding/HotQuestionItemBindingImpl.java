/*
 * Two-way binds the question text of a HotQuestionRespBean.Data to one TextView. setData registers
 * the object as observable local field 0, so its change notifications reach onFieldChange and
 * onChangeData, which set dirty bits. invalidateAll sets a separate bit. executeBindings then
 * rewrites the text, and on a full invalidation it also attaches a watcher whose listener copies
 * edits back through setQuestionContent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.cynovan.icom.insurance.BR;
import cn.cynovan.icom.insurance.network.bean.HotQuestionRespBean;

public class HotQuestionItemBindingImpl extends HotQuestionBinding {

    /**
     * This initializer runs before the constructor assigns questionView. That is harmless because
     * the view is read only when onChange fires.
     */
    private InverseBindingListener questionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String question = TextViewBindingAdapter.getTextString(getQuestionView(HotQuestionItemBindingImpl.this));
            // 数据不为空时写回问题内容
            HotQuestionRespBean.Data data = HotQuestionItemBindingImpl.this.data;
            if (data != null) {
                data.setQuestionContent(question);
            }
        }
    };

    /**
     * Bit 0x1 means the data was replaced or changed as a whole, 0x2 means field 302 changed, and
     * 0x4 means a full invalidation. Starting with all bits set makes the first pass do
     * everything.
     */
    private long mDirtyFlags = -1;

    public HotQuestionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }


    private HotQuestionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observable data object.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
        );
        // 设置根布局
        container.setTag(null);
        // TextView
        questionView = (TextView) bindings[1];
        // 清除标签
        questionView.setTag(null);
        setRootTag(root);
        // 标记为脏数据，请求绑定
        invalidateAll();
    }

    /**
     * updateRegistration moves the change listener from the previous object to the new one. After
     * that, changes on the old object no longer mark this binding dirty.
     */
    public void setData(HotQuestionRespBean.Data data) {
        // 注册数据监听
        updateRegistration(0, data);
        // 为 Bean 变量赋值
        this.data = data;
        // 标记为脏数据
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 标记为数据变更
        notifyPropertyChanged(BR.data);
        // 请求重新绑定
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        // BR.data is both the id accepted here and the id announced in setData.
        if (BR.data == variableId) {
            // 标记为数据变更
            setData((HotQuestionRespBean.Data) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // 标记为数据变更
                return onChangeData((HotQuestionRespBean.Data) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(HotQuestionRespBean.Data data, int fieldId) {

        // Field id 0 is the whole-object id raised by notifyChange, and it is handled like a newly
        // set object.
        if (fieldId == 0) {
            // 标记为脏数据
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // 返回成功
            return true;

        } else if (fieldId == 302) {
            // 标记为脏数据
            synchronized (this) {
                // Field 302 gets its own bit. Any other field id returns false and leaves the text
                // alone.
                mDirtyFlags |= 0x2L;
            }
            // 返回成功
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotQuestionRespBean.Data data = this.data;
        String dataUserName = null;

        // Mask 0x7 covers all three bits. For example, a field-302 change (0x2) rewrites the text,
        // but only bit 0x4 below reattaches the watcher.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null data object leaves the string null, which clears the view.
            if (data != null) {
                // 设置 TextView 文本
                dataUserName = data.getQuestionContent();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // 设置 TextView 文本
            TextViewBindingAdapter.setText(this.questionView, dataUserName);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // 设置文本变更监听
            TextViewBindingAdapter.setTextWatcher(this.questionView, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, questionListener);

        }
    }

    /**
     * 返回问题文本视图
     */
    static TextView getQuestionView(HotQuestionItemBindingImpl impl) {
        // Static accessor that questionListener uses to read the view from its outer instance.
        return impl.questionView;
    }

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131232027, 2);
    }

    // TextView
    private final TextView questionView;
}
