/*
 * Declares an abstract binding base that holds public references to the views of a claim form:
 * text labels, MaterialEditText inputs, a SignatureView, two MaterialSpinner pickers, a plain
 * EditText and a Button. A subclass constructor passes every view in, and this constructor copies
 * each one into its final field. Two protected fields hold a ClaimInfoRespBean and a
 * ClaimInfoInputReqBean. This class declares no setter for them and never reads them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.ClaimInfoInputReqBean;
import cn.cynovan.icom.insurance.network.bean.ClaimInfoRespBean;
import cn.cynovan.icom.insurance.widget.SignatureView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Being abstract, it is created only through a subclass that supplies the views and any binding
 * logic.
 */
public abstract class ClaimInfoBinding7 extends ViewDataBinding {

    /**
     * Six AppCompatTextView references. The constructor receives them in a different order from
     * this declaration.
     */
    public final AppCompatTextView titleText, descText, tagOne, tagTwo, tagThree, lastLabel;
    /**
     * Plain TextView references. They are split over this line and the next and total nine.
     */
    public final TextView hintText, amountText, footerText, headerText, bodyText, bodyLabel;
    public final TextView extraText, extraLabel, lastText;

    /**
     * LinearLayout rows, continued on the next line. Nine rows in all are passed in.
     */
    public final LinearLayout rowOne, rowTwo, rowThree, rowFour;
    public final LinearLayout footerRow, detailRowOne, detailRowTwo, detailRowThree, extraRow;

    // 按钮，输入框
    public final Button submitButton;
    /**
     * Inputs of the MaterialEditText type from the materialedittext library. They are kept apart
     * from the plain EditText declared below.
     */
    public final MaterialEditText nameInput, idInput, phoneInput, emailInput;

    /**
     * Four RelativeLayout containers, each taken unchanged from the constructor arguments.
     */
    public final RelativeLayout signatureContainer, footerContainer, headerContainer, bodyContainer;

    // 签名板
    public final SignatureView signatureView;
    public final EditText remarkInput;

    /**
     * Both pickers are MaterialSpinner views from the materialspinner library.
     */
    public final MaterialSpinner typeSpinner, statusSpinner;

    // Base 需要一个 ClaimInfoRespBean 和 ClaimInfoInputReqBean
    protected ClaimInfoBinding7(Object bindingComponent, View root
            , int localFieldCount, AppCompatTextView titleText
            , Button submitButton, TextView hintText, MaterialEditText nameInput
            , AppCompatTextView descText, RelativeLayout signatureContainer
            , MaterialEditText idInput, SignatureView signatureView
            , TextView amountText, LinearLayout rowOne, LinearLayout rowTwo
            , LinearLayout rowThree, LinearLayout rowFour, AppCompatTextView tagOne
            , AppCompatTextView tagTwo, AppCompatTextView tagThree
            , RelativeLayout footerContainer, TextView footerText
            , LinearLayout footerRow, LinearLayout detailRowOne
            , EditText remarkInput, LinearLayout detailRowTwo
            , LinearLayout detailRowThree, RelativeLayout headerContainer
            , TextView headerText, RelativeLayout bodyContainer
            , TextView bodyText, TextView bodyLabel, MaterialEditText phoneInput
            , MaterialEditText emailInput, MaterialSpinner typeSpinner
            , MaterialSpinner statusSpinner, LinearLayout extraRow
            , TextView extraText, TextView extraLabel, TextView lastText, AppCompatTextView lastLabel) {
        // localFieldCount tells ViewDataBinding how many observable objects a subclass may
        // register. This class registers none itself.
        super(bindingComponent, root, localFieldCount);
        // Fields are assigned by parameter name, so a subclass must pass the views in the
        // parameter order, not the field order. Swapping two views of the same type still compiles
        // but stores each under the other's name.
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.hintText = hintText;
        this.nameInput = nameInput;
        this.descText = descText;
        this.signatureContainer = signatureContainer;
        this.idInput = idInput;
        this.signatureView = signatureView;
        this.amountText = amountText;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.tagOne = tagOne;
        this.tagTwo = tagTwo;
        this.tagThree = tagThree;
        this.footerContainer = footerContainer;
        this.footerText = footerText;
        this.footerRow = footerRow;
        this.detailRowOne = detailRowOne;
        this.remarkInput = remarkInput;
        this.detailRowTwo = detailRowTwo;
        this.detailRowThree = detailRowThree;
        this.headerContainer = headerContainer;
        this.headerText = headerText;
        this.bodyContainer = bodyContainer;
        this.bodyText = bodyText;
        this.bodyLabel = bodyLabel;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.typeSpinner = typeSpinner;
        this.statusSpinner = statusSpinner;
        this.extraRow = extraRow;
        this.extraText = extraText;
        this.extraLabel = extraLabel;
        this.lastText = lastText;
        this.lastLabel = lastLabel;
    }


    /**************************************** Activity ****************************************/

    // 案件信息
    protected ClaimInfoRespBean claimInfo;

    // 案件输入项
    protected ClaimInfoInputReqBean claimInput;

    /**************************************** Activity ****************************************/
}
