/*
 * Declares the binding shape for a basic-information form. It holds final references to the form's
 * image, text, spinner, edit and button views, plus four bindable variables (a user, a controller,
 * an email and a phone number) whose setters are left abstract. A concrete subclass passes the
 * views to the constructor and implements the setters. Callers hold this type and reach the views
 * through its public fields.
 */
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

public abstract class BasicInformationBinding extends ViewDataBinding {
    public final ImageView certPhotoView;
    public final ImageView idCardBackView;
    public final ImageView idCardFrontView;
    public final MaterialEditText emailEditText;
    public final Button submitButton;
    public final MaterialSpinner degreeSpinner;
    public final TextView birthdayText;
    public final MaterialEditText qqEditText;
    public final RelativeLayout nationalityLayout;
    public final MaterialSpinner nationalitySpinner;
    public final RelativeLayout snackbarAnchor;
    public final MaterialSpinner polityVisageSpinner;
    public final MaterialEditText wechatEditText;
    public final MaterialSpinner sexSpinner;
    public final ImageView graduatePhotoView;
    public final MaterialEditText phoneEdit;
    /**
     * Backing fields for the four variables. They are protected so an implementing subclass can
     * keep the values its setters receive; nothing in this class reads or writes them.
     */
    protected LoginUser mUser;
    protected BasicInformationFragment.BasicInfoController mController;
    protected String mEmail;
    protected String mPhoneNumber;

    /**
     * Takes every view already resolved from the inflated layout and stores each in a final field,
     * so the references stay fixed for the life of the binding. _localFieldCount goes to the base
     * class unchanged, where it sizes the table of observed objects.
     */
    protected BasicInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView certPhotoView, ImageView idCardBackView,
                                      ImageView idCardFrontView, ImageView graduatePhotoView,
                                      MaterialEditText emailEditText, MaterialEditText qqEditText,
                                      MaterialEditText wechatEditText, RelativeLayout nationalityLayout,
                                      Button submitButton, MaterialEditText phoneEdit,
                                      RelativeLayout snackbarAnchor, TextView birthdayText,
                                      MaterialSpinner degreeSpinner, MaterialSpinner nationalitySpinner,
                                      MaterialSpinner polityVisageSpinner, MaterialSpinner sexSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.certPhotoView = certPhotoView;
        this.idCardBackView = idCardBackView;
        this.idCardFrontView = idCardFrontView;
        this.emailEditText = emailEditText;
        this.submitButton = submitButton;
        this.degreeSpinner = degreeSpinner;
        this.birthdayText = birthdayText;
        this.qqEditText = qqEditText;
        this.nationalityLayout = nationalityLayout;
        this.nationalitySpinner = nationalitySpinner;
        this.snackbarAnchor = snackbarAnchor;
        this.polityVisageSpinner = polityVisageSpinner;
        this.wechatEditText = wechatEditText;
        this.sexSpinner = sexSpinner;
        this.graduatePhotoView = graduatePhotoView;
        this.phoneEdit = phoneEdit;
    }

    /**
     * Abstract, so each implementation decides how a new user value reaches the views. The other
     * three setters follow the same pattern.
     */
    public abstract void setUser(LoginUser user);

    public abstract void setController(BasicInformationFragment.BasicInfoController controller);

    public abstract void setEmail(String email);

    public abstract void setPhoneNumber(String phoneNumber);
}
