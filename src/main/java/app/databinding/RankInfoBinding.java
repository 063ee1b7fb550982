/*
 * Binds a RankBean to three text views showing premium, area and ranking number. setRank stores
 * and observes the bean, each property change sets one dirty bit, and executeBindings calls only
 * the getters whose bits are set. The bean is observed as local field 0, and the dirty bits are
 * shared under synchronized(this) between the callbacks and the binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.cynovan.icom.insurance.network.bean.RankBean;

public class RankInfoBinding extends RankBeanBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        // No layout ids are mapped, so mapBindings fills the four slots, the root layout and three
        // text views, without an id table.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout rankLayout;
    private final TextView premiumText;
    private final TextView areaText;
    private final TextView rankingNumberText;

    public RankInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RankInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the rank bean slot 0, which setRank and onFieldChange
        // both use.
        super(bindingComponent, root, 1
            );
        this.rankLayout = (LinearLayout) bindings[0];
        this.rankLayout.setTag(null);
        this.premiumText = (TextView) bindings[1];
        this.premiumText.setTag(null);
        this.areaText = (TextView) bindings[2];
        this.areaText.setTag(null);
        this.rankingNumberText = (TextView) bindings[3];
        this.rankingNumberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in all three text masks, so a full invalidate rewrites every text.
                mDirtyFlags = 0x10L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRank((RankBean) object, fieldId);
        }
        return false;
    }

    // Maps a changed property of the bound rank to its dirty bit
    private boolean onChangeRank(RankBean Rank, int fieldId) {
        // Id 0 marks the whole bean, and ids 281, 20 and 308 set 0x2, 0x4 and 0x8. For example, id
        // 20 sets 0x4, which appears only in mask 0x15, so only areaText is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 308) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 307 is accepted; any other id returns false.
        if (307 == variableId) {
            setRank((RankBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRank(RankBean Rank) {
        // Registering slot 0 routes the bean's property notifications to onChangeRank. Setting
        // 0x1, which every text mask contains, then refreshes all three texts for the new bean.
        updateRegistration(0, Rank);
        this.mRankBean = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(307);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and then clearing the flags under the lock keeps any bits set during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String rankPremium = null;
        RankBean rank = this.mRankBean;
        String rankRankingNmuber = null;
        String rankArea = null;

        // With a null rank, or when a text's bit is clear, its value keeps the null it started
        // with. setText then runs only for texts whose mask matches, so calling setRank(null)
        // clears all three texts.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    if (rank != null) {
                        rankRankingNmuber = rank.getRankingNmuber();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (rank != null) {
                        rankArea = rank.getArea();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                    if (rank != null) {
                        rankPremium = rank.getPremium();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.premiumText, rankPremium);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.areaText, rankArea);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.rankingNumberText, rankRankingNmuber);
        }
    }
}
