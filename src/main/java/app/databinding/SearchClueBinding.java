/*
 * Exposes the views of a clue search layout and declares two bound variables, a
 * RenewalSearchRequestBeanV2 request and the SearchClueActivity. SearchClueBindingImpl fills the
 * view fields through the constructor and implements both setters. It observes the request for
 * changes and takes click handling from the activity.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.RenewalSearchRequestBeanV2;
import cn.cynovan.icom.insurance.ui.main.activity.SearchClueActivity;

public abstract class SearchClueBinding extends ViewDataBinding {
    
    /**
     * The twelve views are stored in argument order. SearchClueBindingImpl passes slots from its
     * mapBindings array in this same order, so reordering these parameters means changing that
     * call as well.
     */
    protected SearchClueBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView closeImage, ImageView clearImage, LinearLayout historyLayout, Button searchButton,
            RelativeLayout startDateLayout, RelativeLayout endDateLayout, Button resetButton,
            TextView endDateText, TextView startDateText, TextView hintText, TextView resultText,
            TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.closeImage = closeImage;
        this.clearImage = clearImage;
        this.historyLayout = historyLayout;
        this.searchButton = searchButton;
        this.startDateLayout = startDateLayout;
        this.endDateLayout = endDateLayout;
        this.resetButton = resetButton;
        this.endDateText = endDateText;
        this.startDateText = startDateText;
        this.hintText = hintText;
        this.resultText = resultText;
        this.countText = countText;
    }

    public final ImageView closeImage;
    public final ImageView clearImage;
    public final LinearLayout historyLayout;
    public final Button searchButton;
    public final RelativeLayout startDateLayout;
    public final RelativeLayout endDateLayout;
    public final Button resetButton;
    public final TextView endDateText;
    public final TextView startDateText;
    public final TextView hintText;
    public final TextView resultText;
    public final TextView countText;
    /**
     * The request is observed in slot 0 by SearchClueBindingImpl, and the two date TextViews write
     * edited text back into it.
     */
    protected RenewalSearchRequestBeanV2 mRequest;
    /**
     * The activity is not observed; its clickListener is read only when setActivity or
     * invalidateAll marks the activity dirty.
     */
    protected SearchClueActivity mActivity;

    public abstract void setActivity(SearchClueActivity activity);

    public abstract void setRequest(RenewalSearchRequestBeanV2 request);
}
