package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a frame holding one web view; it has no variables.
 */
public abstract class WebViewBinding4 extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public final WebView webContainer;

    /**
     * The fields are final, so a binding keeps the same web view for its whole life.
     */
    protected WebViewBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout rootLayout, WebView webContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.webContainer = webContainer;
    }
}
