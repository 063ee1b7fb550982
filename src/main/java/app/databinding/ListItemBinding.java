/*
 * Holds final references to one layout's views: an XRecyclerView, a ConstraintLayout Group, two
 * icons and eight text views. A concrete subclass maps the views and passes them to the
 * constructor, and the class declares no binding variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Abstract; only a subclass can build it.
 */
public abstract class ListItemBinding extends ViewDataBinding {
    /**
     * XRecyclerView is a RecyclerView subclass from the library imported above.
     */
    public final XRecyclerView recyclerView;
    public final TextView titleView;
    /**
     * A ConstraintLayout Group, so setting its visibility applies the same visibility to every
     * view it references.
     */
    public final Group infoGroup;
    public final TextView dateView;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final TextView nameView;
    public final TextView codeView;
    public final TextView priceView;
    public final TextView statusView;
    public final TextView countView;
    public final TextView remarkView;

    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XRecyclerView recyclerView
        , TextView titleView
        , Group infoGroup
        , TextView dateView
        , ImageView firstIcon
        , ImageView secondIcon
        , TextView nameView
        , TextView codeView
        , TextView priceView
        , TextView statusView
        , TextView countView
        , TextView remarkView
    ) {
        // All twelve fields are final and assigned only here, in the same order as the constructor
        // parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.infoGroup = infoGroup;
        this.dateView = dateView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.nameView = nameView;
        this.codeView = codeView;
        this.priceView = priceView;
        this.statusView = statusView;
        this.countView = countView;
        this.remarkView = remarkView;
    }

}
