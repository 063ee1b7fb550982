/*
 * Abstract base for the claim assessment binding that holds ten view references and two protected
 * beans: a claim info response and a survey request. The constructor stores the views the subclass
 * passes in. setInfo and setSurvey are left abstract for the subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.ClaimInfoRespBean;
import cn.cynovan.icom.insurance.network.bean.SurveyReqBean;
import cn.cynovan.icom.insurance.utils.SuperExpandableListView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Base binding for the claim assessment screen: the claim info and the survey request are set
 * through the abstract setters; the spinners, list and layouts are driven by the activity.
 */
public abstract class ClaimSurveyBinding extends ViewDataBinding {
    public final SuperExpandableListView expandableList;
    public final AppCompatTextView titleText;
    public final MaterialEditText phoneEdit;
    public final MaterialSpinner statusSpinner;
    public final MaterialSpinner typeSpinner;
    public final LinearLayout contentLayout;
    public final TextView missionAttachment;
    public final RelativeLayout imageLinear;
    public final MaterialEditText remarkEdit;
    public final LinearLayout footerLayout;

    protected ClaimInfoRespBean mInfo;
    protected SurveyReqBean mSurvey;

    protected ClaimSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SuperExpandableListView expandableList, AppCompatTextView titleText,
            MaterialEditText phoneEdit, MaterialSpinner statusSpinner, MaterialSpinner typeSpinner,
            LinearLayout contentLayout, TextView missionAttachment, RelativeLayout imageLinear,
            MaterialEditText remarkEdit, LinearLayout footerLayout) {
        // Views are assigned in parameter order. Swapping two arguments of the same type would
        // still compile but would put each view in the other's field.
        super(_bindingComponent, _root, _localFieldCount);
        this.expandableList = expandableList;
        this.titleText = titleText;
        this.phoneEdit = phoneEdit;
        this.statusSpinner = statusSpinner;
        this.typeSpinner = typeSpinner;
        this.contentLayout = contentLayout;
        this.missionAttachment = missionAttachment;
        this.imageLinear = imageLinear;
        this.remarkEdit = remarkEdit;
        this.footerLayout = footerLayout;
    }

    public abstract void setInfo(ClaimInfoRespBean info);

    public abstract void setSurvey(SurveyReqBean survey);
}
