/*
 * Declares the shared fields of a claim info layout: an expandable list, a title text, two
 * LinearLayouts and the ClaimInfoRespBean being shown. Subclasses supply the views through the
 * protected constructor and implement setClaimInfo, which the shown subclass uses to store the
 * bean and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.ClaimInfoRespBean;
import cn.cynovan.icom.insurance.utils.SuperExpandableListView;

public abstract class ClaimInfoBinding4 extends ViewDataBinding {

    public final SuperExpandableListView expandableList;

    public final AppCompatTextView titleText;

    public final LinearLayout headerLayout;

    public final LinearLayout footerLayout;

    /**
     * This is written by setClaimInfo and read during the binding pass, which handles a null
     * value.
     */
    protected ClaimInfoRespBean claimInfo;

    protected ClaimInfoBinding4(Object _bindingComponent, View _root, int _localFieldCount, SuperExpandableListView superExpandableListView, AppCompatTextView appCompatTextView, LinearLayout linearLayout, LinearLayout linearLayout7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandableList = superExpandableListView;
        this.titleText = appCompatTextView;
        this.headerLayout = linearLayout;

        this.footerLayout = linearLayout7;
    }

    public abstract void setClaimInfo(ClaimInfoRespBean item);
}
