/*
 * Abstract binding base for a claim form layout. A subclass constructor looks up the title,
 * inputs, signature area, spinners, numbered section layouts and option labels and passes them in,
 * and this class stores each one in a public final field that callers read directly. The two bean
 * fields hold the data the form shows and the data it collects. No code here reads or writes them,
 * and because they are protected only subclasses or classes in this package can reach them. Every
 * view field is assigned once in the constructor, so a binding instance always refers to the same
 * views.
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

public abstract class ClaimInfoBinding6 extends ViewDataBinding {

    /**
     * Response bean for the displayed claim details. It is protected, so only subclasses and
     * classes in app.databinding can touch it.
     */
    protected ClaimInfoRespBean claimInfo;
    /**
     * Request bean for the values the user enters. Like any object field, it stays null until
     * something assigns it.
     */
    protected ClaimInfoInputReqBean claimInfoInput;

    /**
     * Each parameter is copied into the public field of the same name, so a subclass must pass
     * views in exactly this order. Neighbouring parameters of the same type, such as amountInput
     * and accountInput, would silently swap if passed reversed. _localFieldCount is forwarded to
     * ViewDataBinding as the number of observable fields the subclass registers.
     */
    protected ClaimInfoBinding6(Object _bindingComponent, View _root, int _localFieldCount,
    AppCompatTextView titleText, Button submitButton, TextView nameLabel, MaterialEditText nameInput,
    AppCompatTextView idLabel, RelativeLayout idLayout, MaterialEditText phoneInput, SignatureView signatureView,
    TextView signatureLabel, LinearLayout signatureLayout, LinearLayout section1Layout, LinearLayout section2Layout,
    LinearLayout section3Layout, AppCompatTextView section1Title, AppCompatTextView section2Title,
    AppCompatTextView section3Title, RelativeLayout section4Layout, TextView section4Label, LinearLayout section5Layout,
    LinearLayout section5Content, EditText remarkInput, LinearLayout section6Layout, LinearLayout section7Layout,
    RelativeLayout section8Layout, TextView section8Label, RelativeLayout section9Layout, TextView section9Label,
    TextView section10Label, MaterialEditText amountInput, MaterialEditText accountInput, MaterialSpinner typeSpinner,
    MaterialSpinner statusSpinner, LinearLayout optionsLayout, TextView optionLabel1, TextView optionLabel2,
    TextView optionLabel3, AppCompatTextView optionLabel4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.nameLabel = nameLabel;
        this.nameInput = nameInput;
        this.idLabel = idLabel;
        this.idLayout = idLayout;
        this.phoneInput = phoneInput;
        this.signatureView = signatureView;
        this.signatureLabel = signatureLabel;
        this.signatureLayout = signatureLayout;
        this.section1Layout = section1Layout;
        this.section2Layout = section2Layout;
        this.section3Layout = section3Layout;
        this.section1Title = section1Title;
        this.section2Title = section2Title;
        this.section3Title = section3Title;
        this.section4Layout = section4Layout;
        this.section4Label = section4Label;
        this.section5Layout = section5Layout;
        this.section5Content = section5Content;
        this.remarkInput = remarkInput;
        this.section6Layout = section6Layout;
        this.section7Layout = section7Layout;
        this.section8Layout = section8Layout;
        this.section8Label = section8Label;
        this.section9Layout = section9Layout;
        this.section9Label = section9Label;
        this.section10Label = section10Label;
        this.amountInput = amountInput;
        this.accountInput = accountInput;
        this.typeSpinner = typeSpinner;
        this.statusSpinner = statusSpinner;
        this.optionsLayout = optionsLayout;
        this.optionLabel1 = optionLabel1;
        this.optionLabel2 = optionLabel2;
        this.optionLabel3 = optionLabel3;
        this.optionLabel4 = optionLabel4;
    }

    /**
     * These fields are declared after the constructor but still assigned in it, because Java lets
     * final fields be set anywhere in the constructor whatever their place in the class. Since
     * they are final, a caller cannot swap them for other views later.
     */
    public final AppCompatTextView titleText;
    public final Button submitButton;
    public final TextView nameLabel;
    public final MaterialEditText nameInput;
    public final AppCompatTextView idLabel;
    public final RelativeLayout idLayout;
    public final MaterialEditText phoneInput;
    public final SignatureView signatureView;
    public final TextView signatureLabel;
    public final LinearLayout signatureLayout;
    public final LinearLayout section1Layout;
    public final LinearLayout section2Layout;
    public final LinearLayout section3Layout;
    public final AppCompatTextView section1Title;
    public final AppCompatTextView section2Title;
    public final AppCompatTextView section3Title;
    public final RelativeLayout section4Layout;
    public final TextView section4Label;
    public final LinearLayout section5Layout;
    public final LinearLayout section5Content;
    public final EditText remarkInput;
    public final LinearLayout section6Layout;
    public final LinearLayout section7Layout;
    public final RelativeLayout section8Layout;
    public final TextView section8Label;
    public final RelativeLayout section9Layout;
    public final TextView section9Label;
    public final TextView section10Label;
    public final MaterialEditText amountInput;
    public final MaterialEditText accountInput;
    public final MaterialSpinner typeSpinner;
    public final MaterialSpinner statusSpinner;
    public final LinearLayout optionsLayout;
    public final TextView optionLabel1;
    public final TextView optionLabel2;
    public final TextView optionLabel3;
    public final AppCompatTextView optionLabel4;
}
