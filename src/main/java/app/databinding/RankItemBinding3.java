/*
 * Shows a RankNativeBean in five TextViews: oneName, twoName, threeName, myRank and myName.
 * setRankBean observes the bean, and bean property callbacks map each changed property to its own
 * dirty bit. executeBindings clears the flags under the lock and rewrites only the text views
 * whose bits are set. invalidateAll, called from the constructor, forces the first full pass.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.RankNativeBean;

/**
 * 排行榜条目的视图绑定
 */
public class RankItemBinding3 extends RankBindingBase {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // A null id table means every view is found through its binding tag; slot 0 is the root
        // LinearLayout and slots 1 to 5 are the text views.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mRoot;
    @NonNull
    private final android.widget.TextView mOneView;
    @NonNull
    private final android.widget.TextView mTwoView;
    @NonNull
    private final android.widget.TextView mThreeView;
    @NonNull
    private final android.widget.TextView mRankView;
    @NonNull
    private final android.widget.TextView mNameView;

    // dirtyFlags
    private long mDirtyFlags = -1L;

    public RankItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private RankItemBinding3(DataBindingComponent bindingComponent, View userView, Object[] objects) {
        // The value 1 declares one observable local field, slot 0, which setRankBean fills.
        super(bindingComponent, userView, 1);
        this.mRoot = (android.widget.LinearLayout) objects[0];
        this.mRoot.setTag(null);
        this.mOneView = (android.widget.TextView) objects[1];
        this.mOneView.setTag(null);
        this.mTwoView = (android.widget.TextView) objects[2];
        this.mTwoView.setTag(null);
        this.mThreeView = (android.widget.TextView) objects[3];
        this.mThreeView.setTag(null);
        this.mRankView = (android.widget.TextView) objects[4];
        this.mRankView.setTag(null);
        this.mNameView = (android.widget.TextView) objects[5];
        this.mNameView.setTag(null);
        setRootTag(userView);
        invalidateAll();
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
        // Only id 43 is accepted; other ids return false so the caller knows the variable is not
        // part of this layout.
        if (43 == variableId) {
            setRankBean((RankNativeBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Re-registers observation in slot 0 to the new bean and sets bit 0x1, which all five text
     * masks contain, so every text refreshes on the next pass.
     */
    @Override
    public void setRankBean(@Nullable RankNativeBean RankBean) {
        updateRegistration(0, RankBean);
        this.rankBean = RankBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * 64 is bit 0x40, present in every mask of executeBindings, so one full pass writes all five
     * texts.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((RankNativeBean) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole bean changed (bit 0x1). 236 sets 0x2 for oneName (mask 0x43), 379
     * sets 0x4 for twoName (0x45), 359 sets 0x8 for threeName (0x49), 229 sets 0x10 for myRank
     * (0x51) and 228 sets 0x20 for myName (0x61). Unknown ids return false and cause no rebind.
     */
    private boolean onChangeBean(RankNativeBean bean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 236) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 379) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 359) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 229) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 228) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change during the pass sets new bits
        // for a later pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myRank = null;
        java.lang.String myName = null;
        java.lang.String threeName = null;
        java.lang.String twoName = null;
        java.lang.String oneName = null;
        cn.cynovan.icom.insurance.network.bean.RankNativeBean rankBean = this.rankBean;

        // 0x7f covers every bit this class sets, so any pending change enters the read block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: only property 359 changed, so dirtyFlags is 0x8. Then 0x8 & 0x49 is nonzero
            // and threeName is read and written, while the masks 0x43, 0x45, 0x51 and 0x61 miss
            // and those views keep their text.
            if (((dirtyFlags & 0x49L) != 0)) {

                // A null bean leaves each read value null, and that null is written to the
                // matching view below.
                if (rankBean != null) {
                    // read rankBean.threeName
                    threeName = rankBean.getThreeName();
                }
            }
            if (((dirtyFlags & 0x45L) != 0)) {

                if (rankBean != null) {
                    // read rankBean.twoName
                    twoName = rankBean.getTwoName();
                }
            }
            if (((dirtyFlags & 0x43L) != 0)) {

                if (rankBean != null) {
                    // read rankBean.oneName
                    oneName = rankBean.getOneName();
                }
            }
            if (((dirtyFlags & 0x51L) != 0)) {

                if (rankBean != null) {
                    // read rankBean.myRank
                    myRank = rankBean.getMyRank();
                }
            }
            if (((dirtyFlags & 0x61L) != 0)) {

                if (rankBean != null) {
                    // read rankBean.myName
                    myName = rankBean.getMyName();
                }
            }
        }
        // Each view is written under the same mask used to read its value, so a skipped read never
        // overwrites a view with a stale null.
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.mOneView, oneName);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.mTwoView, twoName);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.mThreeView, threeName);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.mRankView, myRank);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mNameView, myName);
        }
    }
}
