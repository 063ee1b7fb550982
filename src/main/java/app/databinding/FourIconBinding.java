/*
 * Abstract binding base that keeps a root ConstraintLayout and four ImageViews supplied by a
 * subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FourIconBinding extends ViewDataBinding {
 
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final ImageView fourthIcon;

    protected FourIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon) {
        // The four icons share one type, so swapping two arguments still compiles but leaves the
        // fields on the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
    }

}
