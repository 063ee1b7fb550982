/*
 * Declares an abstract binding base with public references to a ConstraintLayout, a RecyclerView,
 * ten TextViews and a divider View, all received from a subclass constructor. It declares no data
 * variable or setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContentBinding extends ViewDataBinding {

    /**************************************** Common ****************************************/

    public final TextView titleText, subtitleText, dateText, amountText, statusText;
    /**
     * The ten TextViews declared on this line and the line above are passed to the constructor in
     * the same order as they are declared.
     */
    public final TextView typeText, nameText, codeText, remarkText, priceText;

    // Base 不需要内容
    protected ListContentBinding(Object bindingComponent, View root
            , int localFieldCount, ConstraintLayout contentLayout
            , RecyclerView itemList, TextView titleText, TextView subtitleText
            , TextView dateText, TextView amountText, TextView statusText, TextView typeText
            , TextView nameText, TextView codeText, TextView remarkText, TextView priceText
            , View divider) {
        // Every argument is copied into its matching final field. The ConstraintLayout,
        // RecyclerView and divider fields are declared below, but as final fields they still must
        // be, and are, assigned here.
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.typeText = typeText;
        this.nameText = nameText;
        this.codeText = codeText;
        this.remarkText = remarkText;
        this.priceText = priceText;
        this.divider = divider;
    }

    // 列表分割线，内容布局
    public final ConstraintLayout contentLayout;
    public final RecyclerView itemList;
    /**
     * A plain View, so the subclass may pass any view type in this slot.
     */
    public final View divider;

    /**************************************** Common ****************************************/

    /**************************************** Activity ****************************************/

    /**************************************** Activity ****************************************/
}
