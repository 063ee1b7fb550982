package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.ui.main.fragment.accountInfo.BasicInformationFragment;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Base binding for the basic information screen; subclasses supply the setters and decide how the
 * four variables reach the views.
 */
public abstract class BasicInformationBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final ImageView clearEmailImage;
    public final ImageView clearPhoneImage;
    public final MaterialEditText emailEdit;
    public final Button submitButton;
    public final MaterialSpinner degreeSpinner;
    public final TextView hintText;
    public final MaterialEditText nameEdit;
    public final RelativeLayout nationalityLayout;
    public final MaterialSpinner nationalitySpinner;
    public final RelativeLayout polityLayout;
    public final MaterialSpinner politySpinner;
    public final MaterialEditText remarkEdit;
    public final MaterialSpinner sexSpinner;
    public final ImageView statusImage;
    public final MaterialEditText phoneEdit;
    protected LoginUser mUser;
    protected BasicInformationFragment.BasicInfoController mController;
    protected String mEmail;
    protected String mPhoneNumber;

    /**
     * Constructor parameters come in a different order from the field declarations, so a caller
     * passing views positionally must follow this parameter list, not the field list.
     */
    protected BasicInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView avatarImage, ImageView clearEmailImage,
                                      ImageView clearPhoneImage, ImageView statusImage,
                                      MaterialEditText emailEdit, MaterialEditText nameEdit,
                                      MaterialEditText remarkEdit, RelativeLayout nationalityLayout,
                                      Button submitButton, MaterialEditText phoneEdit,
                                      RelativeLayout polityLayout, TextView hintText,
                                      MaterialSpinner degreeSpinner, MaterialSpinner nationalitySpinner,
                                      MaterialSpinner politySpinner, MaterialSpinner sexSpinner) {
        // The local field count tells the data binding base class how many observable slots to
        // reserve for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.clearEmailImage = clearEmailImage;
        this.clearPhoneImage = clearPhoneImage;
        this.emailEdit = emailEdit;
        this.submitButton = submitButton;
        this.degreeSpinner = degreeSpinner;
        this.hintText = hintText;
        this.nameEdit = nameEdit;
        this.nationalityLayout = nationalityLayout;
        this.nationalitySpinner = nationalitySpinner;
        this.polityLayout = polityLayout;
        this.politySpinner = politySpinner;
        this.remarkEdit = remarkEdit;
        this.sexSpinner = sexSpinner;
        this.statusImage = statusImage;
        this.phoneEdit = phoneEdit;
    }

    /**
     * Stores the user shown on the form; implementations are expected to schedule a rebind rather
     * than update views directly.
     */
    public abstract void setUser(LoginUser user);

    /**
     * The controller is held so the layout can route clicks back to the fragment.
     */
    public abstract void setController(BasicInformationFragment.BasicInfoController controller);

    /**
     * Email and phone are kept as separate variables from the user, so they can be edited without
     * touching the user object.
     */
    public abstract void setEmail(String email);

    public abstract void setPhoneNumber(String phoneNumber);
}
