/*
 * Holds the views of a profile header as public final fields: a ConstraintLayout, eight
 * Guidelines, four ImageViews, a ShapeableImageView and two TextViews. It has no logic. A subclass
 * finds the views and passes them to the constructor in its fixed order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileHeaderBinding5 extends ViewDataBinding {

    /**
     * Parameters are stored under new names. guide1 to guide4 become guideStart, guideEnd,
     * guideTop and guideBottom; guide5 to guide8 become guideMid1 to guideMid4. imageTR, imageTL,
     * imageBL and imageBR become imageFirst to imageFourth. ivHead becomes avatar, tvName nameText
     * and tvDepartment subtitleText; only rootLayout keeps its name.
     */
    protected ProfileHeaderBinding5(Object _bindingComponent, View _root, int _localFieldCount
                                    , ConstraintLayout rootLayout
                                    , Guideline guide1
                                    , Guideline guide2
                                    , Guideline guide3
                                    , Guideline guide4
                                    , Guideline guide5
                                    , Guideline guide6
                                    , Guideline guide7
                                    , Guideline guide8
                                    , ImageView imageTR
                                    , ImageView imageTL
                                    , ImageView imageBL
                                    , ImageView imageBR
                                    , ShapeableImageView ivHead
                                    , TextView tvName
                                    , TextView tvDepartment
    ) {
        // ViewDataBinding receives the component, root view and local field count before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.guideStart = guide1;
        this.guideEnd = guide2;
        this.guideTop = guide3;
        this.guideBottom = guide4;
        this.guideMid1 = guide5;
        this.guideMid2 = guide6;
        this.guideMid3 = guide7;
        this.guideMid4 = guide8;
        this.imageFirst = imageTR;
        this.imageSecond = imageTL;
        this.imageThird = imageBL;
        this.imageFourth = imageBR;
        this.avatar = ivHead;
        this.nameText = tvName;
        this.subtitleText = tvDepartment;
    }

    public final ConstraintLayout rootLayout;
    public final Guideline guideStart;
    public final Guideline guideEnd;
    public final Guideline guideTop;
    public final Guideline guideBottom;
    public final Guideline guideMid1;
    public final Guideline guideMid2;
    public final Guideline guideMid3;
    public final Guideline guideMid4;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final ImageView imageFourth;
    public final ShapeableImageView avatar;
    public final TextView nameText;
    public final TextView subtitleText;
}
