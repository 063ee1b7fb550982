/*
 * Exposes the views of a profile-editing layout as public final fields: an edit field, an icon,
 * four shaped photo views and four labels. It holds no logic and relies on a subclass to supply
 * the views in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class EditProfileBinding2 extends ViewDataBinding {

    /**
     * Each parameter is stored under a renamed field: content becomes inputField, iconView
     * imageIcon, ivFront photoFront, ivBack photoBack, ivHand photoHand and ivHouse photoExtra.
     * label1 to label4 become labelOne to labelFour. A subclass must match this order when casting
     * its slots.
     */
    protected EditProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount
                                  , AppCompatEditText content
                                  , ImageView iconView
                                  , ShapeableImageView ivFront
                                  , ShapeableImageView ivBack
                                  , ShapeableImageView ivHand
                                  , ShapeableImageView ivHouse
                                  , TextView label1
                                  , TextView label2
                                  , TextView label3
                                  , TextView label4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = content;
        this.imageIcon = iconView;
        this.photoFront = ivFront;
        this.photoBack = ivBack;
        this.photoHand = ivHand;
        this.photoExtra = ivHouse;
        this.labelOne = label1;
        this.labelTwo = label2;
        this.labelThree = label3;
        this.labelFour = label4;
    }

    public final AppCompatEditText inputField;
    public final ImageView imageIcon;
    public final ShapeableImageView photoFront;
    public final ShapeableImageView photoBack;
    public final ShapeableImageView photoHand;
    public final ShapeableImageView photoExtra;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
}
