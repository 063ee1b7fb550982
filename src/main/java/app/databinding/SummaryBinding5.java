/*
 * Abstract base binding that exposes five text views from a summary layout, three as
 * AppCompatTextView and two as plain TextView. The constructor forwards to ViewDataBinding and
 * stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding5 extends ViewDataBinding {

    public final AppCompatTextView titleView;
    public final TextView valueView;
    public final AppCompatTextView subtitleView;
    public final TextView statusView;
    public final AppCompatTextView amountView;

    /**
     * The views are stored in parameter order, which alternates between the AppCompatTextView and
     * TextView types.
     */
    protected SummaryBinding5(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView, TextView valueView, AppCompatTextView subtitleView, TextView statusView, AppCompatTextView amountView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
        this.amountView = amountView;
    }

}
