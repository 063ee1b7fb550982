/*
 * Abstract data-binding base for a layout that exposes a single web view; it declares no
 * variables, so a subclass only supplies the view.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding6 extends ViewDataBinding {
    public final WebView webView;

    protected WebViewBinding6(Object _bindingComponent, View _root, int _localFieldCount,
                              WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

}
