/*
 * Declares the view fields of an edit form: a content input, a type input with its label and
 * icons, three trailing content icons, a bottom bar and a confirm button. A concrete subclass maps
 * the inflated views and passes each one to this constructor, which only stores them. The fields
 * are final, so they stay fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding extends ViewDataBinding {
    public final AppCompatEditText contentInput;
    public final TextView typeLabel;
    public final ImageView contentRightIcon1;
    public final ImageView contentRightIcon2;
    public final ImageView contentRightIcon3;
    public final ImageView typeIcon;
    public final RelativeLayout contentLabel;
    public final Button confirmButton;
    public final AppCompatEditText typeInput;
    public final RelativeLayout bottomBar;
    public final ImageView arrowIcon;

    /**
     * Arguments are stored in declaration order. Swapping two arguments of the same type, such as
     * the three right icons or the two inputs, still compiles but binds the wrong views.
     * includedLayouts is passed to ViewDataBinding unchanged.
     */
    protected EditFormBinding(Object component, View rootView, int includedLayouts, AppCompatEditText contentInput, TextView typeLabel, ImageView contentRightIcon1, ImageView contentRightIcon2, ImageView contentRightIcon3, ImageView typeIcon, RelativeLayout contentLabel, Button confirmButton, AppCompatEditText typeInput, RelativeLayout bottomBar, ImageView arrowIcon) {
        super(component, rootView, includedLayouts);
        this.contentInput = contentInput;
        this.typeLabel = typeLabel;
        this.contentRightIcon1 = contentRightIcon1;
        this.contentRightIcon2 = contentRightIcon2;
        this.contentRightIcon3 = contentRightIcon3;
        this.typeIcon = typeIcon;
        this.contentLabel = contentLabel;
        this.confirmButton = confirmButton;
        this.typeInput = typeInput;
        this.bottomBar = bottomBar;
        this.arrowIcon = arrowIcon;
    }
}
