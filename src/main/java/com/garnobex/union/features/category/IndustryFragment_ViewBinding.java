/*
 * Butter Knife view binding for IndustryFragment: the constructor finds each bound id in the
 * inflated layout, assigns it to the fragment's field, and attaches a debouncing click listener to
 * each of the four views routed to clickEvent. unbind reverses this by clearing the fields and
 * listeners, and a second call throws IllegalStateException because the target has been nulled.
 */
package com.garnobex.union.features.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.droidlover.xstatecontroller.XStateController;

import com.garnobex.union.R;

public class IndustryFragment_ViewBinding implements Unbinder {
  private IndustryFragment target;

  /**
   * The clickable views are kept only so unbind can detach their listeners.
   */
  private View cityView;
  private View scanView;
  private View searchView;
  private View cityButtonView;

  @UiThread
  public IndustryFragment_ViewBinding(final IndustryFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.eq, "field 'toolbar'", Toolbar.class);
    // The city text is both a field and a click target, so it is found once and then cast rather
    // than looked up twice.
    View cityTextView = Utils.findRequiredView(source, R.id.n9, "field 'cityText' and method 'clickEvent'");
    target.cityText = Utils.castView(cityTextView, R.id.n9, "field 'cityText'", TextView.class);
    cityView = cityTextView;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not launch two
    // screens.
    cityTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.stateController = Utils.findRequiredViewAsType(source, R.id.f6, "field 'stateController'", XStateController.class);
    target.leftRecycler = Utils.findRequiredViewAsType(source, R.id.i2, "field 'leftRecycler'", XRecyclerView.class);
    target.rightRecycler = Utils.findRequiredViewAsType(source, R.id.i3, "field 'rightRecycler'", XRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.i1, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    View scanTextView = Utils.findRequiredView(source, R.id.nb, "method 'clickEvent'");
    scanView = scanTextView;
    scanTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    View searchTextView = Utils.findRequiredView(source, R.id.na, "method 'clickEvent'");
    searchView = searchTextView;
    searchTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    View cityButtonTextView = Utils.findRequiredView(source, R.id.n_, "method 'clickEvent'");
    cityButtonView = cityButtonTextView;
    cityButtonTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.cityText = null;
    target.stateController = null;
    target.leftRecycler = null;
    target.rightRecycler = null;
    target.swipeRefreshLayout = null;

    // Listeners are cleared on the views because the anonymous listeners hold a reference to the
    // fragment.
    cityView.setOnClickListener(null);
    cityView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    cityButtonView.setOnClickListener(null);
    cityButtonView = null;
  }
}
