/*
 * Holds final references to an edit text, a clear icon, four ShapeableImageViews and four text
 * labels from one layout. A concrete subclass maps the views and passes them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Declares no binding variables, so it only exposes the views.
 */
public abstract class EditProfileBinding extends ViewDataBinding {
    public final AppCompatEditText inputField;
    public final ImageView clearIcon;
    /**
     * ShapeableImageView is the Material image view that can be clipped to a shape.
     */
    public final ShapeableImageView avatarView;
    public final ShapeableImageView thumbOne;
    public final ShapeableImageView thumbTwo;
    public final ShapeableImageView thumbThree;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;

    protected EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText inputField
        , ImageView clearIcon
        , ShapeableImageView avatarView
        , ShapeableImageView thumbOne
        , ShapeableImageView thumbTwo
        , ShapeableImageView thumbThree
        , TextView labelOne
        , TextView labelTwo
        , TextView labelThree
        , TextView labelFour
    ) {
        // Each field is final and assigned only in this constructor, so subclasses must supply all
        // ten views at once.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.clearIcon = clearIcon;
        this.avatarView = avatarView;
        this.thumbOne = thumbOne;
        this.thumbTwo = thumbTwo;
        this.thumbThree = thumbThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

}
