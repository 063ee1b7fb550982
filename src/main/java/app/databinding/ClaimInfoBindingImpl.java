/*
 * Binds one claim response bean onto the text views of a claim information layout. The constructor
 * resolves 15 view slots through mapBindings, hands slots 9 to 14 to the superclass, keeps slots 0
 * to 8 as local text views, and then calls invalidateAll so the first binding pass is scheduled.
 * setClaimInfo, or setVariable with id 63, stores the bean and raises dirty bit 0x1.
 * executeBindings later reads and clears the flags under the object lock. If bit 0x1 or the
 * invalidate bit 0x2 is set, it copies the bean's values into the eight text views, which are
 * slots 1 to 8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.cynovan.icom.insurance.network.bean.ClaimInfoRespBean;
import cn.cynovan.icom.insurance.ui.main.activity.claim.ClaimAssessmentActivityV2;
import cn.cynovan.icom.insurance.utils.SuperExpandableListView;

public class ClaimInfoBindingImpl extends ClaimInfoBinding2 {

    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array,
     * so mapBindings places them at slots 9 to 14.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231832, 9);
        sViewsWithIds.put(2131231429, 10);
        sViewsWithIds.put(2131231114, 11);
        sViewsWithIds.put(2131231117, 12);
        sViewsWithIds.put(2131231115, 13);
        sViewsWithIds.put(2131231116, 14);
    }
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll overwrites it with 2
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ClaimInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ClaimInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the superclass in its own parameter order, not in slot order. The 0
        // means this binding registers no observable local fields, so only the setter and
        // invalidateAll mark it dirty.
        super(bindingComponent, root, 0, (SuperExpandableListView) bindings[11]
                , (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14]
                , (LinearLayout) bindings[12], (LinearLayout) bindings[10]
                , (LinearLayout) bindings[9]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each captured view's layout tag, which mapBindings used to find it, is cleared once the
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the invalidate-all bit. executeBindings masks with 0x3, so this bit or
            // the claim bit 0x1 triggers a full rewrite of all eight views.
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 63 is the same id that setClaimInfo passes to notifyPropertyChanged. Any other id
        // returns false and stores nothing, which tells the caller the variable is not part of
        // this layout.
        if (63 == variableId) {
            setClaimInfo((ClaimInfoRespBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClaimInfo(ClaimInfoRespBean ClaimInfo) {
        // Only the dirty bit is set under the lock; the field itself is written before the lock is
        // taken.
        this.mClaimInfo = ClaimInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset in one synchronized block. A setter that runs during
            // this pass sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ClaimInfoRespBean bean = this.mClaimInfo;
        String contNo = null;
        // Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so every view is rewritten.
        // With no pending change the result is 0, and neither the bean nor any view is touched.
        long dirtyFlagsAndClaimInfo = dirtyFlags & 0x3L;
        String accProcess;
        String dockerName;
        String reportTime;
        String options;
        String lossMoney;
        String indate;
        String projectNoText;
        if (dirtyFlagsAndClaimInfo != 0L) {
            String clmProjectNo;
            double esLossMoney;
            ClaimInfoRespBean.FccontBean fccont;
            // A null bean leaves every text null and the loss amount at 0.0.
            if (bean != null) {
                indate = bean.getInDistressTime();
                clmProjectNo = bean.getClmProjectNo();
                esLossMoney = bean.getEsLossMoney();
                accProcess = bean.getAccProcess();
                dockerName = bean.getDockerName();
                fccont = bean.getFccont();
                reportTime = bean.getReportTime();
                options = bean.getOptions();
            } else {
                esLossMoney = 0.0;
                indate = null;
                clmProjectNo = null;
                options = null;
                accProcess = null;
                dockerName = null;
                fccont = null;
                reportTime = null;
            }

            // The label resource is joined with the project number by string concatenation, so a
            // null number is shown as the four letters null after the label.
            projectNoText = mboundView1.getResources().getString(2131755148) + clmProjectNo;
            // For example, 1250.5 becomes "1250.5", and a null bean gives "0.0".
            lossMoney = String.valueOf(esLossMoney);

            // The contract number stays null when either the bean or its fccont part is null.
            if (fccont != null) {
                contNo = fccont.getContNo();
            }
        } else {
            projectNoText = null;
            indate = null;
            lossMoney = null;
            options = null;
            accProcess = null;
            dockerName = null;
            reportTime = null;
        }
        if (dirtyFlagsAndClaimInfo != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, projectNoText);
            TextViewBindingAdapter.setText(this.mboundView2, contNo);
            TextViewBindingAdapter.setText(this.mboundView3, dockerName);
            // The two dates go through the activity's static setDateText helper and the loss
            // amount through setTextSafely, rather than the plain setText adapter used for the
            // other views.
            ClaimAssessmentActivityV2.setDateText(this.mboundView4, reportTime);
            ClaimAssessmentActivityV2.setDateText(this.mboundView5, indate);
            ClaimAssessmentActivityV2.setTextSafely(this.mboundView6, lossMoney);
            TextViewBindingAdapter.setText(this.mboundView7, accProcess);
            TextViewBindingAdapter.setText(this.mboundView8, options);
        }
    }
}
