/*
 * Holds typed references to the views of a form: five editable text inputs, six date TextViews
 * with six matching labels, a yes/no radio pair, clear icons, row and section layouts and a submit
 * button. It also holds the request bean the form edits. A subclass resolves every view from the
 * inflated layout and hands them to the protected constructor, which stores them in final fields.
 * The bean changes only through the abstract setBean, whose implementation keeps the text views
 * and the bean in step in both directions.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Abstract, so an instance always comes from a subclass such as ApplicantFormBindingImpl; every
 * view field is final and fixed once the constructor returns.
 */
public abstract class ApplicantFormBinding extends ViewDataBinding {
    public final LinearLayout applicantSection;
    public final LinearLayout orderSection;
    public final LinearLayout productSection;
    public final LinearLayout dateSection;
    /**
     * The radio views, icons, rows and sections are plain references for callers; the subclass
     * binds no bean data to any of them.
     */
    public final RadioButton yesRadio;
    public final RadioButton noRadio;
    public final RadioGroup optionsGroup;
    public final RelativeLayout optionsRow;
    public final MaterialEditText applicantAddressInput;
    public final ImageView addressClearIcon;
    public final ImageView nameClearIcon;
    public final ImageView orderIdClearIcon;
    public final ImageView orderTotalClearIcon;
    public final ImageView productClearIcon;
    public final ImageView dateClearIcon;
    public final RelativeLayout addressRow;
    public final RelativeLayout nameRow;
    public final RelativeLayout orderIdRow;
    public final RelativeLayout orderTotalRow;
    public final MaterialEditText applicantNameInput;
    public final MaterialEditText orderIdInput;
    public final MaterialEditText orderTotalInput;
    public final MaterialEditText productNameInput;
    public final RelativeLayout productRow;
    public final RelativeLayout dateRow;
    public final Button submitButton;
    /**
     * Protected so the subclass can read it in executeBindings and in its inverse listeners, both
     * of which skip bean access while it is null.
     */
    protected ForOpeRequestBean bean;
    /**
     * The start and end of three date ranges; they are plain TextViews rather than
     * MaterialEditText inputs, yet the subclass binds them two ways like the inputs.
     */
    public final TextView effectiveDateEndText;
    public final TextView expiryDateEndText;
    public final TextView createDateEndText;
    public final TextView createDateStartText;
    public final TextView effectiveDateStartText;
    public final TextView expiryDateStartText;
    /**
     * The subclass fills these six from id-mapped slots and attaches neither text nor listeners to
     * them.
     */
    public final TextView effectiveDateEndLabel;
    public final TextView expiryDateEndLabel;
    public final TextView createDateEndLabel;
    public final TextView createDateStartLabel;
    public final TextView effectiveDateStartLabel;
    public final TextView expiryDateStartLabel;

    /**
     * Stores each argument unchanged, so a subclass must pass the views in exactly this parameter
     * order; many parameters share a type, and a swap among them compiles but points a field at
     * the wrong view.
     */
    protected ApplicantFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout applicantSection, LinearLayout orderSection, LinearLayout productSection
            , LinearLayout dateSection, RadioButton yesRadio, RadioButton noRadio
            , RadioGroup optionsGroup, RelativeLayout optionsRow, MaterialEditText applicantAddressInput
            , ImageView addressClearIcon, ImageView nameClearIcon, ImageView orderIdClearIcon
            , ImageView orderTotalClearIcon, ImageView productClearIcon, ImageView dateClearIcon
            , RelativeLayout addressRow, RelativeLayout nameRow, RelativeLayout orderIdRow
            , RelativeLayout orderTotalRow, MaterialEditText applicantNameInput, MaterialEditText orderIdInput
            , MaterialEditText orderTotalInput, MaterialEditText productNameInput, RelativeLayout productRow
            , RelativeLayout dateRow, Button submitButton, TextView effectiveDateEndText
            , TextView expiryDateEndText, TextView createDateEndText, TextView createDateStartText
            , TextView effectiveDateStartText, TextView expiryDateStartText, TextView effectiveDateEndLabel
            , TextView expiryDateEndLabel, TextView createDateEndLabel, TextView createDateStartLabel
            , TextView effectiveDateStartLabel, TextView expiryDateStartLabel) {
        // _localFieldCount sizes the base class's table of observed objects;
        // ApplicantFormBindingImpl passes 1 and registers its bean at slot 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.applicantSection = applicantSection;
        this.orderSection = orderSection;
        this.productSection = productSection;
        this.dateSection = dateSection;
        this.yesRadio = yesRadio;
        this.noRadio = noRadio;
        this.optionsGroup = optionsGroup;
        this.optionsRow = optionsRow;
        this.applicantAddressInput = applicantAddressInput;
        this.addressClearIcon = addressClearIcon;
        this.nameClearIcon = nameClearIcon;
        this.orderIdClearIcon = orderIdClearIcon;
        this.orderTotalClearIcon = orderTotalClearIcon;
        this.productClearIcon = productClearIcon;
        this.dateClearIcon = dateClearIcon;
        this.addressRow = addressRow;
        this.nameRow = nameRow;
        this.orderIdRow = orderIdRow;
        this.orderTotalRow = orderTotalRow;
        this.applicantNameInput = applicantNameInput;
        this.orderIdInput = orderIdInput;
        this.orderTotalInput = orderTotalInput;
        this.productNameInput = productNameInput;
        this.productRow = productRow;
        this.dateRow = dateRow;
        this.submitButton = submitButton;
        this.effectiveDateEndText = effectiveDateEndText;
        this.expiryDateEndText = expiryDateEndText;
        this.createDateEndText = createDateEndText;
        this.createDateStartText = createDateStartText;
        this.effectiveDateStartText = effectiveDateStartText;
        this.expiryDateStartText = expiryDateStartText;
        this.effectiveDateEndLabel = effectiveDateEndLabel;
        this.expiryDateEndLabel = expiryDateEndLabel;
        this.createDateEndLabel = createDateEndLabel;
        this.createDateStartLabel = createDateStartLabel;
        this.effectiveDateStartLabel = effectiveDateStartLabel;
        this.expiryDateStartLabel = expiryDateStartLabel;
    }

    /**
     * In ApplicantFormBindingImpl this swaps the observed bean and marks every bean-backed view
     * dirty; passing null stops observation and makes the next pass set all eleven bound views to
     * null text.
     */
    public abstract void setBean(ForOpeRequestBean bean);

}
