/*
 * Fills eight TextViews of a claim info layout from a ClaimInfoRespBean. setClaimInfo stores the
 * bean, sets bit 1 of mDirtyFlags and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings takes and clears the flags, reads the bean's fields once, builds the
 * project-number and loss texts, and writes all eight views when either bit is set. Dates and the
 * loss amount go through static helpers on ClaimAssessmentActivityV2 instead of the plain text
 * adapter.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.ClaimInfoRespBean;
import cn.cynovan.icom.insurance.ui.main.activity.claim.ClaimAssessmentActivityV2;
import cn.cynovan.icom.insurance.utils.SuperExpandableListView;

public class ClaimInfoBindingImpl2 extends ClaimInfoBinding4 {

    /**
     * Four ids map to slots 9 to 12, which the constructor reads as the two LinearLayouts, the
     * list and the title; slots 1 to 8 are the text views that executeBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the bean changed and bit 2 means a full refresh; the starting -1 is overwritten
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final TextView projectNoText;
    private final TextView contNoText;
    private final TextView dockerNameText;
    private final TextView reportTimeText;
    private final TextView inDistressTimeText;
    private final TextView lossMoneyText;
    private final TextView accProcessText;
    private final TextView optionsText;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231832, 9);
        sViewsWithIds.put(2131231429, 10);
        sViewsWithIds.put(2131231114, 11);
        sViewsWithIds.put(2131231117, 12);
    }

    public ClaimInfoBindingImpl2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i2) {
        return false;
    }

    @Override
    public void setClaimInfo(ClaimInfoRespBean claimInfoRespBean) {
        this.claimInfo = claimInfoRespBean;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // 63 is the same id that setVariable accepts for the bean, so property listeners are
        // notified about that variable.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long l;
        String projectNo = null;
        String contNo = null;
        String inDistressTime;
        String accProcess;
        String dockerName;
        String reportTime;
        String options;
        String lossMoney;

        // Clearing under the lock means a setClaimInfo arriving mid-pass sets a fresh bit and
        // triggers another pass.
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ClaimInfoRespBean claimInfoRespBean = claimInfo;
        // Mask 3 covers both bits, so either a new bean or invalidateAll recomputes every text.
        if ((l & 3L) != 0L) {
            String clmProjectNo;
            double esLossMoney;
            ClaimInfoRespBean.FccontBean fccont;
            // With a null bean every string stays null and the loss amount falls back to 0.0.
            if (claimInfoRespBean != null) {
                inDistressTime = claimInfoRespBean.getInDistressTime();
                clmProjectNo = claimInfoRespBean.getClmProjectNo();
                esLossMoney = claimInfoRespBean.getEsLossMoney();
                accProcess = claimInfoRespBean.getAccProcess();
                dockerName = claimInfoRespBean.getDockerName();
                fccont = claimInfoRespBean.getFccont();
                reportTime = claimInfoRespBean.getReportTime();
                options = claimInfoRespBean.getOptions();
            } else {
                esLossMoney = 0.0;
                inDistressTime = null;
                clmProjectNo = null;
                options = null;
                accProcess = null;
                dockerName = null;
                fccont = null;
                reportTime = null;
            }
            // The prefix is read from a string resource through the view's Resources and joined to
            // the project number by plain concatenation.
            String prefix = this.projectNoText.getResources().getString(2131755148);

            projectNo = prefix + clmProjectNo;
            // String.valueOf on a double gives Java's default form, for example 1500 becomes
            // "1500.0" and 12000000 becomes "1.2E7".
            lossMoney = String.valueOf(esLossMoney);
            // contNo is read from the nested FccontBean; if that bean is null, contNo stays null.
            if (fccont != null) {
                contNo = fccont.getContNo();
            }
        } else {
            // These values are never used on this path, because the write block below tests the
            // same mask.
            inDistressTime = null;
            lossMoney = null;
            options = null;
            accProcess = null;
            dockerName = null;
            reportTime = null;
        }
        if ((l & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.projectNoText, projectNo);//项目编号
            TextViewBindingAdapter.setText(this.contNoText, contNo);//保单编号
            TextViewBindingAdapter.setText(this.dockerNameText, dockerName);
            // The two dates go through setDateText and the loss amount through setTextSafely, so
            // the way these three values appear is controlled by those helpers, not here.
            ClaimAssessmentActivityV2.setDateText(this.reportTimeText, reportTime);//报案时间
            ClaimAssessmentActivityV2.setDateText(this.inDistressTimeText, inDistressTime);//出险时间
            ClaimAssessmentActivityV2.setTextSafely(this.lossMoneyText, lossMoney);//估损金额
            TextViewBindingAdapter.setText(this.accProcessText, accProcess);
            TextViewBindingAdapter.setText(this.optionsText, options);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 63 is accepted; any other id returns false and leaves the bean as it was.
        if (63 == variableId) {
            setClaimInfo((ClaimInfoRespBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    private ClaimInfoBindingImpl2(DataBindingComponent component, View view, Object[] objects) {
        // Slot 11 becomes expandableList, 12 titleText, 10 headerLayout and 9 footerLayout.
        super(component, view, 0, (SuperExpandableListView) objects[11], (AppCompatTextView) objects[12], (LinearLayout) objects[10], (LinearLayout) objects[9]);

        // Slot 0 is the RelativeLayout root; slots 1 to 8 become the eight TextViews, and each has
        // its tag cleared.
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.projectNoText = (TextView) objects[1];
        this.projectNoText.setTag(null);
        this.contNoText = (TextView) objects[2];
        this.contNoText.setTag(null);
        this.dockerNameText = (TextView) objects[3];
        this.dockerNameText.setTag(null);
        this.reportTimeText = (TextView) objects[4];
        this.reportTimeText.setTag(null);
        this.inDistressTimeText = (TextView) objects[5];
        this.inDistressTimeText.setTag(null);
        this.lossMoneyText = (TextView) objects[6];
        this.lossMoneyText.setTag(null);
        this.accProcessText = (TextView) objects[7];
        this.accProcessText.setTag(null);
        this.optionsText = (TextView) objects[8];
        this.optionsText.setTag(null);
        setRootTag(view);
        // Sets bit 2 and requests a pass, so the texts are written once even before any bean is
        // set.
        invalidateAll();
    }
}
