/*
 * Declares the view fields and the bound request bean of a form with a type spinner, four text
 * inputs, start and end date rows and a confirm button. A concrete subclass supplies the views
 * through the constructor and implements setBean. The views are fixed once constructed; only the
 * bean can change.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean;

import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class ForOpeFormBinding extends ViewDataBinding {
    /**
     * Null until a bean is supplied; it is protected so the implementing subclass can store and
     * read it.
     */
    protected ForOpeRequestBean bean;
    public final Spinner typeSpinner;
    public final LinearLayout formContainer;
    public final Button confirmButton;
    public final MaterialEditText accountInput;
    public final ImageView contactIcon;
    public final ImageView deleteIcon;
    public final MaterialEditText countryInput;
    public final MaterialEditText messageInput;
    public final MaterialEditText extraInput;
    public final RelativeLayout startDateRow;
    public final RelativeLayout endDateRow;
    public final TextView typeLabel;
    public final TextView countryLabel;
    public final TextView startDateText;
    public final TextView endDateText;

    /**
     * Only stores the views. Four MaterialEditText and four TextView parameters share a type, so
     * their order must match the subclass's call.
     */
    protected ForOpeFormBinding(Object component, View rootView, int includedLayouts, Spinner typeSpinner, LinearLayout formContainer, Button confirmButton, MaterialEditText accountInput, ImageView contactIcon, ImageView deleteIcon, MaterialEditText countryInput, MaterialEditText messageInput, MaterialEditText extraInput, RelativeLayout startDateRow, RelativeLayout endDateRow, TextView typeLabel, TextView countryLabel, TextView startDateText, TextView endDateText) {
        super(component, rootView, includedLayouts);
        this.typeSpinner = typeSpinner;
        this.formContainer = formContainer;
        this.confirmButton = confirmButton;
        this.accountInput = accountInput;
        this.contactIcon = contactIcon;
        this.deleteIcon = deleteIcon;
        this.countryInput = countryInput;
        this.messageInput = messageInput;
        this.extraInput = extraInput;
        this.startDateRow = startDateRow;
        this.endDateRow = endDateRow;
        this.typeLabel = typeLabel;
        this.countryLabel = countryLabel;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
    }

    /**
     * Abstract, so each concrete binding decides how the bean is stored and bound.
     */
    public abstract void setBean(ForOpeRequestBean walletUsermessBean);
}
