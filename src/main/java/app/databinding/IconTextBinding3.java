package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a row with a left image, text and a right image.
 */
public abstract class IconTextBinding3 extends ViewDataBinding {
    public final ImageView imageLeft;
    public final TextView tvText;
    /**
     * tvTextRight is an ImageView despite its text-style name.
     */
    public final ImageView tvTextRight;

    protected IconTextBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageLeft2, TextView tvText2, ImageView tvTextRight2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft2;
        this.tvText = tvText2;
        this.tvTextRight = tvTextRight2;
    }
}
