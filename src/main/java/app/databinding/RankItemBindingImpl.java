/*
 * Binds a RankBean to a row of three TextViews that show its policy number, area and company code.
 * setVariable or setRank stores the bean, registers it as observed slot 0 and sets dirty bit 1.
 * Property changes on the bean arrive through onFieldChange, and each one sets a single bit.
 * executeBindings copies and clears the bits under the lock, then updates only the views whose
 * mask matches, so a change to one property refreshes one view.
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
import androidx.databinding.ViewDataBinding;


import cn.cynovan.icom.insurance.network.bean.RankBean;

/**
 * 排行榜Item的数据绑定实现
 */
public class RankItemBindingImpl extends RankBinding2 {

    /**
     * No id map is given to mapBindings, so all four slots come from the layout's own binding
     * markers rather than from view ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView policyNumberView;
    @NonNull
    private final TextView companyCodeView;
    @NonNull
    private final TextView areaView;

    // 标志位：1=rank，2=policyNumber，4=area，8=companyCode，16=全部重新绑定
    private long dirtyFlags = -1L;

    public RankItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        4,
                        null,
                        sViewsWithIds
                )
        );
    }

    private RankItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the RankBean, which matches
        // updateRegistration(0, …) in setRank.
        super(
                bindingComponent,
                root,
                1
        );
        this.rootLayout = bindings[0] == null
                ? null
                : (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.policyNumberView = bindings[1] == null
                ? null
                : (TextView) bindings[1];
        this.policyNumberView.setTag(null);
        this.areaView = bindings[2] == null
                ? null
                : (TextView) bindings[2];
        this.areaView.setTag(null);
        this.companyCodeView = bindings[3] == null
                ? null
                : (TextView) bindings[3];
        this.companyCodeView.setTag(null);

        this.setRootTag(root);
        // Sets bit 16, so the first executeBindings refreshes all three views, because every view
        // mask includes 0x10.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object variable
    ) {
        boolean variableSet = true;
        // Variable id 307 is the only one accepted; any other id leaves the binding unchanged and
        // returns false.
        if (307 == variableId) {
            this.setRank((RankBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRank(
            @Nullable RankBean rank
    ) {
        // Registers the bean in local slot 0, replacing any bean observed before, so that its
        // property changes reach onFieldChange.
        this.updateRegistration(
                0,
                rank
        );
        this.rank = rank;
        synchronized (this) {
            // Bit 1 is in all three view masks, so replacing the bean refreshes every view: 1 &
            // 0x13, 1 & 0x15 and 1 & 0x19 are all nonzero.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(307);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            @Nullable Object object,
            int fieldId
    ) {
        boolean changed = false;
        // Only slot 0 is observed; any other slot reports no change, so no rebind follows.
        switch (localFieldId) {
            case 0: {
                changed = this.onRankFieldChange(
                        (RankBean) object,
                        fieldId
                );
                break;
            }
            default:
        }
        return changed;
    }

    private boolean onRankFieldChange(
            RankBean model,
            int fieldId
    ) {

        // Field id 0 means the whole bean changed and sets bit 1, which refreshes all views. Each
        // other id sets one bit that only one view mask tests. For example, 275 sets bit 2, and
        // only 0x13 contains it, so only the policy number is reset.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 275) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 20) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 83) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }

        // Any id not listed returns false, so changes to other bean properties cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags inside the lock means a change that arrives during
            // binding sets a fresh bit and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bean
        RankBean rank = this.rank;
        if ((dirtyFlags & 0x1fL) != 0L) {

            // Each value is read only when its view will be updated and the bean exists; if the
            // bean is null, the matching views are given null.
            String rankPolicyNumberPolicyNumber = (
                    (dirtyFlags & 0x13L) != 0L &&
                            rank != null
            ) ? (
                    rank.getPolicyNumber()
            ) : (
                    null
            );
            String rankAreaArea = (
                    (dirtyFlags & 0x15L) != 0L &&
                            rank != null
            ) ? (
                    rank.getArea()
            ) : (
                    null
            );
            String rankCompanyCodeCompanyCode = (
                    (dirtyFlags & 0x19L) != 0L &&
                            rank != null
            ) ? (
                    rank.getCompanyCode()
            ) : (
                    null
            );

            // 依赖于视图（View）的属性
            if ((dirtyFlags & 0x13L) != 0L) {
                TextViewBindingAdapter.setText(
                        this.policyNumberView,
                        rankPolicyNumberPolicyNumber
                );
            }
            // With flags 4 from an area change, 4 & 0x15 is nonzero while 4 & 0x13 and 4 & 0x19
            // are zero, so only this view is set.
            if ((dirtyFlags & 0x15L) != 0L) {
                TextViewBindingAdapter.setText(
                        this.areaView,
                        rankAreaArea
                );
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                TextViewBindingAdapter.setText(
                        this.companyCodeView,
                        rankCompanyCodeCompanyCode
                );
            }
        }
    }
}
