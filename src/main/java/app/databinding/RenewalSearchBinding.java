/*
 * Declares the binding for a renewal search form. It holds layouts, MaterialEditText inputs,
 * icons, labels, rows and two buttons, all public and final, plus three bindable slots: a
 * RenewalSearchRequestBeanV2, a Boolean loading flag and the SearchRenewalActivity. The
 * constructor forwards its first three arguments to ViewDataBinding and stores the remaining 49
 * views in parameter order. The three abstract setters are the only declared way to supply the
 * variables, and the concrete subclass decides how they reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.RenewalSearchRequestBeanV2;
import cn.cynovan.icom.insurance.ui.main.activity.SearchRenewalActivity;

import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class RenewalSearchBinding extends ViewDataBinding {

    /**
     * Null until assigned. setRequest is the declared entry point for filling it.
     */
    @Nullable
    protected RenewalSearchRequestBeanV2 mRequest;

    /**
     * A boxed Boolean rather than boolean, so null, meaning never given, is distinct from false.
     * Any code that unboxes it must handle that null first.
     */
    @Nullable
    protected Boolean mLoadingFlag;

    /**
     * Keeps a reference to the activity itself for as long as this slot holds it.
     */
    @Nullable
    protected SearchRenewalActivity mActivity;

    /**
     * The layout fields are typed as LinearLayout or RelativeLayout, so layout-specific calls need
     * no cast. Callers toggle their visibility through these references.
     */
    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout policyNoLayout;

    @NonNull
    public final LinearLayout plateNoLayout;

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final LinearLayout idLayout;

    @NonNull
    public final LinearLayout phoneLayout;

    /**
     * MaterialEditText from the rengwuxian materialedittext library extends the platform EditText,
     * so getText and setText work on these inputs as on any EditText.
     */
    @NonNull
    public final MaterialEditText policyNoInput;

    @NonNull
    public final MaterialEditText plateNoInput;

    @NonNull
    public final MaterialEditText nameInput;

    @NonNull
    public final MaterialEditText idInput;

    @NonNull
    public final MaterialEditText phoneInput;

    @NonNull
    public final MaterialEditText emailInput;

    /**
     * The icons are plain ImageView fields, and nothing in this type loads an image into them.
     */
    @NonNull
    public final ImageView policyNoIcon;

    @NonNull
    public final ImageView plateNoIcon;

    @NonNull
    public final ImageView nameIcon;

    @NonNull
    public final ImageView idIcon;

    @NonNull
    public final ImageView phoneIcon;

    @NonNull
    public final ImageView emailIcon;

    @NonNull
    public final LinearLayout emailLayout;

    @NonNull
    public final RelativeLayout dateRow;

    @NonNull
    public final RelativeLayout typeRow;

    @NonNull
    public final RelativeLayout insurerRow;

    @NonNull
    public final RelativeLayout statusRow;

    @NonNull
    public final LinearLayout optionsLayout;

    /**
     * remarkInput and remarkField are separate fields, as are amountInput and amountField. Each is
     * set from its own constructor argument, so writing to one member of a pair leaves the other
     * unchanged.
     */
    @NonNull
    public final MaterialEditText remarkInput;

    @NonNull
    public final MaterialEditText amountInput;

    /**
     * This type sets no click handler on searchButton or clearButton.
     */
    @NonNull
    public final Button searchButton;

    @NonNull
    public final RelativeLayout resetRow;

    @NonNull
    public final RelativeLayout submitRow;

    @NonNull
    public final Button clearButton;

    /**
     * The labels are separate TextView objects from the inputs, so changing a label's text leaves
     * the matching input's text and hint as they were.
     */
    @NonNull
    public final TextView policyNoLabel;

    @NonNull
    public final TextView plateNoLabel;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final TextView idLabel;

    @NonNull
    public final TextView phoneLabel;

    @NonNull
    public final TextView emailLabel;

    @NonNull
    public final TextView dateLabel;

    @NonNull
    public final TextView typeLabel;

    @NonNull
    public final LinearLayout optionsContainer;

    @NonNull
    public final MaterialEditText remarkField;

    @NonNull
    public final LinearLayout amountContainer;

    @NonNull
    public final MaterialEditText amountField;

    @NonNull
    public final TextView amountLabel;

    @NonNull
    public final TextView insurerLabel;

    @NonNull
    public final TextView statusLabel;

    @NonNull
    public final TextView hintLabel;

    @NonNull
    public final TextView resultLabel;

    @NonNull
    public final TextView footerLabel;

    /**
     * All 49 view arguments are stored by position, and many share a type. Passing two same-typed
     * views in swapped order compiles but silently points the fields at the wrong views.
     */
    protected RenewalSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout topLayout, LinearLayout bottomLayout,
                                  LinearLayout policyNoLayout, LinearLayout plateNoLayout,
                                  LinearLayout nameLayout,
                                  LinearLayout idLayout, LinearLayout phoneLayout,
                                  MaterialEditText policyNoInput,
                                  MaterialEditText plateNoInput,
                                  MaterialEditText nameInput, MaterialEditText idInput,
                                  MaterialEditText phoneInput,
                                  MaterialEditText emailInput, ImageView policyNoIcon,
                                  ImageView plateNoIcon, ImageView nameIcon, ImageView idIcon,
                                  ImageView phoneIcon, ImageView emailIcon, LinearLayout emailLayout,
                                  RelativeLayout dateRow, RelativeLayout typeRow, RelativeLayout insurerRow,
                                  RelativeLayout statusRow, LinearLayout optionsLayout, MaterialEditText remarkInput,
                                  MaterialEditText amountInput, Button searchButton, RelativeLayout resetRow,
                                  RelativeLayout submitRow, Button clearButton, TextView policyNoLabel,
                                  TextView plateNoLabel, TextView nameLabel, TextView idLabel, TextView phoneLabel,
                                  TextView emailLabel, TextView dateLabel, TextView typeLabel,
                                  LinearLayout optionsContainer, MaterialEditText remarkField,
                                  LinearLayout amountContainer, MaterialEditText amountField,
                                  TextView amountLabel, TextView insurerLabel, TextView statusLabel,
                                  TextView hintLabel, TextView resultLabel, TextView footerLabel) {
        // The local field count sets how many bound objects ViewDataBinding can observe for
        // changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.policyNoLayout = policyNoLayout;
        this.plateNoLayout = plateNoLayout;
        this.nameLayout = nameLayout;
        this.idLayout = idLayout;
        this.phoneLayout = phoneLayout;
        this.policyNoInput = policyNoInput;
        this.plateNoInput = plateNoInput;
        this.nameInput = nameInput;
        this.idInput = idInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.policyNoIcon = policyNoIcon;
        this.plateNoIcon = plateNoIcon;
        this.nameIcon = nameIcon;
        this.idIcon = idIcon;
        this.phoneIcon = phoneIcon;
        this.emailIcon = emailIcon;
        this.emailLayout = emailLayout;
        this.dateRow = dateRow;
        this.typeRow = typeRow;
        this.insurerRow = insurerRow;
        this.statusRow = statusRow;
        this.optionsLayout = optionsLayout;
        this.remarkInput = remarkInput;
        this.amountInput = amountInput;
        this.searchButton = searchButton;
        this.resetRow = resetRow;
        this.submitRow = submitRow;
        this.clearButton = clearButton;
        this.policyNoLabel = policyNoLabel;
        this.plateNoLabel = plateNoLabel;
        this.nameLabel = nameLabel;
        this.idLabel = idLabel;
        this.phoneLabel = phoneLabel;
        this.emailLabel = emailLabel;
        this.dateLabel = dateLabel;
        this.typeLabel = typeLabel;
        this.optionsContainer = optionsContainer;
        this.remarkField = remarkField;
        this.amountContainer = amountContainer;
        this.amountField = amountField;
        this.amountLabel = amountLabel;
        this.insurerLabel = insurerLabel;
        this.statusLabel = statusLabel;
        this.hintLabel = hintLabel;
        this.resultLabel = resultLabel;
        this.footerLabel = footerLabel;
    }

    /**
     * Abstract, so the subclass controls how the request reaches the views. The annotation permits
     * null.
     */
    public abstract void setRequest(@Nullable RenewalSearchRequestBeanV2 request);


    /**
     * Takes the boxed Boolean, so false and null are different inputs to the subclass.
     */
    public abstract void setLoadingFlag(@Nullable Boolean loadingFlag);


    /**
     * Takes the activity instance. The annotation permits null.
     */
    public abstract void setActivity(@Nullable SearchRenewalActivity activity );

}
