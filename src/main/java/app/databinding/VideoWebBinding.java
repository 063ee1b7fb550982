/*
 * Abstract binding base keeping seven views for one layout: a title, a divider, three text views,
 * a video view and a web view. A subclass constructor passes each view in with the root and
 * observed-field count, and the final fields keep them fixed afterward.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.enn.videolib.EnnVideoView;

public abstract class VideoWebBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final View dividerView;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public final AppCompatTextView thirdTextView;
    public final EnnVideoView videoView;
    public final WebView webView;

    protected VideoWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleView, View dividerView, AppCompatTextView firstTextView,
        AppCompatTextView secondTextView, AppCompatTextView thirdTextView,
        EnnVideoView videoView, WebView webView) {
        // The superclass receives the root first; the view fields are assigned after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.videoView = videoView;
        this.webView = webView;
    }
}
