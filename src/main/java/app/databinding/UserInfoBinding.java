/*
 * Abstract binding that holds a user profile layout's views as public final fields: one
 * ShapeableImageView for the avatar and twenty-four TextViews for the user's details. It declares
 * no variables or setters, so any value shown must be set on these views directly or by a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class UserInfoBinding extends ViewDataBinding {

  public final TextView accountText;
  public final ShapeableImageView avatarImage;
  public final TextView bankText;
  public final TextView birthdayText;
  public final TextView branchText;
  public final TextView cardText;
  public final TextView companyText;
  public final TextView createTimeText;
  public final TextView creatorText;
  public final TextView departmentText;
  public final TextView emailText;
  public final TextView extraText;
  public final TextView genderText;
  public final TextView idNumberText;
  public final TextView joinDateText;
  public final TextView levelText;
  public final TextView modifierText;
  public final TextView nameText;
  public final TextView phoneText;
  public final TextView positionText;
  public final TextView regionText;
  public final TextView remarkText;
  public final TextView statusText;
  public final TextView updateTimeText;
  public final TextView addressText;

  /**
   * The constructor takes the avatar first and the text views in a fixed order that differs from
   * the field declarations. A subclass must pass views in exactly this sequence, because every one
   * after the avatar is a TextView and a misordered call still compiles.
   */
  protected UserInfoBinding(Object bindingComponent, View root, int localFieldCount,
      ShapeableImageView avatarImage, TextView nameText, TextView phoneText, TextView emailText,
      TextView genderText, TextView birthdayText, TextView addressText, TextView idNumberText,
      TextView companyText, TextView departmentText, TextView positionText, TextView levelText,
      TextView joinDateText, TextView statusText, TextView bankText, TextView accountText,
      TextView cardText, TextView branchText, TextView regionText, TextView remarkText,
      TextView createTimeText, TextView updateTimeText, TextView creatorText,
      TextView modifierText, TextView extraText) {
    // Every field is final, so each must be assigned exactly once here.
    super(bindingComponent, root, localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.genderText = genderText;
    this.birthdayText = birthdayText;
    this.addressText = addressText;
    this.idNumberText = idNumberText;
    this.companyText = companyText;
    this.departmentText = departmentText;
    this.positionText = positionText;
    this.levelText = levelText;
    this.joinDateText = joinDateText;
    this.statusText = statusText;
    this.bankText = bankText;
    this.accountText = accountText;
    this.cardText = cardText;
    this.branchText = branchText;
    this.regionText = regionText;
    this.remarkText = remarkText;
    this.createTimeText = createTimeText;
    this.updateTimeText = updateTimeText;
    this.creatorText = creatorText;
    this.modifierText = modifierText;
    this.extraText = extraText;
  }
}
