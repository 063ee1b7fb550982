/*
 * Binds a large performance layout. The constructor maps 84 views, passes most of them to the
 * superclass and clears the binding tags on the views it writes to. Setters for the click handler,
 * the commission total, the recommend data and four cycles each store their value, set one bit in
 * mDirtyFlags, notify observers and request a rebind. setVariable routes numeric variable ids to
 * those setters. executeBindings snapshots and clears the bits under the lock, calls getters only
 * on values whose bit is set, and pushes the results into text views, or the handler into three
 * click targets.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;


import cn.cynovan.icom.insurance.network.bean.performance.AchieveCycleBean;
import cn.cynovan.icom.insurance.network.bean.performance.CommissionTotalDataBean;
import cn.cynovan.icom.insurance.network.bean.performance.DaikouTotalDataBean;
import cn.cynovan.icom.insurance.network.bean.performance.MyPerformanceIRecommend;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;
import cn.cynovan.icom.insurance.widget.CommissionItemView;

public class CommissionPerformanceBinding extends PerformanceCommissionBinding  {

    /**
     * Maps view ids to bindings slots 19 through 83. Slot 0 is the root, and slots 1 through 18
     * are filled from binding tags in the layout rather than from this table.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131232420, 19);
        sViewsWithIds.put(2131232966, 20);
        sViewsWithIds.put(2131232416, 21);
        sViewsWithIds.put(2131232404, 22);
        sViewsWithIds.put(2131232400, 23);
        sViewsWithIds.put(2131232717, 24);
        sViewsWithIds.put(2131231521, 25);
        sViewsWithIds.put(2131232716, 26);
        sViewsWithIds.put(2131233236, 27);
        sViewsWithIds.put(2131233238, 28);
        sViewsWithIds.put(2131232947, 29);
        sViewsWithIds.put(2131232704, 30);
        sViewsWithIds.put(2131232705, 31);
        sViewsWithIds.put(2131232702, 32);
        sViewsWithIds.put(2131232956, 33);
        sViewsWithIds.put(2131232954, 34);
        sViewsWithIds.put(2131232421, 35);
        sViewsWithIds.put(2131232967, 36);
        sViewsWithIds.put(2131232417, 37);
        sViewsWithIds.put(2131232405, 38);
        sViewsWithIds.put(2131232401, 39);
        sViewsWithIds.put(2131232720, 40);
        sViewsWithIds.put(2131232719, 41);
        sViewsWithIds.put(2131232948, 42);
        sViewsWithIds.put(2131232703, 43);
        sViewsWithIds.put(2131232979, 44);
        sViewsWithIds.put(2131232978, 45);
        sViewsWithIds.put(2131232418, 46);
        sViewsWithIds.put(2131232964, 47);
        sViewsWithIds.put(2131232414, 48);
        sViewsWithIds.put(2131232402, 49);
        sViewsWithIds.put(2131232398, 50);
        sViewsWithIds.put(2131232721, 51);
        sViewsWithIds.put(2131232718, 52);
        sViewsWithIds.put(2131232713, 53);
        sViewsWithIds.put(2131233216, 54);
        sViewsWithIds.put(2131233213, 55);
        sViewsWithIds.put(2131233214, 56);
        sViewsWithIds.put(2131233215, 57);
        sViewsWithIds.put(2131233235, 58);
        sViewsWithIds.put(2131233237, 59);
        sViewsWithIds.put(2131232731, 60);
        sViewsWithIds.put(2131232419, 61);
        sViewsWithIds.put(2131232965, 62);
        sViewsWithIds.put(2131232415, 63);
        sViewsWithIds.put(2131232403, 64);
        sViewsWithIds.put(2131232399, 65);
        sViewsWithIds.put(2131233006, 66);
        sViewsWithIds.put(2131232715, 67);
        sViewsWithIds.put(2131233005, 68);
        sViewsWithIds.put(2131232714, 69);
        sViewsWithIds.put(2131232946, 70);
        sViewsWithIds.put(2131232701, 71);
        sViewsWithIds.put(2131232944, 72);
        sViewsWithIds.put(2131232698, 73);
        sViewsWithIds.put(2131232943, 74);
        sViewsWithIds.put(2131232697, 75);
        sViewsWithIds.put(2131231670, 76);
        sViewsWithIds.put(2131232938, 77);
        sViewsWithIds.put(2131233197, 78);
        sViewsWithIds.put(2131233191, 79);
        sViewsWithIds.put(2131231592, 80);
        sViewsWithIds.put(2131233290, 81);
        sViewsWithIds.put(2131232241, 82);
        sViewsWithIds.put(2131231528, 83);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows it to 0x100. Bit meanings: 0x1 click handler, 0x2 commission total,
     * 0x4 third cycle, 0x8 second cycle, 0x10 recommend data, 0x40 fourth cycle, 0x80 first cycle,
     * 0x100 full pass.
     */
    private long mDirtyFlags = -1L;
    public CommissionPerformanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 84 slots: index 0 for the root plus the 83 other views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, null, sViewsWithIds));
    }
    private CommissionPerformanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the superclass constructor by position, so each bindings index must line
        // up with the parameter the superclass expects; a view of another class fails its cast
        // with ClassCastException. The 0 registers no observable fields, which is why
        // onFieldChange never acts.
        super(bindingComponent, root, 0
            , (Guideline) bindings[25]
            , (Group) bindings[83]
            , (HorizontalScrollView) bindings[80]
            , (ImageView) bindings[76]
            , (ImageView) bindings[18]
            , (ImageView) bindings[17]
            , (RecyclerView) bindings[82]
            , (ImageView) bindings[50]
            , (ImageView) bindings[65]
            , (ImageView) bindings[23]
            , (ImageView) bindings[39]
            , (ImageView) bindings[49]
            , (ImageView) bindings[64]
            , (ImageView) bindings[22]
            , (ImageView) bindings[38]
            , (ImageView) bindings[48]
            , (ImageView) bindings[63]
            , (ImageView) bindings[21]
            , (ImageView) bindings[37]
            , (ImageView) bindings[46]
            , (ImageView) bindings[61]
            , (ImageView) bindings[19]
            , (ImageView) bindings[35]
            , (TextView) bindings[13]
            , (TextView) bindings[75]
            , (TextView) bindings[73]
            , (TextView) bindings[71]
            , (TextView) bindings[32]
            , (TextView) bindings[43]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[53]
            , (TextView) bindings[69]
            , (TextView) bindings[67]
            , (TextView) bindings[26]
            , (TextView) bindings[24]
            , (TextView) bindings[52]
            , (TextView) bindings[41]
            , (TextView) bindings[40]
            , (TextView) bindings[51]
            , (TextView) bindings[60]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[77]
            , (TextView) bindings[74]
            , (TextView) bindings[72]
            , (TextView) bindings[70]
            , (TextView) bindings[29]
            , (TextView) bindings[42]
            , (TextView) bindings[34]
            , (TextView) bindings[33]
            , (TextView) bindings[47]
            , (TextView) bindings[62]
            , (TextView) bindings[20]
            , (TextView) bindings[36]
            , (TextView) bindings[45]
            , (TextView) bindings[44]
            , (TextView) bindings[16]
            , (TextView) bindings[68]
            , (TextView) bindings[66]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (View) bindings[79]
            , (View) bindings[78]
            , (CommissionItemView) bindings[55]
            , (CommissionItemView) bindings[56]
            , (CommissionItemView) bindings[57]
            , (CommissionItemView) bindings[54]
            , (View) bindings[58]
            , (View) bindings[27]
            , (View) bindings[59]
            , (View) bindings[28]
            , (CommissionItemView) bindings[81]
            );
        // Clears the tag that mapBindings used to find each view that executeBindings later writes
        // to.
        this.iconC.setTag(null);
        this.iconD.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueText01.setTag(null);
        this.valueText19.setTag(null);
        this.valueText20.setTag(null);
        this.valueText21.setTag(null);
        this.valueText22.setTag(null);
        this.valueText23.setTag(null);
        this.valueText24.setTag(null);
        this.valueText25.setTag(null);
        this.valueText26.setTag(null);
        this.valueText41.setTag(null);
        this.valueText44.setTag(null);
        this.valueText45.setTag(null);
        this.valueText46.setTag(null);
        this.valueText47.setTag(null);
        this.valueText48.setTag(null);
        this.valueText49.setTag(null);
        // Stores this binding as the root view's tag so it can be looked up from the view.
        setRootTag(root);
        // Sets the full-pass bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so the next pass rereads every
                // value and rewrites every bound view. Because it covers everything, overwriting
                // other pending bits loses nothing.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it now; further requests before that pass
        // are merged into it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or by invalidateAll means executeBindings has not run
            // since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stays true unless no branch matches the id.
        boolean variableSet = true;
        if (66 == variableId) {
            // A value of the wrong class for its id throws ClassCastException, while null passes
            // the cast and reaches the setter.
            setClickHandler((ThrottledClickListener) variable);
        }
        else if (82 == variableId) {
            setCommissionTotal((CommissionTotalDataBean) variable);
        }
        else if (108 == variableId) {
            setCycleFirst((AchieveCycleBean) variable);
        }
        else if (396 == variableId) {
            setCycleFourth((AchieveCycleBean) variable);
        }
        else if (219 == variableId) {
            setCycleSecond((AchieveCycleBean) variable);
        }
        else if (363 == variableId) {
            setCycleThird((AchieveCycleBean) variable);
        }
        else if (309 == variableId) {
            setRecommend((MyPerformanceIRecommend.MyPerformanceData) variable);
        }
        else {
            // Returns false for ids this layout does not declare.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    public void setClickHandler(@Nullable ThrottledClickListener ClickHandler) {
        // The field is written before the dirty bit is set under the lock, so a pass that sees the
        // bit also sees the new value.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under id 66, the same id setVariable routes here.
        notifyPropertyChanged(66);
        // Bit 0x1 makes the scheduled pass reattach the handler to iconC, iconD and valueText01.
        super.requestRebind();
    }
    @Override
    public void setCycleFourth(@Nullable AchieveCycleBean CycleFourth) {
        // Bit 0x40 is tested through mask 0x140, which rewrites valueText21 and valueText24.
        this.cycleFourth = CycleFourth;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(396);
        super.requestRebind();
    }
    @Override
    public void setCommissionTotal(@Nullable CommissionTotalDataBean CommissionTotal) {
        // Bit 0x2 drives mask 0x102, which rewrites valueText41, valueText46 and valueText49.
        this.mCommissionTotal = CommissionTotal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setDaikouTotal(@Nullable DaikouTotalDataBean DaikouTotal) {
        this.mDaikouTotal = DaikouTotal;
    }
    @Override
    public void setCycleThird(@Nullable AchieveCycleBean CycleThird) {
        // Bit 0x4 drives mask 0x104, which rewrites valueText44 and valueText45.
        this.cycleThird = CycleThird;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(363);
        super.requestRebind();
    }
    @Override
    public void setRecommend(@Nullable MyPerformanceIRecommend.MyPerformanceData PerformanceData) {
        // Stored in mPerformanceData. Bit 0x10 drives mask 0x110, which rewrites four text views.
        this.mPerformanceData = PerformanceData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(309);
        super.requestRebind();
    }
    @Override
    public void setCycleSecond(@Nullable AchieveCycleBean CycleSecond) {
        // Bit 0x8 drives mask 0x108, which rewrites valueText19 and valueText22.
        this.cycleSecond = CycleSecond;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Override
    public void setCycleFirst(@Nullable AchieveCycleBean CycleFirst) {
        // Bit 0x80 drives mask 0x180, which rewrites valueText20 and valueText23.
        this.cycleFirst = CycleFirst;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A setter that runs afterwards sets
        // its bit again and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so every block below works from one value even if
        // a setter replaces it during the pass.
        ThrottledClickListener clickHandler = mClickHandler;
        // A string stays null when its source object is null, and that null is still written,
        // because the write blocks test only the dirty mask.
        String commissionTotalTotalOrderNum = null;
        String commissionTotalTotalPeopleNum = null;
        String cycleThirdTotalPremium = null;
        String cycleThirdTotalNumber = null;
        String cycleSecondTotalNumber = null;
        String cycleSecondTotalPremium = null;
        CommissionTotalDataBean commissionTotal = mCommissionTotal;
        String commissionTotalTotalIndirect = null;
        AchieveCycleBean cycleThird = CommissionPerformanceBinding.this.cycleThird;
        AchieveCycleBean cycleSecond = CommissionPerformanceBinding.this.cycleSecond;
        String performanceDataTotalPriceMonth = null;
        String performanceDataRecommendUserYearCount = null;
        String cycleFourthTotalPremium = null;
        String cycleFourthTotalNumber = null;
        String cycleFirstTotalPremium = null;
        String performanceDataRecommendUserMonthCount = null;
        String performanceDataTotalPriceYear = null;
        MyPerformanceIRecommend.MyPerformanceData performanceData = mPerformanceData;
        AchieveCycleBean cycleFourth = CommissionPerformanceBinding.this.cycleFourth;
        AchieveCycleBean cycleFirst = CommissionPerformanceBinding.this.cycleFirst;
        String cycleFirstTotalNumber = null;
        // Each mask pairs one setter bit with 0x100. For example, after only setCycleThird,
        // dirtyFlags is 0x4: 0x104 is nonzero and 0x102 is zero, so only the third-cycle getters
        // run and only valueText44 and valueText45 change.
        long dirtyFlagsAnd0x102 = dirtyFlags & 0x102L;
        long dirtyFlagsAnd0x104 = dirtyFlags & 0x104L;

        if (dirtyFlagsAnd0x102 != 0) {
            // A null commission total skips all three getters and leaves their strings null.
            if (commissionTotal != null) {
                // read commissionTotal.totalOrderNum
                commissionTotalTotalOrderNum = commissionTotal.getTotalOrderNum();
                // read commissionTotal.totalPeopleNum
                commissionTotalTotalPeopleNum = commissionTotal.getTotalPeopleNum();
                // read commissionTotal.totalIndirect
                commissionTotalTotalIndirect = commissionTotal.getTotalIndirect();
            }
        }
        if (dirtyFlagsAnd0x104 != 0) {
            if (cycleThird != null) {
                // read cycleThird.totalPremium
                cycleThirdTotalPremium = cycleThird.getTotalPremium();
                // read cycleThird.totalNumber
                cycleThirdTotalNumber = cycleThird.getTotalNumber();
            }
        }
        // Computed once here and reused by the matching write block below.
        long dirtyFlagsAnd0x108 = dirtyFlags & 0x108L;
        if (dirtyFlagsAnd0x108 != 0) {
            if (cycleSecond != null) {
                // read cycleSecond.totalNumber
                cycleSecondTotalNumber = cycleSecond.getTotalNumber();
                // read cycleSecond.totalPremium
                cycleSecondTotalPremium = cycleSecond.getTotalPremium();
            }
        }
        long dirtyFlagsAnd0x110 = dirtyFlags & 0x110L;
        if (dirtyFlagsAnd0x110 != 0) {
            if (performanceData != null) {
                // read performanceData.totalPriceMonth
                performanceDataTotalPriceMonth = performanceData.getTotalPriceMonth();
                // read performanceData.recommendUserYearCount
                performanceDataRecommendUserYearCount = performanceData.getRecommendUserYearCount();
                // read performanceData.totalPriceYear
                performanceDataTotalPriceYear = performanceData.getTotalPriceYear();
                // read performanceData.recommendUserMonthCount
                performanceDataRecommendUserMonthCount = performanceData.getRecommendUserMonthCount();
            }
        }
        long dirtyFlagsAnd0x140 = dirtyFlags & 0x140L;
        if (dirtyFlagsAnd0x140 != 0) {
            if (cycleFourth != null) {
                // read cycleFourth.totalNumber
                cycleFourthTotalNumber = cycleFourth.getTotalNumber();
                // read cycleFourth.totalPremium
                cycleFourthTotalPremium = cycleFourth.getTotalPremium();
            }
        }
        long dirtyFlagsAnd0x180 = dirtyFlags & 0x180L;
        if (dirtyFlagsAnd0x180 != 0) {
            // A null first cycle leaves both of its strings null.
            if (cycleFirst != null) {
                // read cycleFirst.totalPremium
                cycleFirstTotalPremium = cycleFirst.getTotalPremium();
                // read cycleFirst.totalNumber
                cycleFirstTotalNumber = cycleFirst.getTotalNumber();
            }
        }
        // Runs when the handler changes or on a full pass; a null handler is passed to
        // setOnClickListener as is.
        if ((dirtyFlags & 0x101L) != 0) {
            this.iconC.setOnClickListener(clickHandler);
            this.iconD.setOnClickListener(clickHandler);
            this.valueText01.setOnClickListener(clickHandler);
        }
        if (dirtyFlagsAnd0x108 != 0) {
            // The second cycle fills valueText19 and valueText22, while the first and fourth
            // cycles use valueText20/23 and valueText21/24.
            TextViewBindingAdapter.setText(this.valueText19, cycleSecondTotalPremium);
            TextViewBindingAdapter.setText(this.valueText22, cycleSecondTotalNumber);
        }
        if (dirtyFlagsAnd0x180 != 0) {
            TextViewBindingAdapter.setText(this.valueText20, cycleFirstTotalPremium);
            TextViewBindingAdapter.setText(this.valueText23, cycleFirstTotalNumber);
        }
        if (dirtyFlagsAnd0x140 != 0) {
            TextViewBindingAdapter.setText(this.valueText21, cycleFourthTotalPremium);
            TextViewBindingAdapter.setText(this.valueText24, cycleFourthTotalNumber);
        }
        // Month values go to valueText25 and valueText26, year values to valueText47 and
        // valueText48.
        if (dirtyFlagsAnd0x110 != 0) {
            TextViewBindingAdapter.setText(this.valueText25, performanceDataTotalPriceMonth);
            TextViewBindingAdapter.setText(this.valueText26, performanceDataRecommendUserMonthCount);
            TextViewBindingAdapter.setText(this.valueText47, performanceDataTotalPriceYear);
            TextViewBindingAdapter.setText(this.valueText48, performanceDataRecommendUserYearCount);
        }
        if (dirtyFlagsAnd0x102 != 0) {
            TextViewBindingAdapter.setText(this.valueText41, commissionTotalTotalIndirect);
            TextViewBindingAdapter.setText(this.valueText46, commissionTotalTotalOrderNum);
            TextViewBindingAdapter.setText(this.valueText49, commissionTotalTotalPeopleNum);
        }
        if (dirtyFlagsAnd0x104 != 0) {
            TextViewBindingAdapter.setText(this.valueText44, cycleThirdTotalPremium);
            TextViewBindingAdapter.setText(this.valueText45, cycleThirdTotalNumber);
        }
    }
}
