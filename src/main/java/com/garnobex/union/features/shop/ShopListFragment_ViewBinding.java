/*
 * Binds ShopListFragment's search bar field and its click handler to the fragment's view, and
 * clears both on unbind. Unlike the activity binding, it has no base binding to chain to.
 */
package com.garnobex.union.features.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnobex.union.R;

public class ShopListFragment_ViewBinding implements Unbinder {
  private ShopListFragment target;

  private View view2131689854;

  @UiThread
  public ShopListFragment_ViewBinding(final ShopListFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.jm, "field 'searchLayout' and method 'onViewClicked'");
    target.searchLayout = Utils.castView(view, R.id.jm, "field 'searchLayout'", LinearLayout.class);
    view2131689854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopListFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLayout = null;

    // Detaching the listener drops the view's reference to the fragment it forwarded clicks to.
    view2131689854.setOnClickListener(null);
    view2131689854 = null;
  }
}
