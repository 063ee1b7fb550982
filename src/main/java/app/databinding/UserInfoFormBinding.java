/*
 * Abstract base for a user info form that exposes four ImageViews, two RelativeLayouts, a save
 * Button, a MaterialEditText, a TextView and four MaterialSpinners as public final views. It also
 * declares four bindable values, a UserInfoController, two strings and a LoginUser, kept in
 * protected fields that subclasses fill through the abstract setters. The constructor only stores
 * the views; nothing here reads the variables or schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.ui.user.UserInfoActivity;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class UserInfoFormBinding extends ViewDataBinding {
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView image4;
    public final RelativeLayout layoutTop;
    public final Button saveButton;
    public final MaterialEditText inputField;
    public final RelativeLayout layoutBottom;
    public final TextView label;
    public final MaterialSpinner spinner1;
    public final MaterialSpinner spinner2;
    public final MaterialSpinner spinner3;
    public final MaterialSpinner spinner4;
    protected UserInfoActivity.UserInfoController mController;
    protected String mValue1;
    protected String mValue2;
    protected LoginUser mUser;

    /**
     * Four ImageViews and four MaterialSpinners share types, so arguments passed out of order
     * still compile but fill the wrong fields.
     */
    protected UserInfoFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image1, ImageView image2, ImageView image3, ImageView image4,
        RelativeLayout layoutTop, Button saveButton, MaterialEditText inputField,
        RelativeLayout layoutBottom, TextView label, MaterialSpinner spinner1,
        MaterialSpinner spinner2, MaterialSpinner spinner3, MaterialSpinner spinner4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.layoutTop = layoutTop;
        this.saveButton = saveButton;
        this.inputField = inputField;
        this.layoutBottom = layoutBottom;
        this.label = label;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.spinner4 = spinner4;
    }
    /**
     * Each setter corresponds to one of the protected fields above; a subclass decides how and
     * when the new value reaches the views.
     */
    public abstract void setController(UserInfoActivity.UserInfoController controller);
    public abstract void setValue1(String value1);
    public abstract void setUser(LoginUser user);
    public abstract void setValue2(String value2);

}
