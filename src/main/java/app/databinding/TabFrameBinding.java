/*
 * Holds a FrameLayout container and a CommonTabLayout as final fields, set after the
 * ViewDataBinding super call, so the pair can be reached from the binding without lookups; no
 * variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;

public abstract class TabFrameBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final CommonTabLayout tabLayout;

  protected TabFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, CommonTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabLayout = tabLayout;
  }
}
