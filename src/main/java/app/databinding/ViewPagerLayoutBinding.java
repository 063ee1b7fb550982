/*
 * Base binding for a pager screen. It holds the header, the slider containers, a NoScrollViewPager
 * for the pages, two checked-text toggles with their labels, and the bottom and tab containers. It
 * binds no data; MainPagerLayoutBinding fills every field by passing array slots in constructor
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.utils.NoScrollViewPager;

public abstract class ViewPagerLayoutBinding extends ViewDataBinding {
    public final LinearLayout buttonsContainer;
    public final LinearLayout containerSliderLayout;
    public final LinearLayout headSliderLayout;
    public final RelativeLayout secondaryContainer;
    public final ImageView headImage;
    public final TextView noteText;
    public final RelativeLayout headTitleTextLayout;
    public final NoScrollViewPager contentPager;
    public final TextView expandText;
    public final AppCompatCheckedTextView firstCheckBox;
    public final TextView inspectCityText;
    public final AppCompatCheckedTextView secondCheckBox;
    public final LinearLayout tabLayout;

    /**
     * Several parameters share a type (four LinearLayouts, two RelativeLayouts, three TextViews
     * and two checked views), so the compiler cannot catch a swapped argument. Parameter names
     * differ from the fields; for example, bottomLayout2 becomes buttonsContainer and
     * headTitleText2 becomes noteText.
     */
    protected ViewPagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomLayout2, LinearLayout containerSliderLayout2, LinearLayout headSliderLayout2, RelativeLayout expandTextLayout2, ImageView headImage2, TextView headTitleText2, RelativeLayout headTitleTextLayout2, NoScrollViewPager containerPager2, TextView expandText2, AppCompatCheckedTextView expandCheckBox2, TextView inspectCityText2, AppCompatCheckedTextView inspectCityTextCheckBox2, LinearLayout tabLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsContainer = bottomLayout2;
        this.containerSliderLayout = containerSliderLayout2;
        this.headSliderLayout = headSliderLayout2;
        this.secondaryContainer = expandTextLayout2;
        this.headImage = headImage2;
        this.noteText = headTitleText2;
        this.headTitleTextLayout = headTitleTextLayout2;
        this.contentPager = containerPager2;
        this.expandText = expandText2;
        this.firstCheckBox = expandCheckBox2;
        this.inspectCityText = inspectCityText2;
        this.secondCheckBox = inspectCityTextCheckBox2;
        this.tabLayout = tabLayout2;
    }
}
