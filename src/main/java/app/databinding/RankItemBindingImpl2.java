/*
 * Binds four getters of a RankBean (product name, policy number, premium and policy date) to four
 * TextViews inside a LinearLayout. setRank registers the bean as observable local field 0. Each
 * property change the bean reports sets one dirty bit in onChangeRank, so executeBindings reads
 * and rewrites only the view for that property. A new bean, a whole-object change or a full
 * invalidation refreshes all four views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.cynovan.icom.insurance.network.bean.RankBean;

public class RankItemBindingImpl2 extends RankBinding3 {

	/**
	 * Bit map: 0x1 bean replaced or changed as a whole, 0x2 field 288, 0x4 field 275, 0x8 field
	 * 281, 0x10 field 271, and 0x20 full invalidation.
	 */
	private long mDirtyFlags = -1;

    public RankItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
    	// sViewsWithIds is null, so no slot is filled by id lookup. Slot 0 is the root, and slots
    	// 1 to 4 are the text views.
    	this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }


	private RankItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1 reserves slot 0 for the observable RankBean. No views are
		// passed to the superclass.
		super(bindingComponent, root, 1
            );
        // 设置根布局
        mboundView0 = (LinearLayout) bindings[0];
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
        // TextView
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        setRootTag(root);
        // 标记为脏数据，请求绑定
        invalidateAll();
    }

    /**
     * updateRegistration moves the change listener from the previous bean to this one before the
     * bean is stored.
     */
    public void setRank(RankBean bean) {
        // 注册数据监听
        updateRegistration(0, bean);
        // 为 Bean 变量赋值
        this.rank = bean;
        // 标记为脏数据
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 标记为数据变更
        notifyPropertyChanged(307);
        // 请求重新绑定
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 sits inside every per-view mask, so a full invalidation rewrites all four
            // views.
            mDirtyFlags = 0x20L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // 标记为数据变更
                return onChangeRank((RankBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRank(RankBean bean, int fieldId) {

        // Field id 0 is the whole-object id raised by notifyChange. It is treated like a new bean,
        // so all four views are refreshed.
        if (fieldId == 0) {
            // 标记为脏数据并返回成功
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        else if (fieldId == 288) {
            // 标记为脏数据并返回成功
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 275) {
            // 标记为脏数据并返回成功
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 281) {
            // 标记为脏数据并返回成功
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 271) {
            // 标记为脏数据并返回成功
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other field id returns false and marks nothing.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 判断变量
        boolean variableSet = true;
        // 标记为数据变更
        if (307 == variableId) {
            // 307 is the same id that setRank announces through notifyPropertyChanged.
            setRank((RankBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String rankProductName = null;
        String rankPolicyNumber = null;
        RankBean rank = this.rank;
        String rankPremium = null;
        String rankPolicyDate = null;

        // 0x3f is the union of all six bits. Each inner mask is 0x21 plus one field bit; for
        // example, 0x25 = 0x20 | 0x4 | 0x1.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: if only field 275 changes, the flags are 0x4. Only this 0x25 test and the
            // matching setText below pass, so only the policy number view is rewritten.
            if ((dirtyFlags & 0x25L) != 0) {
                // With a null bean every string stays null, and each view that is written gets
                // cleared.
                if (rank != null) {
                    // 设置保单号
                    rankPolicyNumber = rank.getPolicyNumber();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (rank != null) {
                    // 设置险种名称
                    rankProductName = rank.getProductName();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (rank != null) {
                    // 设置保单日期
                    rankPolicyDate = rank.getPolicyDate();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (rank != null) {
                    // 设置保费
                    rankPremium = rank.getPremium();
                }
            }
        }

        // Each setText uses the same mask as its read above, so a view is never written with a
        // value that was skipped and left null.
        if ((dirtyFlags & 0x23L) != 0) {
            // 设置险种名称
            TextViewBindingAdapter.setText(this.mboundView1, rankProductName);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // 设置保单号
            TextViewBindingAdapter.setText(this.mboundView2, rankPolicyNumber);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // 设置保费
            TextViewBindingAdapter.setText(this.mboundView3, rankPremium);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // 设置保单日期
            TextViewBindingAdapter.setText(this.mboundView4, rankPolicyDate);
        }
    }

    private static final SparseIntArray sViewsWithIds = null;

    // View
    private final LinearLayout mboundView0;
    // TextView
    private final TextView mboundView1;
    // TextView
    private final TextView mboundView2;
    // TextView
    private final TextView mboundView3;
    // TextView
    private final TextView mboundView4;
}
