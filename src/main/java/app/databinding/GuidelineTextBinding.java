/*
 * Keeps final, typed references to a ConstraintLayout Guideline, an ImageView, nine TextViews and
 * four plain Views from one layout. A subclass finds these views and passes them to the protected
 * constructor. The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding and stores every view in its field. No binding logic lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * 含 Guideline 的布局的视图绑定基类
 */
public abstract class GuidelineTextBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView textEight;
    @NonNull
    public final android.widget.TextView textFive;
    @NonNull
    public final android.widget.TextView textFour;
    @NonNull
    public final android.widget.TextView textNine;
    @NonNull
    public final android.widget.TextView textOne;
    @NonNull
    public final android.widget.TextView textSeven;
    @NonNull
    public final android.widget.TextView textSix;
    @NonNull
    public final android.widget.TextView textThree;
    @NonNull
    public final android.widget.TextView textTwo;
    @NonNull
    public final android.view.View viewFour;
    @NonNull
    public final android.view.View viewOne;
    @NonNull
    public final android.view.View viewThree;
    @NonNull
    public final android.view.View viewTwo;


    /**
     * Views are taken in the order guideline, image, textOne to textNine, then viewOne to
     * viewFour. Views of the same type can be swapped without a compile error, so a subclass has
     * to keep this order.
     */
    protected GuidelineTextBinding(Object bindingComponent, View root, int localFieldCount
            , Guideline guideline
            , ImageView imageView
            , TextView textOne
            , TextView textTwo
            , TextView textThree
            , TextView textFour
            , TextView textFive
            , TextView textSix
            , TextView textSeven
            , TextView textEight
            , TextView textNine
            , View viewOne
            , View viewTwo
            , View viewThree
            , View viewFour
    ) {
        // ViewDataBinding is initialised before the fields are filled, since Java requires the
        // super call to come first in a constructor.
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.imageView = imageView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
    }
}
