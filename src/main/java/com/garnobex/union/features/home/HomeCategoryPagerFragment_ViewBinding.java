/*
 * Connects HomeCategoryPagerFragment's recyclerView field to the view with id R.id.ig in the
 * inflated layout, and clears that field on unbind.
 */
package com.garnobex.union.features.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnobex.union.R;

public class HomeCategoryPagerFragment_ViewBinding implements Unbinder {
  private HomeCategoryPagerFragment target;

  @UiThread
  public HomeCategoryPagerFragment_ViewBinding(HomeCategoryPagerFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ig, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCategoryPagerFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
