/*
 * Ties the claim data upload layout to its 211 tagged views and holds no data of its own. No
 * variable is stored and no field is observed, so a binding pass only clears the pending flag. The
 * views are handed to the base class in four runs, each of a single view type. The constructor
 * then clears every view's tag and requests the first pass, which changes nothing on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the claim data upload screen: every view of the claim-info layout is tagged, and
 * the claim info is read by the activity.
 */
public class ActivityClaimDataUploadBinding extends ClaimInfoBinding3 {

    /**
     * Null because every view is found through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Every bit is set, so the binding reads as pending from the start, until invalidateAll in the
     * constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    /**
     * The layout's root, in slot 0. It is kept only so its tag can be cleared, since nothing is
     * bound to it.
     */
    private final LinearLayout mboundView0;

    /**
     * mapBindings fills an array of 212 slots from the views' tags. The count is one more than the
     * highest slot read, 211, so that slot exists.
     */
    public ActivityClaimDataUploadBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the views of the base class are tagged binding_1 to binding_211.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 212, null, sViewsWithIds));
    }
    /**
     * The array is taken as a parameter so the public constructor can build it inside the
     * this(...) call, which Java requires to come before any other statement.
     */
    private ActivityClaimDataUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed-field slots, which is why onFieldChange never has a field to
        // handle. The slots are passed in four typed runs: 1 to 51 as AppCompatTextView, 52 to 101
        // as TextView, 102 to 161 as LinearLayout, and 162 to 211 as AppCompatTextView. A view of
        // another type at one of these tags fails its cast while the binding is built.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[27]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[29]
            , (AppCompatTextView) bindings[30]
            , (AppCompatTextView) bindings[31]
            , (AppCompatTextView) bindings[32]
            , (AppCompatTextView) bindings[33]
            , (AppCompatTextView) bindings[34]
            , (AppCompatTextView) bindings[35]
            , (AppCompatTextView) bindings[36]
            , (AppCompatTextView) bindings[37]
            , (AppCompatTextView) bindings[38]
            , (AppCompatTextView) bindings[39]
            , (AppCompatTextView) bindings[40]
            , (AppCompatTextView) bindings[41]
            , (AppCompatTextView) bindings[42]
            , (AppCompatTextView) bindings[43]
            , (AppCompatTextView) bindings[44]
            , (AppCompatTextView) bindings[45]
            , (AppCompatTextView) bindings[46]
            , (AppCompatTextView) bindings[47]
            , (AppCompatTextView) bindings[48]
            , (AppCompatTextView) bindings[49]
            , (AppCompatTextView) bindings[50]
            , (AppCompatTextView) bindings[51]
            , (TextView) bindings[52]
            , (TextView) bindings[53]
            , (TextView) bindings[54]
            , (TextView) bindings[55]
            , (TextView) bindings[56]
            , (TextView) bindings[57]
            , (TextView) bindings[58]
            , (TextView) bindings[59]
            , (TextView) bindings[60]
            , (TextView) bindings[61]
            , (TextView) bindings[62]
            , (TextView) bindings[63]
            , (TextView) bindings[64]
            , (TextView) bindings[65]
            , (TextView) bindings[66]
            , (TextView) bindings[67]
            , (TextView) bindings[68]
            , (TextView) bindings[69]
            , (TextView) bindings[70]
            , (TextView) bindings[71]
            , (TextView) bindings[72]
            , (TextView) bindings[73]
            , (TextView) bindings[74]
            , (TextView) bindings[75]
            , (TextView) bindings[76]
            , (TextView) bindings[77]
            , (TextView) bindings[78]
            , (TextView) bindings[79]
            , (TextView) bindings[80]
            , (TextView) bindings[81]
            , (TextView) bindings[82]
            , (TextView) bindings[83]
            , (TextView) bindings[84]
            , (TextView) bindings[85]
            , (TextView) bindings[86]
            , (TextView) bindings[87]
            , (TextView) bindings[88]
            , (TextView) bindings[89]
            , (TextView) bindings[90]
            , (TextView) bindings[91]
            , (TextView) bindings[92]
            , (TextView) bindings[93]
            , (TextView) bindings[94]
            , (TextView) bindings[95]
            , (TextView) bindings[96]
            , (TextView) bindings[97]
            , (TextView) bindings[98]
            , (TextView) bindings[99]
            , (TextView) bindings[100]
            , (TextView) bindings[101]
            , (LinearLayout) bindings[102]
            , (LinearLayout) bindings[103]
            , (LinearLayout) bindings[104]
            , (LinearLayout) bindings[105]
            , (LinearLayout) bindings[106]
            , (LinearLayout) bindings[107]
            , (LinearLayout) bindings[108]
            , (LinearLayout) bindings[109]
            , (LinearLayout) bindings[110]
            , (LinearLayout) bindings[111]
            , (LinearLayout) bindings[112]
            , (LinearLayout) bindings[113]
            , (LinearLayout) bindings[114]
            , (LinearLayout) bindings[115]
            , (LinearLayout) bindings[116]
            , (LinearLayout) bindings[117]
            , (LinearLayout) bindings[118]
            , (LinearLayout) bindings[119]
            , (LinearLayout) bindings[120]
            , (LinearLayout) bindings[121]
            , (LinearLayout) bindings[122]
            , (LinearLayout) bindings[123]
            , (LinearLayout) bindings[124]
            , (LinearLayout) bindings[125]
            , (LinearLayout) bindings[126]
            , (LinearLayout) bindings[127]
            , (LinearLayout) bindings[128]
            , (LinearLayout) bindings[129]
            , (LinearLayout) bindings[130]
            , (LinearLayout) bindings[131]
            , (LinearLayout) bindings[132]
            , (LinearLayout) bindings[133]
            , (LinearLayout) bindings[134]
            , (LinearLayout) bindings[135]
            , (LinearLayout) bindings[136]
            , (LinearLayout) bindings[137]
            , (LinearLayout) bindings[138]
            , (LinearLayout) bindings[139]
            , (LinearLayout) bindings[140]
            , (LinearLayout) bindings[141]
            , (LinearLayout) bindings[142]
            , (LinearLayout) bindings[143]
            , (LinearLayout) bindings[144]
            , (LinearLayout) bindings[145]
            , (LinearLayout) bindings[146]
            , (LinearLayout) bindings[147]
            , (LinearLayout) bindings[148]
            , (LinearLayout) bindings[149]
            , (LinearLayout) bindings[150]
            , (LinearLayout) bindings[151]
            , (LinearLayout) bindings[152]
            , (LinearLayout) bindings[153]
            , (LinearLayout) bindings[154]
            , (LinearLayout) bindings[155]
            , (LinearLayout) bindings[156]
            , (LinearLayout) bindings[157]
            , (LinearLayout) bindings[158]
            , (LinearLayout) bindings[159]
            , (LinearLayout) bindings[160]
            , (LinearLayout) bindings[161]
            , (AppCompatTextView) bindings[162]
            , (AppCompatTextView) bindings[163]
            , (AppCompatTextView) bindings[164]
            , (AppCompatTextView) bindings[165]
            , (AppCompatTextView) bindings[166]
            , (AppCompatTextView) bindings[167]
            , (AppCompatTextView) bindings[168]
            , (AppCompatTextView) bindings[169]
            , (AppCompatTextView) bindings[170]
            , (AppCompatTextView) bindings[171]
            , (AppCompatTextView) bindings[172]
            , (AppCompatTextView) bindings[173]
            , (AppCompatTextView) bindings[174]
            , (AppCompatTextView) bindings[175]
            , (AppCompatTextView) bindings[176]
            , (AppCompatTextView) bindings[177]
            , (AppCompatTextView) bindings[178]
            , (AppCompatTextView) bindings[179]
            , (AppCompatTextView) bindings[180]
            , (AppCompatTextView) bindings[181]
            , (AppCompatTextView) bindings[182]
            , (AppCompatTextView) bindings[183]
            , (AppCompatTextView) bindings[184]
            , (AppCompatTextView) bindings[185]
            , (AppCompatTextView) bindings[186]
            , (AppCompatTextView) bindings[187]
            , (AppCompatTextView) bindings[188]
            , (AppCompatTextView) bindings[189]
            , (AppCompatTextView) bindings[190]
            , (AppCompatTextView) bindings[191]
            , (AppCompatTextView) bindings[192]
            , (AppCompatTextView) bindings[193]
            , (AppCompatTextView) bindings[194]
            , (AppCompatTextView) bindings[195]
            , (AppCompatTextView) bindings[196]
            , (AppCompatTextView) bindings[197]
            , (AppCompatTextView) bindings[198]
            , (AppCompatTextView) bindings[199]
            , (AppCompatTextView) bindings[200]
            , (AppCompatTextView) bindings[201]
            , (AppCompatTextView) bindings[202]
            , (AppCompatTextView) bindings[203]
            , (AppCompatTextView) bindings[204]
            , (AppCompatTextView) bindings[205]
            , (AppCompatTextView) bindings[206]
            , (AppCompatTextView) bindings[207]
            , (AppCompatTextView) bindings[208]
            , (AppCompatTextView) bindings[209]
            , (AppCompatTextView) bindings[210]
            , (AppCompatTextView) bindings[211]
            );
        // The root is cast to LinearLayout, so a layout with a root of any other type fails here.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag was only a marker for mapBindings, so clearing it leaves the view's tag free.
        this.mboundView0.setTag(null);
        // 51 value texts, as many as the first run of AppCompatTextView slots, 1 to 51.
        this.valueText01.setTag(null);
        this.valueText02.setTag(null);
        this.valueText03.setTag(null);
        this.valueText04.setTag(null);
        this.valueText05.setTag(null);
        this.valueText06.setTag(null);
        this.valueText07.setTag(null);
        this.valueText08.setTag(null);
        this.valueText09.setTag(null);
        this.valueText10.setTag(null);
        this.valueText11.setTag(null);
        this.valueText12.setTag(null);
        this.valueText13.setTag(null);
        this.valueText14.setTag(null);
        this.valueText15.setTag(null);
        this.valueText16.setTag(null);
        this.valueText17.setTag(null);
        this.valueText18.setTag(null);
        this.valueText19.setTag(null);
        this.valueText20.setTag(null);
        this.valueText21.setTag(null);
        this.valueText22.setTag(null);
        this.valueText23.setTag(null);
        this.valueText24.setTag(null);
        this.valueText25.setTag(null);
        this.valueText26.setTag(null);
        this.valueText27.setTag(null);
        this.valueText28.setTag(null);
        this.valueText29.setTag(null);
        this.valueText30.setTag(null);
        this.valueText31.setTag(null);
        this.valueText32.setTag(null);
        this.valueText33.setTag(null);
        this.valueText34.setTag(null);
        this.valueText35.setTag(null);
        this.valueText36.setTag(null);
        this.valueText37.setTag(null);
        this.valueText38.setTag(null);
        this.valueText39.setTag(null);
        this.valueText40.setTag(null);
        this.valueText41.setTag(null);
        this.valueText42.setTag(null);
        this.valueText43.setTag(null);
        this.valueText44.setTag(null);
        this.valueText45.setTag(null);
        this.valueText46.setTag(null);
        this.valueText47.setTag(null);
        this.valueText48.setTag(null);
        this.valueText49.setTag(null);
        this.valueText50.setTag(null);
        this.valueText51.setTag(null);
        // 50 detail texts, as many as the TextView slots 52 to 101.
        this.detailText01.setTag(null);
        this.detailText02.setTag(null);
        this.detailText03.setTag(null);
        this.detailText04.setTag(null);
        this.detailText05.setTag(null);
        this.detailText06.setTag(null);
        this.detailText07.setTag(null);
        this.detailText08.setTag(null);
        this.detailText09.setTag(null);
        this.detailText10.setTag(null);
        this.detailText11.setTag(null);
        this.detailText12.setTag(null);
        this.detailText13.setTag(null);
        this.detailText14.setTag(null);
        this.detailText15.setTag(null);
        this.detailText16.setTag(null);
        this.detailText17.setTag(null);
        this.detailText18.setTag(null);
        this.detailText19.setTag(null);
        this.detailText20.setTag(null);
        this.detailText21.setTag(null);
        this.detailText22.setTag(null);
        this.detailText23.setTag(null);
        this.detailText24.setTag(null);
        this.detailText25.setTag(null);
        this.detailText26.setTag(null);
        this.detailText27.setTag(null);
        this.detailText28.setTag(null);
        this.detailText29.setTag(null);
        this.detailText30.setTag(null);
        this.detailText31.setTag(null);
        this.detailText32.setTag(null);
        this.detailText33.setTag(null);
        this.detailText34.setTag(null);
        this.detailText35.setTag(null);
        this.detailText36.setTag(null);
        this.detailText37.setTag(null);
        this.detailText38.setTag(null);
        this.detailText39.setTag(null);
        this.detailText40.setTag(null);
        this.detailText41.setTag(null);
        this.detailText42.setTag(null);
        this.detailText43.setTag(null);
        this.detailText44.setTag(null);
        this.detailText45.setTag(null);
        this.detailText46.setTag(null);
        this.detailText47.setTag(null);
        this.detailText48.setTag(null);
        this.detailText49.setTag(null);
        this.detailText50.setTag(null);
        // 60 row layouts, as many as the LinearLayout slots 102 to 161.
        this.rowLayout01.setTag(null);
        this.rowLayout02.setTag(null);
        this.rowLayout03.setTag(null);
        this.rowLayout04.setTag(null);
        this.rowLayout05.setTag(null);
        this.rowLayout06.setTag(null);
        this.rowLayout07.setTag(null);
        this.rowLayout08.setTag(null);
        this.rowLayout09.setTag(null);
        this.rowLayout10.setTag(null);
        this.rowLayout11.setTag(null);
        this.rowLayout12.setTag(null);
        this.rowLayout13.setTag(null);
        this.rowLayout14.setTag(null);
        this.rowLayout15.setTag(null);
        this.rowLayout16.setTag(null);
        this.rowLayout17.setTag(null);
        this.rowLayout18.setTag(null);
        this.rowLayout19.setTag(null);
        this.rowLayout20.setTag(null);
        this.rowLayout21.setTag(null);
        this.rowLayout22.setTag(null);
        this.rowLayout23.setTag(null);
        this.rowLayout24.setTag(null);
        this.rowLayout25.setTag(null);
        this.rowLayout26.setTag(null);
        this.rowLayout27.setTag(null);
        this.rowLayout28.setTag(null);
        this.rowLayout29.setTag(null);
        this.rowLayout30.setTag(null);
        this.rowLayout31.setTag(null);
        this.rowLayout32.setTag(null);
        this.rowLayout33.setTag(null);
        this.rowLayout34.setTag(null);
        this.rowLayout35.setTag(null);
        this.rowLayout36.setTag(null);
        this.rowLayout37.setTag(null);
        this.rowLayout38.setTag(null);
        this.rowLayout39.setTag(null);
        this.rowLayout40.setTag(null);
        this.rowLayout41.setTag(null);
        this.rowLayout42.setTag(null);
        this.rowLayout43.setTag(null);
        this.rowLayout44.setTag(null);
        this.rowLayout45.setTag(null);
        this.rowLayout46.setTag(null);
        this.rowLayout47.setTag(null);
        this.rowLayout48.setTag(null);
        this.rowLayout49.setTag(null);
        this.rowLayout50.setTag(null);
        this.rowLayout51.setTag(null);
        this.rowLayout52.setTag(null);
        this.rowLayout53.setTag(null);
        this.rowLayout54.setTag(null);
        this.rowLayout55.setTag(null);
        this.rowLayout56.setTag(null);
        this.rowLayout57.setTag(null);
        this.rowLayout58.setTag(null);
        this.rowLayout59.setTag(null);
        this.rowLayout60.setTag(null);
        // 50 label texts, as many as the second run of AppCompatTextView slots, 162 to 211.
        this.labelText01.setTag(null);
        this.labelText02.setTag(null);
        this.labelText03.setTag(null);
        this.labelText04.setTag(null);
        this.labelText05.setTag(null);
        this.labelText06.setTag(null);
        this.labelText07.setTag(null);
        this.labelText08.setTag(null);
        this.labelText09.setTag(null);
        this.labelText10.setTag(null);
        this.labelText11.setTag(null);
        this.labelText12.setTag(null);
        this.labelText13.setTag(null);
        this.labelText14.setTag(null);
        this.labelText15.setTag(null);
        this.labelText16.setTag(null);
        this.labelText17.setTag(null);
        this.labelText18.setTag(null);
        this.labelText19.setTag(null);
        this.labelText20.setTag(null);
        this.labelText21.setTag(null);
        this.labelText22.setTag(null);
        this.labelText23.setTag(null);
        this.labelText24.setTag(null);
        this.labelText25.setTag(null);
        this.labelText26.setTag(null);
        this.labelText27.setTag(null);
        this.labelText28.setTag(null);
        this.labelText29.setTag(null);
        this.labelText30.setTag(null);
        this.labelText31.setTag(null);
        this.labelText32.setTag(null);
        this.labelText33.setTag(null);
        this.labelText34.setTag(null);
        this.labelText35.setTag(null);
        this.labelText36.setTag(null);
        this.labelText37.setTag(null);
        this.labelText38.setTag(null);
        this.labelText39.setTag(null);
        this.labelText40.setTag(null);
        this.labelText41.setTag(null);
        this.labelText42.setTag(null);
        this.labelText43.setTag(null);
        this.labelText44.setTag(null);
        this.labelText45.setTag(null);
        this.labelText46.setTag(null);
        this.labelText47.setTag(null);
        this.labelText48.setTag(null);
        this.labelText49.setTag(null);
        this.labelText50.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first pass, which only clears the flag because nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used here. With no variables and no observed fields there is
                // no setter to set any other bit.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // calls before the pass lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true only between the constructor or a later invalidateAll and the next
            // pass, since invalidateAll is the only place a bit is set after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is registered, because the constructor passes 0. So there is never a field
        // change to react to, and no rebind is requested from here.
        return false;
    }

    /**
     * No view has a binding expression: the owner of the binding writes the views, so a pass
     * only clears the flags.
     */
    @Override
    protected void executeBindings() {
        // Clearing under the same lock that invalidateAll and hasPendingBindings use keeps the
        // flag consistent when these are called from different threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
