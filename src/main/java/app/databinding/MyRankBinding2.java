/*
 * Binds a rank screen made of four collapsible sections, each a header and an expandable layout.
 * On a full invalidation (bit 0x4) each section's layout and header are passed, with the same
 * string resource, to static helpers on MyRankActivity. Whenever a controller is set (bit 0x2),
 * its click listener goes onto the four headers. setUser only stores the user, with no flag and no
 * rebind, so a new user alone changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.ui.rank.MyRankActivity;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.github.aakira.expandablelayout.ExpandableWeightLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyRankBinding2 extends MyRankBinding {
    /**
     * Slots 9 to 14 are the views without expressions; slots 0 to 8 carry expressions or are the
     * root.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Replaced by 0x4 in the constructor's invalidateAll; read and written only under the lock on
     * this.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        VIEW_IDS.put(R.id.agent_rank_over, 9);
        VIEW_IDS.put(R.id.all_recyclerview, 10);
        VIEW_IDS.put(R.id.rank_chart_a, 11);
        VIEW_IDS.put(R.id.rank_chart_b, 12);
        VIEW_IDS.put(R.id.rank_chart_c_d, 13);
        VIEW_IDS.put(R.id.rank_chart_e, 14);
    }

    public MyRankBinding2(DataBindingComponent bindingObject, View root) {
        // 15 is the highest slot, 14, plus one.
        this(bindingObject, root, ViewDataBinding.mapBindings(bindingObject, root, 15, null, VIEW_IDS));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no property change ever triggers a rebind here.
        return false;
    }

    @Override
    public void setController(MyRankActivity.MyRankController Controller) {
        // Sets 0x2 and notifies with 89, the id setVariable maps to this setter.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setUser(LoginUser User) {
        this.mUser = User;
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits in both masks below, so a full pass runs the section helpers and
                // attaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyRankActivity.MyRankController controllerJavaLangObjectNull = mController;
        // 0x6 covers a controller change or a full pass. A null controller yields a null listener,
        // so the headers lose their click handler.
        long controllerFlags = dirtyFlags & 0x6L;
        ThrottledClickListener controllerclickListenerTRUNK;
        if (controllerFlags != 0 && controllerJavaLangObjectNull != null) {
            controllerclickListenerTRUNK = controllerJavaLangObjectNull.clickListener;
        } else {
            controllerclickListenerTRUNK = null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full pass. Each expandable layout shares its string resource with the
            // header of the same number, and that resource is passed to both helpers.
            MyRankActivity.checkRankAccess(this.expandableOne, this.expandableOne.getResources().getString(2131755153));
            MyRankActivity.checkRankAccess(this.expandableFour, this.expandableFour.getResources().getString(2131755805));
            MyRankActivity.checkRankAccess(this.expandableTwo, this.expandableTwo.getResources().getString(2131755806));
            MyRankActivity.checkRankAccess(this.expandableThree, this.expandableThree.getResources().getString(2131755830));
            MyRankActivity.setRankVisibility(this.sectionOne, this.sectionOne.getResources().getString(2131755153));
            MyRankActivity.setRankVisibility(this.sectionFour, this.sectionFour.getResources().getString(2131755805));
            MyRankActivity.setRankVisibility(this.sectionTwo, this.sectionTwo.getResources().getString(2131755806));
            MyRankActivity.setRankVisibility(this.sectionThree, this.sectionThree.getResources().getString(2131755830));
        }
        // All four headers share one listener, so the listener has to tell them apart by the view
        // it receives.
        if (controllerFlags != 0) {
                this.sectionOne.setOnClickListener(controllerclickListenerTRUNK);
                this.sectionFour.setOnClickListener(controllerclickListenerTRUNK);
                this.sectionTwo.setOnClickListener(controllerclickListenerTRUNK);
                this.sectionThree.setOnClickListener(controllerclickListenerTRUNK);
        }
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
        // Only id 89 is accepted; for any other id the method returns false without storing
        // anything.
        if (89 == variableId) {
            setController((MyRankActivity.MyRankController) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private MyRankBinding2(DataBindingComponent bindingObject, View root, Object[] bindings) {
        // 0 observed fields. The root LinearLayout at slot 0 is kept locally rather than passed
        // up.
        super(bindingObject, root, 0
                , (XRecyclerView) bindings[10]
                , (ExpandableWeightLayout) bindings[2]
                , (ExpandableWeightLayout) bindings[8]
                , (ExpandableWeightLayout) bindings[4]
                , (ExpandableWeightLayout) bindings[6]
                , (ImageView) bindings[9]
                , (XRecyclerView) bindings[14]
                , (XRecyclerView) bindings[12]
                , (XRecyclerView) bindings[11]
                , (XRecyclerView) bindings[13]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[5]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.expandableOne.setTag(null);
        this.expandableFour.setTag(null);
        this.expandableTwo.setTag(null);
        this.expandableThree.setTag(null);
        this.sectionOne.setTag(null);
        this.sectionFour.setTag(null);
        this.sectionTwo.setTag(null);
        this.sectionThree.setTag(null);
        setRootTag(root);
        // Called after all tags are cleared so the first pass sees the final view state.
        invalidateAll();
    }
}
