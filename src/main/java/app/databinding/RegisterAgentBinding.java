/*
 * Holds the views of an agent registration form inside a NestedScrollView: image slots for photos,
 * avatar and signature, read-only text labels, RegisterAgentInputView input rows separated by
 * dividers, and two Groups. Nothing is bound here; a subclass supplies all views through the
 * constructor and they stay fixed. Many constructor parameters carry different names from the
 * fields they fill, so the field names are the ones callers see.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.widget.account.RegisterAgentInputView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class RegisterAgentBinding extends ViewDataBinding {
    /**
     * Each Group switches the visibility of every view it references in the layout at once.
     */
    public final Group basicInfoGroup;
    public final Group extraInfoGroup;
    public final ImageView imageOut;
    /**
     * The image slots from picture through picture5, with photoImage2 and photoImage3 in the
     * middle of that run, are separate ImageViews told apart only by their position in the
     * constructor.
     */
    public final ImageView picture;
    public final ImageView picture1;
    public final ImageView photoImage2;
    public final ImageView photoImage3;
    public final ImageView picture4;
    public final ImageView picture5;
    public final NestedScrollView scrollContainer;
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView signatureImage;
    public final TextView titleText;
    public final TextView phoneText;
    public final TextView cardNumber;
    public final TextView cardType;
    public final TextView cardValidTime;
    public final TextView emailText;
    public final TextView contactPersonName;
    public final TextView contactPersonPhone;
    public final TextView idCardNumber;
    public final TextView idCardType;
    /**
     * Input rows and dividers are interleaved in the same order the constructor takes them, so a
     * new field needs a parameter here and an argument at the same position in the subclass call.
     */
    public final RegisterAgentInputView addressInput;
    public final View divider1;
    public final View divider2;
    public final RegisterAgentInputView companyInput;
    public final View divider3;
    public final RegisterAgentInputView confirmInput;
    public final RegisterAgentInputView emailInput;
    public final View divider4;
    public final RegisterAgentInputView extraInput;
    public final RegisterAgentInputView nameInput;
    public final RegisterAgentInputView occupationInput;
    public final RegisterAgentInputView phoneInput;
    public final RegisterAgentInputView positionInput;
    public final RegisterAgentInputView signatureInput;
    public final View divider5;
    public final RegisterAgentInputView otherInput;
    public final RegisterAgentInputView remarkInput;

    /**
     * Parameters are positional. Twelve RegisterAgentInputView arguments and ten TextView
     * arguments each share one type, so a swap between them compiles and silently moves a row or
     * label.
     */
    protected RegisterAgentBinding(Object _bindingComponent, View _root, int _localFieldCount, Group cardValidTimeLayout2, Group idValidTimeLayout2, ImageView imageOut2, ImageView picture6, ImageView picture12, ImageView picture22, ImageView picture32, ImageView picture42, ImageView picture52, NestedScrollView scrollView2, ShapeableImageView agentHead2, ShapeableImageView signedImage2, TextView agentName2, TextView agentPhone2, TextView cardNumber2, TextView cardType2, TextView cardValidTime2, TextView contactInfoTitle2, TextView contactPersonName2, TextView contactPersonPhone2, TextView idCardNumber2, TextView idCardType2, RegisterAgentInputView bankInput2, View divider12, View divider22, RegisterAgentInputView cardValidTimeInput2, View divider32, RegisterAgentInputView cuntInput2, RegisterAgentInputView federalInput2, View divider42, RegisterAgentInputView idCardInput2, RegisterAgentInputView idCardInput12, RegisterAgentInputView idValidTimeInputView2, RegisterAgentInputView manualInput2, RegisterAgentInputView marriageInput2, RegisterAgentInputView telInput2, View divider52, RegisterAgentInputView otherInput2, RegisterAgentInputView remarkInput2) {
        super(_bindingComponent, _root, _localFieldCount);
        // The first Group argument, named cardValidTimeLayout2, becomes basicInfoGroup and the
        // second becomes extraInfoGroup; parameter names do not carry over to the fields.
        this.basicInfoGroup = cardValidTimeLayout2;
        this.extraInfoGroup = idValidTimeLayout2;
        this.imageOut = imageOut2;
        this.picture = picture6;
        this.picture1 = picture12;
        this.photoImage2 = picture22;
        this.photoImage3 = picture32;
        this.picture4 = picture42;
        this.picture5 = picture52;
        this.scrollContainer = scrollView2;
        this.avatarImage = agentHead2;
        this.signatureImage = signedImage2;
        // The labels stored as titleText, phoneText and emailText arrive under other parameter
        // names, so trace a label by its field name and its argument position, not by the
        // parameter name.
        this.titleText = agentName2;
        this.phoneText = agentPhone2;
        this.cardNumber = cardNumber2;
        this.cardType = cardType2;
        this.cardValidTime = cardValidTime2;
        this.emailText = contactInfoTitle2;
        this.contactPersonName = contactPersonName2;
        this.contactPersonPhone = contactPersonPhone2;
        this.idCardNumber = idCardNumber2;
        this.idCardType = idCardType2;
        // From here, input rows are stored under field names unrelated to their parameter names
        // (bankInput2 becomes addressInput, for example). Find a row by its position in the
        // subclass call.
        this.addressInput = bankInput2;
        this.divider1 = divider12;
        this.divider2 = divider22;
        this.companyInput = cardValidTimeInput2;
        this.divider3 = divider32;
        // The field name confirmInput is kept as it stands, because subclasses and callers refer to
        // it.
        this.confirmInput = cuntInput2;
        this.emailInput = federalInput2;
        this.divider4 = divider42;
        this.extraInput = idCardInput2;
        this.nameInput = idCardInput12;
        this.occupationInput = idValidTimeInputView2;
        this.phoneInput = manualInput2;
        this.positionInput = marriageInput2;
        this.signatureInput = telInput2;
        this.divider5 = divider52;
        this.otherInput = otherInput2;
        this.remarkInput = remarkInput2;
    }
}
