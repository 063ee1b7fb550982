/*
 * Abstract binding base that stores thirteen views handed in by a subclass constructor: four
 * LinearLayouts, two RelativeLayouts, an ImageView, three TextViews, two checked text views and a
 * custom view pager. It declares no variables or bound expressions of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.widget.TrainExamViewPager;

public abstract class TrainExamBinding2 extends ViewDataBinding {

    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout centerLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RelativeLayout rightPanel;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout contentPanel;

    @NonNull
    public final TrainExamViewPager examPager;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final AppCompatCheckedTextView optionAText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final AppCompatCheckedTextView optionBText;

    @NonNull
    public final LinearLayout bottomBar;

    protected TrainExamBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout topLayout, LinearLayout centerLayout, LinearLayout bottomLayout, RelativeLayout rightPanel,
        ImageView backButton, TextView titleText, RelativeLayout contentPanel, TrainExamViewPager examPager,
        TextView footerText, AppCompatCheckedTextView optionAText, TextView hintText, AppCompatCheckedTextView optionBText, LinearLayout bottomBar) {
        // Parameters are assigned by position, and several share a type, so a subclass that passes
        // two same-typed views in the wrong order still compiles but leaves the fields on the
        // wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.centerLayout = centerLayout;
        this.bottomLayout = bottomLayout;
        this.rightPanel = rightPanel;
        this.backButton = backButton;
        this.titleText = titleText;
        this.contentPanel = contentPanel;
        this.examPager = examPager;
        this.footerText = footerText;
        // optionAText and optionBText are both AppCompatCheckedTextView, so only the parameter
        // order keeps them apart.
        this.optionAText = optionAText;
        this.hintText = hintText;
        this.optionBText = optionBText;
        this.bottomBar = bottomBar;
    }

}
