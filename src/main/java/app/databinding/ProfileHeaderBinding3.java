/*
 * Abstract base for a profile header layout. It exposes a ConstraintLayout root, three Guidelines,
 * four ImageViews, a ShapeableImageView avatar and two TextViews as public final views. The
 * constructor forwards the component, root and field count to ViewDataBinding and stores each view
 * as given; there are no variables, setters or dirty flags here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileHeaderBinding3 extends ViewDataBinding {
    public final ConstraintLayout root;
    public final Guideline guidelineTop;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView image4;
    public final ShapeableImageView avatar;
    public final TextView title;
    public final TextView subtitle;

    /**
     * Three Guidelines and four ImageViews share types, so arguments passed out of order still
     * compile and fill the wrong fields.
     */
    protected ProfileHeaderBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout root, Guideline guidelineTop, Guideline guidelineStart,
        Guideline guidelineEnd, ImageView image1, ImageView image2, ImageView image3,
        ImageView image4, ShapeableImageView avatar, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.guidelineTop = guidelineTop;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.avatar = avatar;
        this.title = title;
        this.subtitle = subtitle;
    }

}
