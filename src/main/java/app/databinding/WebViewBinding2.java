/*
 * Holds a web view and a FrameLayout container from one inflated layout as final fields, set once
 * after the base binding is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.just.library.AgentWebView;

public abstract class WebViewBinding2 extends androidx.databinding.ViewDataBinding {
  public final AgentWebView webView;

  public final FrameLayout container;

  protected WebViewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AgentWebView webView, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.container = container;
  }
}
