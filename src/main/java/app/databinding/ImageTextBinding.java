/*
 * Base binding that holds an icon image, three text views and two divider views as public final
 * fields, so subclasses and callers reach them without a lookup; the constructor stores each
 * argument in the field at the same position and passes the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ImageView iconImageInput, TextView titleTextInput, TextView subtitleTextInput, TextView detailTextInput, View dividerTopInput, View dividerBottomInput) {
        super(_bindingComponent, _root, _localFieldCount);
        iconImage = iconImageInput;
        titleText = titleTextInput;
        subtitleText = subtitleTextInput;
        detailText = detailTextInput;
        dividerTop = dividerTopInput;
        dividerBottom = dividerBottomInput;
    }

    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final View dividerTop;
    public final View dividerBottom;

}
