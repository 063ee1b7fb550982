/*
 * Holds the views of a profile detail screen: photo and ID-card image slots, a list, a column of
 * detail labels with dividers between them, and two ConstraintLayout Groups. It binds no data
 * itself. A subclass fills every field through the single constructor, and the fields are final,
 * so they never change after that.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileDetailBinding2 extends ViewDataBinding {
    /**
     * A Group's visibility applies to every view it references in the layout, so setting
     * DetailGroup or cardValidTimeGroup to GONE hides all those views together.
     */
    public final Group DetailGroup;
    public final Group cardValidTimeGroup;
    public final ImageView agencyImage;
    public final ImageView agencyOut;
    public final ImageView agencyText;
    /**
     * This is the only list view in the binding; nothing here sets its adapter or layout manager.
     */
    public final RecyclerView pageListView;
    public final ShapeableImageView idBack;
    public final ShapeableImageView idFront;
    public final ShapeableImageView mainPhoto;
    /**
     * Twenty TextViews follow in constructor order. Because they share one type, a swapped
     * argument still compiles and shows text in the wrong place.
     */
    public final TextView AccountText;
    public final TextView BankText;
    public final TextView birth;
    public final TextView cardNumber;
    public final TextView cardType;
    public final TextView cardValidTime;
    public final TextView hobbies;
    public final TextView idBackText;
    public final TextView idFrontText;
    public final TextView insured;
    public final TextView mainPhotoText;
    public final TextView name;
    public final TextView nation;
    public final TextView phone;
    public final TextView residenceAddress;
    public final TextView unit;
    public final TextView unitAddress;
    public final TextView vocationName;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * The nine dividers are plain Views and come last in the constructor.
     */
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final View divider6;
    public final View divider7;
    public final View divider8;
    public final View divider9;

    /**
     * Arguments are positional and follow the declaration order above; for example, the 21st view
     * argument, name2, lands in name.
     */
    protected ProfileDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount, Group DetailGroup2, Group cardValidTimeGroup2, ImageView agencyImage2, ImageView agencyOut2, ImageView agencyText2, RecyclerView pageListView2, ShapeableImageView idBack2, ShapeableImageView idFront2, ShapeableImageView mainPhoto2, TextView AccountText2, TextView BankText2, TextView birth2, TextView cardNumber2, TextView cardType2, TextView cardValidTime2, TextView hobbies2, TextView idBackText2, TextView idFrontText2, TextView insured2, TextView mainPhotoText2, TextView name2, TextView nation2, TextView phone2, TextView residenceAddress2, TextView unit2, TextView unitAddress2, TextView vocationName2, TextView titleText2, TextView subtitleText2, View divider12, View divider22, View divider32, View divider42, View divider52, View divider62, View divider72, View divider82, View divider92) {
        super(_bindingComponent, _root, _localFieldCount);
        this.DetailGroup = DetailGroup2;
        this.cardValidTimeGroup = cardValidTimeGroup2;
        this.agencyImage = agencyImage2;
        this.agencyOut = agencyOut2;
        this.agencyText = agencyText2;
        this.pageListView = pageListView2;
        this.idBack = idBack2;
        this.idFront = idFront2;
        this.mainPhoto = mainPhoto2;
        this.AccountText = AccountText2;
        this.BankText = BankText2;
        this.birth = birth2;
        this.cardNumber = cardNumber2;
        this.cardType = cardType2;
        this.cardValidTime = cardValidTime2;
        this.hobbies = hobbies2;
        this.idBackText = idBackText2;
        this.idFrontText = idFrontText2;
        this.insured = insured2;
        this.mainPhotoText = mainPhotoText2;
        this.name = name2;
        this.nation = nation2;
        this.phone = phone2;
        this.residenceAddress = residenceAddress2;
        this.unit = unit2;
        this.unitAddress = unitAddress2;
        this.vocationName = vocationName2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.divider1 = divider12;
        this.divider2 = divider22;
        this.divider3 = divider32;
        this.divider4 = divider42;
        this.divider5 = divider52;
        this.divider6 = divider62;
        this.divider7 = divider72;
        this.divider8 = divider82;
        this.divider9 = divider92;
    }
}
