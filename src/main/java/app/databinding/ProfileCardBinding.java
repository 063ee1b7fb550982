/*
 * Declares the views of a profile card layout as public final fields set by the protected
 * constructor: a constraint Group, an ImageView, two ShapeableImageViews, six TextViews and a
 * divider View.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileCardBinding extends ViewDataBinding {

    public final Group group;

    public final ImageView icon;

    public final ShapeableImageView avatar;

    public final ShapeableImageView badge;

    public final TextView title;

    public final TextView firstValue;

    public final TextView secondValue;

    public final TextView addressText;

    public final TextView dateText;

    public final TextView statusText;

    public final View divider;
    /**
     * Fields follow parameter position, not names. For example, the fifth TextView parameter,
     * textView2, becomes dateText and textView3 becomes statusText, so a subclass must pass the
     * views in exactly this sequence.
     */
    protected ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount, Group group, ImageView imageView, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView7, TextView textView, TextView textView10, TextView textView11, TextView textView12, TextView textView2, TextView textView3, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.icon = imageView;
        this.avatar = shapeableImageView;
        this.badge = shapeableImageView7;
        this.title = textView;
        this.firstValue = textView10;
        this.secondValue = textView11;
        this.addressText = textView12;
        this.dateText = textView2;
        this.statusText = textView3;
        this.divider = view;
    }
}
