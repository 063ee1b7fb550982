/*
 * Holds a FrameLayout container and a WebView as final fields after the ViewDataBinding super
 * call, so both are reachable from the binding without lookups; no variables are declared.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding8 extends ViewDataBinding {
  public final FrameLayout container;

  public final WebView webView;

  protected WebViewBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.webView = webView;
  }
}
