/*
 * Binds one RankBean to six text views inside a LinearLayout. setRank registers the bean as the
 * observable in local slot 0, so later property changes return through onFieldChange and
 * onChangeRank, which set one dirty bit per property. executeBindings snapshots and clears the
 * bits, then reads and writes only the properties whose own bit, the whole-bean bit 0x1 or the
 * full-pass bit 0x80 is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


import cn.cynovan.icom.insurance.network.bean.RankBean;

public class RankItemBinding5 extends RankDataBinding  {
    /**
     * A null table means every view is found through its binding tag rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView text1;
    @NonNull
    private final TextView text2;
    @NonNull
    private final TextView text3;
    @NonNull
    private final TextView text4;
    @NonNull
    private final TextView text5;
    @NonNull
    private final TextView text6;
    /**
     * Bits: 0x1 whole rank, 0x2 through 0x40 one per view from text1 to text6, 0x80 full pass.
     * Every bit starts set until invalidateAll narrows the value to 0x80.
     */
    private long mDirtyFlags = -1L;
    public RankItemBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and text1 to text6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private RankItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observer slot that setRank registers the bean
        // into.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text1 = (TextView) bindings[1];
        this.text1.setTag(null);
        this.text2 = (TextView) bindings[2];
        this.text2.setTag(null);
        this.text3 = (TextView) bindings[3];
        this.text3.setTag(null);
        this.text4 = (TextView) bindings[4];
        this.text4.setTag(null);
        this.text5 = (TextView) bindings[5];
        this.text5.setTag(null);
        this.text6 = (TextView) bindings[6];
        this.text6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask, so the next pass refreshes all six texts.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 307 is handled; a value that is not a RankBean throws ClassCastException.
        if (307 == variableId) {
            setRank((RankBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRank(@Nullable RankBean Rank) {
        // Registering first makes slot 0 follow the new bean and drops the listener on the old
        // one; passing null leaves nothing registered.
        updateRegistration(0, Rank);
        this.mRank = Rank;
        synchronized(this) {
            // 0x1 is part of all six masks, so a new rank rewrites every text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(307);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable this binding registers.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeRank((RankBean) object, fieldId);
    }

    // Marks the dirty bit of the text bound to the changed property of the rank.
    private boolean onChangeRank(RankBean rank, int fieldId) {
        // Field id 0 signals that all properties changed, so it is handled like a new rank.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // Each remaining id sets the bit of one text view: 149 sets 0x2, which reaches text1
        // through mask 0x83, and so on in order up to 281, which sets 0x40 and reaches text6
        // through mask 0xc1.
        if (fieldId == 149) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 20) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == 84) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == 16) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 275) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 281) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        // Unknown field ids return false, so the framework schedules no rebind for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a change arriving after this sets a fresh bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankBean rank = mRank;
        String rankGroupName = null;
        String rankArea = null;
        String rankCompanyName = null;
        String rankAngetName = null;
        String rankPolicyNumber = null;
        String rankPremium = null;
        // 0xff covers every defined bit, and the inner checks choose which getters run.
        if ((dirtyFlags & 0xffL) != 0) {
            // For example, a change with field id 20 sets only 0x4, so of the six masks only 0x85
            // matches; area is read and only text2 is rewritten.
            if ((dirtyFlags & 0x83L) != 0 && rank != null) {
                // read rank.groupName
                rankGroupName = rank.getGroupName();
            }
            if ((dirtyFlags & 0x91L) != 0 && rank != null) {
                // read rank.angetName
                rankAngetName = rank.getAngetName();
            }
            if ((dirtyFlags & 0xa1L) != 0 && rank != null) {
                // read rank.policyNumber
                rankPolicyNumber = rank.getPolicyNumber();
            }
            if ((dirtyFlags & 0x85L) != 0 && rank != null) {
                // read rank.area
                rankArea = rank.getArea();
            }
            if ((dirtyFlags & 0x89L) != 0 && rank != null) {
                // read rank.companyName
                rankCompanyName = rank.getCompanyName();
            }
            if ((dirtyFlags & 0xc1L) != 0 && rank != null) {
                // read rank.premium
                rankPremium = rank.getPremium();
            }
        }
        // A null rank leaves every string null, and each one is still passed to its text view when
        // its bit is set.
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.text1, rankGroupName);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.text2, rankArea);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.text3, rankCompanyName);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.text4, rankAngetName);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.text5, rankPolicyNumber);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.text6, rankPremium);
        }
    }
}
