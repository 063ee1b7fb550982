package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.widget.account.RegisterAgentInputView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base binding for the agent registration form. It exposes images, text fields, input views and
 * dividers that subclasses pass in positionally.
 */
public abstract class RegisterAgentBinding extends ViewDataBinding {
    public final Group cardValidTimeLayout;
    public final Group idValidTimeLayout;
    public final ImageView imageOut;
    public final ImageView picture;
    public final ImageView picture1;
    public final ImageView picture2;
    public final ImageView picture3;
    public final ImageView picture4;
    public final ImageView picture5;
    public final NestedScrollView scrollView;
    public final ShapeableImageView agentHead;
    public final ShapeableImageView signedImage;
    public final TextView agentName;
    public final TextView agentPhone;
    public final TextView cardNumber;
    public final TextView cardType;
    public final TextView cardValidTime;
    public final TextView contactInfoTitle;
    public final TextView contactPersonName;
    public final TextView contactPersonPhone;
    public final TextView idCardNumber;
    public final TextView idCardType;
    public final RegisterAgentInputView bankInput;
    public final View divider1;
    public final View divider2;
    public final RegisterAgentInputView cardValidTimeInput;
    public final View divider3;
    public final RegisterAgentInputView cuntInput;
    public final RegisterAgentInputView federalInput;
    public final View divider4;
    public final RegisterAgentInputView idCardInput;
    public final RegisterAgentInputView idCardInput1;
    public final RegisterAgentInputView idValidTimeInputView;
    public final RegisterAgentInputView manualInput;
    public final RegisterAgentInputView marriageInput;
    public final RegisterAgentInputView telInput;
    public final View divider5;
    public final RegisterAgentInputView otherInput;
    public final RegisterAgentInputView remarkInput;

    /**
     * Constructor parameters such as picture6 and picture12 map to picture and picture1. Follow
     * the assignments, not the parameter names, when matching views.
     */
    protected RegisterAgentBinding(Object _bindingComponent, View _root, int _localFieldCount, Group cardValidTimeLayout2, Group idValidTimeLayout2, ImageView imageOut2, ImageView picture6, ImageView picture12, ImageView picture22, ImageView picture32, ImageView picture42, ImageView picture52, NestedScrollView scrollView2, ShapeableImageView agentHead2, ShapeableImageView signedImage2, TextView agentName2, TextView agentPhone2, TextView cardNumber2, TextView cardType2, TextView cardValidTime2, TextView contactInfoTitle2, TextView contactPersonName2, TextView contactPersonPhone2, TextView idCardNumber2, TextView idCardType2, RegisterAgentInputView bankInput2, View divider12, View divider22, RegisterAgentInputView cardValidTimeInput2, View divider32, RegisterAgentInputView cuntInput2, RegisterAgentInputView federalInput2, View divider42, RegisterAgentInputView idCardInput2, RegisterAgentInputView idCardInput12, RegisterAgentInputView idValidTimeInputView2, RegisterAgentInputView manualInput2, RegisterAgentInputView marriageInput2, RegisterAgentInputView telInput2, View divider52, RegisterAgentInputView otherInput2, RegisterAgentInputView remarkInput2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardValidTimeLayout = cardValidTimeLayout2;
        this.idValidTimeLayout = idValidTimeLayout2;
        this.imageOut = imageOut2;
        // picture is assigned from parameter picture6, not from a parameter named picture.
        this.picture = picture6;
        this.picture1 = picture12;
        this.picture2 = picture22;
        this.picture3 = picture32;
        this.picture4 = picture42;
        this.picture5 = picture52;
        this.scrollView = scrollView2;
        this.agentHead = agentHead2;
        this.signedImage = signedImage2;
        this.agentName = agentName2;
        this.agentPhone = agentPhone2;
        this.cardNumber = cardNumber2;
        this.cardType = cardType2;
        this.cardValidTime = cardValidTime2;
        this.contactInfoTitle = contactInfoTitle2;
        this.contactPersonName = contactPersonName2;
        this.contactPersonPhone = contactPersonPhone2;
        this.idCardNumber = idCardNumber2;
        this.idCardType = idCardType2;
        this.bankInput = bankInput2;
        this.divider1 = divider12;
        this.divider2 = divider22;
        this.cardValidTimeInput = cardValidTimeInput2;
        this.divider3 = divider32;
        // The field name cuntInput is kept as it stands, because subclasses and callers refer to
        // it.
        this.cuntInput = cuntInput2;
        this.federalInput = federalInput2;
        this.divider4 = divider42;
        this.idCardInput = idCardInput2;
        this.idCardInput1 = idCardInput12;
        this.idValidTimeInputView = idValidTimeInputView2;
        this.manualInput = manualInput2;
        this.marriageInput = marriageInput2;
        this.telInput = telInput2;
        this.divider5 = divider52;
        this.otherInput = otherInput2;
        this.remarkInput = remarkInput2;
    }
}
