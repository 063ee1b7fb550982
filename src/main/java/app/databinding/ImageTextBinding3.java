/*
 * Declares an abstract binding base that only keeps public references to a LinearLayout container,
 * an ImageView and two TextViews handed in by a subclass. It binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {
    public final LinearLayout container;
    // 图标
    public final ImageView icon;
    // 主要文本，次要文本
    public final TextView titleText, subtitleText;

    protected ImageTextBinding3(Object bindingComponent, View root, int localFieldCount
            , LinearLayout container, ImageView icon, TextView titleText, TextView subtitleText) {
        // localFieldCount goes to ViewDataBinding unchanged. Each view is stored in the field of
        // the same name.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**************************************** Activity ****************************************/

    /************************************* Activity ****************************************/
}
