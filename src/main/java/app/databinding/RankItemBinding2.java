/*
 * Shows the top three names plus the user's own rank and name from an observable RankNativeBean,
 * and updates each text view only for the property that changed. setRank registers the bean in
 * observed-field slot 0, so the bean's property notifications arrive in onFieldChange, which maps
 * each property id to its own dirty bit. executeBindings snapshots the bits and tests per-view
 * masks. Each mask combines the view's property bit with 0x1 (bean replaced or whole bean changed)
 * and 0x40 (invalidateAll).
 */
package app.databinding;

import android.view.View;

public class RankItemBinding2 extends RankItemBinding {

    private static final android.util.SparseIntArray sViewsWithIds = null;

    private  final android.widget.TextView myNameText;
    private  final android.widget.TextView myRankText;
    private  final android.widget.TextView oneNameText;
    private  final android.widget.TextView threeNameText;
    private  final android.widget.TextView twoNameText;
    private long mDirtyFlags = -1L;

    public RankItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No views are id-mapped; the six slots hold the root layout in 0 and the five text views
        // found by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private RankItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves a single observed-field slot, the slot 0 that setRank registers the
        // bean in.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.myNameText =  (android.widget.TextView) bindings[5];
        this.myNameText.setTag(null);
        this.myRankText =  (android.widget.TextView) bindings[4];
        this.myRankText.setTag(null);
        this.oneNameText =  (android.widget.TextView) bindings[1];
        this.oneNameText.setTag(null);
        this.threeNameText =  (android.widget.TextView) bindings[3];
        this.threeNameText.setTag(null);
        this.twoNameText =  (android.widget.TextView) bindings[2];
        this.twoNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 43 is accepted; other ids return false.
        if (43 == variableId) {
            setRank((cn.cynovan.icom.insurance.network.bean.RankNativeBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRank(cn.cynovan.icom.insurance.network.bean.RankNativeBean Rank) {
        // Registering before the field is set replaces the listener on any previous bean, so only
        // the current bean's changes reach onFieldChange.
        updateRegistration(0, Rank);
        this.rank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the only registered slot, so any other id is ignored.
                return onChangeBean((cn.cynovan.icom.insurance.network.bean.RankNativeBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(cn.cynovan.icom.insurance.network.bean.RankNativeBean Bean, int fieldId) {
        // whole bean
        if (fieldId == 0) {
            // Bit 0x1 is part of every view's mask, so a whole-bean change refreshes all five
            // texts.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // oneName
        else if (fieldId == 236) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // twoName
        else if (fieldId == 379) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // threeName
        else if (fieldId == 359) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // myRank
        else if (fieldId == 229) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // myName
        else if (fieldId == 228) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown property ids set no bit and return false, which leaves the views as they are.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.cynovan.icom.insurance.network.bean.RankNativeBean rank = this.rank;
        java.lang.String rankOneName = null;
        java.lang.String rankTwoName = null;
        java.lang.String rankThreeName = null;
        java.lang.String rankMyRank = null;
        java.lang.String rankMyName = null;

        // 0x7f is the union of all seven bits. If only twoName changed, dirtyFlags is 0x4, which
        // matches 0x45 but none of 0x43, 0x49, 0x51 or 0x61, so only twoNameText is read and
        // written.
        if ((dirtyFlags & 0x7fL) != 0) {


            if (((dirtyFlags & 0x43L) != 0)) {

                    // A null bean leaves the string null, and that null is still written to the
                    // view, which clears its text.
                    if (rank != null) {
                        // read rank.oneName
                        rankOneName = rank.getOneName();
                    }
            }
            if (((dirtyFlags & 0x45L) != 0)) {

                    if (rank != null) {
                        // read rank.twoName
                        rankTwoName = rank.getTwoName();
                    }
            }
            if (((dirtyFlags & 0x49L) != 0)) {

                    if (rank != null) {
                        // read rank.threeName
                        rankThreeName = rank.getThreeName();
                    }
            }
            if (((dirtyFlags & 0x51L) != 0)) {

                    if (rank != null) {
                        // read rank.myRank
                        rankMyRank = rank.getMyRank();
                    }
            }
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (rank != null) {
                        // read rank.myName
                        rankMyName = rank.getMyName();
                    }
            }
        }
        // The write conditions repeat the read masks, so a view is touched only when its value was
        // just recomputed; otherwise its current text stays.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myNameText, rankMyName);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myRankText, rankMyRank);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneNameText, rankOneName);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.threeNameText, rankThreeName);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twoNameText, rankTwoName);
        }
    }
}
