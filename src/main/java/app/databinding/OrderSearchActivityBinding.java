/*
 * Binds 52 views of the order search screen to non-null final fields and declares three variables:
 * the search request bean, a nullable canSearch flag and the SearchOrderActivity. The variables
 * change only through the three abstract setters, so each concrete subclass decides how a new
 * value reaches the views. The views include a spinner, two radio groups with four radio buttons,
 * nine MaterialEditText inputs, six arrow icons, LinearLayout sections, RelativeLayout rows, a
 * search button and twelve labels.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.OrderSearchRequstBean;
import cn.cynovan.icom.insurance.ui.main.activity.SearchOrderActivity;

import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class OrderSearchActivityBinding extends ViewDataBinding {

    /**
     * The spinner shows no choices until the caller gives it an adapter.
     */
    @NonNull
    public final Spinner orderTypeSpinner;
    @NonNull
    public final LinearLayout conditionLayout;
    @NonNull
    public final LinearLayout dateLayout;
    @NonNull
    public final RelativeLayout countRow;
    @NonNull
    public final LinearLayout policyLayout;
    @NonNull
    public final LinearLayout insuredLayout;
    @NonNull
    public final LinearLayout applicantLayout;
    @NonNull
    public final LinearLayout agentLayout;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final LinearLayout channelLayout;
    /**
     * Field order follows the constructor's parameter order; it does not show which radio group
     * holds which button.
     */
    @NonNull
    public final RadioButton allRadio;
    @NonNull
    public final RadioGroup typeRadioGroup;
    @NonNull
    public final RadioButton pendingRadio;
    @NonNull
    public final RadioButton paidRadio;
    @NonNull
    public final RadioButton cancelRadio;
    @NonNull
    public final RadioGroup statusRadioGroup;
    @NonNull
    public final RelativeLayout submitRow;
    /**
     * MaterialEditText is a third-party EditText subclass, so its text is read and written like
     * any EditText.
     */
    @NonNull
    public final MaterialEditText policyNoInput;
    @NonNull
    public final MaterialEditText applicantInput;
    @NonNull
    public final MaterialEditText insuredInput;
    @NonNull
    public final MaterialEditText agentInput;
    @NonNull
    public final ImageView arrowIcon1;
    @NonNull
    public final ImageView arrowIcon2;
    @NonNull
    public final ImageView arrowIcon3;
    @NonNull
    public final ImageView arrowIcon4;
    @NonNull
    public final ImageView arrowIcon5;
    @NonNull
    public final ImageView arrowIcon6;
    @NonNull
    public final RelativeLayout startDateRow;
    @NonNull
    public final RelativeLayout endDateRow;
    @NonNull
    public final RelativeLayout insuredTypeRow;
    @NonNull
    public final RelativeLayout agentTypeRow;
    @NonNull
    public final MaterialEditText startDateInput;
    @NonNull
    public final MaterialEditText endDateInput;
    @NonNull
    public final MaterialEditText minPremiumInput;
    @NonNull
    public final MaterialEditText maxPremiumInput;
    @NonNull
    public final RelativeLayout timeRow;
    @NonNull
    public final RelativeLayout channelRow;
    @NonNull
    public final MaterialEditText channelInput;
    /**
     * The only Button among the fields.
     */
    @NonNull
    public final Button searchButton;
    /**
     * Twelve labels numbered only by declaration order.
     */
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;
    @NonNull
    public final TextView label4;
    @NonNull
    public final TextView label5;
    @NonNull
    public final TextView label6;
    @NonNull
    public final TextView label7;
    @NonNull
    public final TextView label8;
    @NonNull
    public final TextView label9;
    @NonNull
    public final TextView label10;
    @NonNull
    public final TextView label11;
    @NonNull
    public final TextView label12;

    /**
     * Starts null; setSearchRequest is the declared way to change it.
     */
    protected OrderSearchRequstBean searchRequest;
    /**
     * Boxed Boolean, so it has three states: true, false and null, which is also its starting
     * value. Code that unboxes it must check for null first.
     */
    protected Boolean canSearch;
    /**
     * Starts null and changes only through setActivity.
     */
    protected SearchOrderActivity activity;

    /**
     * Fifty-two views in a fixed order; the twelve labels, nine MaterialEditText inputs, six arrow
     * icons and the RelativeLayout rows each share a type, so two swapped arguments among them
     * still compile.
     */
    protected OrderSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull Spinner orderTypeSpinner,
            @NonNull LinearLayout conditionLayout,
            @NonNull LinearLayout dateLayout,
            @NonNull RelativeLayout countRow,
            @NonNull LinearLayout policyLayout,
            @NonNull LinearLayout insuredLayout,
            @NonNull LinearLayout applicantLayout,
            @NonNull LinearLayout agentLayout,
            @NonNull LinearLayout statusLayout,
            @NonNull LinearLayout timeLayout,
            @NonNull LinearLayout channelLayout,
            @NonNull RadioButton allRadio,
            @NonNull RadioGroup typeRadioGroup,
            @NonNull RadioButton pendingRadio,
            @NonNull RadioButton paidRadio,
            @NonNull RadioButton cancelRadio,
            @NonNull RadioGroup statusRadioGroup,
            @NonNull RelativeLayout submitRow,
            @NonNull MaterialEditText policyNoInput,
            @NonNull MaterialEditText applicantInput,
            @NonNull MaterialEditText insuredInput,
            @NonNull MaterialEditText agentInput,
            @NonNull ImageView arrowIcon1,
            @NonNull ImageView arrowIcon2,
            @NonNull ImageView arrowIcon3,
            @NonNull ImageView arrowIcon4,
            @NonNull ImageView arrowIcon5,
            @NonNull ImageView arrowIcon6,
            @NonNull RelativeLayout startDateRow,
            @NonNull RelativeLayout endDateRow,
            @NonNull RelativeLayout insuredTypeRow,
            @NonNull RelativeLayout agentTypeRow,
            @NonNull MaterialEditText startDateInput,
            @NonNull MaterialEditText endDateInput,
            @NonNull MaterialEditText minPremiumInput,
            @NonNull MaterialEditText maxPremiumInput,
            @NonNull RelativeLayout timeRow,
            @NonNull RelativeLayout channelRow,
            @NonNull MaterialEditText channelInput,
            @NonNull Button searchButton,
            @NonNull TextView label1,
            @NonNull TextView label2,
            @NonNull TextView label3,
            @NonNull TextView label4,
            @NonNull TextView label5,
            @NonNull TextView label6,
            @NonNull TextView label7,
            @NonNull TextView label8,
            @NonNull TextView label9,
            @NonNull TextView label10,
            @NonNull TextView label11,
            @NonNull TextView label12) {
        // Views are stored only after the base class is built; the three variables are not touched
        // here and stay null.
        super(_bindingComponent, _root, _localFieldCount);
        this.orderTypeSpinner = orderTypeSpinner;
        this.conditionLayout = conditionLayout;
        this.dateLayout = dateLayout;
        this.countRow = countRow;
        this.policyLayout = policyLayout;
        this.insuredLayout = insuredLayout;
        this.applicantLayout = applicantLayout;
        this.agentLayout = agentLayout;
        this.statusLayout = statusLayout;
        this.timeLayout = timeLayout;
        this.channelLayout = channelLayout;
        this.allRadio = allRadio;
        this.typeRadioGroup = typeRadioGroup;
        this.pendingRadio = pendingRadio;
        this.paidRadio = paidRadio;
        this.cancelRadio = cancelRadio;
        this.statusRadioGroup = statusRadioGroup;
        this.submitRow = submitRow;
        this.policyNoInput = policyNoInput;
        this.applicantInput = applicantInput;
        this.insuredInput = insuredInput;
        this.agentInput = agentInput;
        this.arrowIcon1 = arrowIcon1;
        this.arrowIcon2 = arrowIcon2;
        this.arrowIcon3 = arrowIcon3;
        this.arrowIcon4 = arrowIcon4;
        this.arrowIcon5 = arrowIcon5;
        this.arrowIcon6 = arrowIcon6;
        this.startDateRow = startDateRow;
        this.endDateRow = endDateRow;
        this.insuredTypeRow = insuredTypeRow;
        this.agentTypeRow = agentTypeRow;
        this.startDateInput = startDateInput;
        this.endDateInput = endDateInput;
        this.minPremiumInput = minPremiumInput;
        this.maxPremiumInput = maxPremiumInput;
        this.timeRow = timeRow;
        this.channelRow = channelRow;
        this.channelInput = channelInput;
        this.searchButton = searchButton;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
    }

    /**
     * Abstract, so each concrete subclass decides how a new request reaches the views; null is an
     * accepted value.
     */
    public abstract void setSearchRequest(@Nullable OrderSearchRequstBean searchRequest);

    /**
     * Accepts null, which is why canSearch is a Boolean and not a boolean.
     */
    public abstract void setCanSearch(@Nullable Boolean canSearch);

    /**
     * Accepts null as well as an activity instance.
     */
    public abstract void setActivity(@Nullable SearchOrderActivity activity);
}
