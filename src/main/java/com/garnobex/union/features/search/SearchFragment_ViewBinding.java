/*
 * Assigns the five views SearchFragment reads, each looked up by id in the inflated root and cast
 * to its type, and nulls them again on unbind. The constructor must run before initView touches
 * these fields, and unbind may be called only once.
 */
package com.garnobex.union.features.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.droidlover.xstatecontroller.XStateController;

import com.garnobex.lib.menu.DropDownMenuView;
import com.garnobex.union.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  @UiThread public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws with the given field description if the view is missing
    // or has another type.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.fp, "field 'appBarLayout'", AppBarLayout.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.jb, "field 'xRecyclerView'", XRecyclerView.class);
    target.downMenuView = Utils.findRequiredViewAsType(source, R.id.jc, "field 'downMenuView'", DropDownMenuView.class);
    target.stateController = Utils.findRequiredViewAsType(source, R.id.f6, "field 'stateController'", XStateController.class);
    target.swipeRefreshLayout =
        Utils.findRequiredViewAsType(source, R.id.ja, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override @CallSuper public void unbind() {
    SearchFragment target = this.target;
    // target serves as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.xRecyclerView = null;
    target.downMenuView = null;
    target.stateController = null;
    target.swipeRefreshLayout = null;
  }
}
