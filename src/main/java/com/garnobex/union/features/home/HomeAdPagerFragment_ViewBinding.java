/*
 * Connects HomeAdPagerFragment's recyclerView field to the view with id R.id.id in the inflated
 * layout, and clears that field again on unbind.
 */
package com.garnobex.union.features.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnobex.union.R;

public class HomeAdPagerFragment_ViewBinding implements Unbinder {
  private HomeAdPagerFragment target;

  @UiThread
  public HomeAdPagerFragment_ViewBinding(HomeAdPagerFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdPagerFragment target = this.target;
    // Unbinding works only once; after target is nulled, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
