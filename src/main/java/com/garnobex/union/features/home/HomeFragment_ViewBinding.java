/*
 * Looks up HomeFragment's views in a source view, stores them in the fragment's fields, and wires
 * four clickable views to the fragment's clickEvent. All binding happens in the constructor, and
 * any id missing from the layout throws there through Utils. unbind undoes the work in reverse: it
 * nulls the fragment's view fields, detaches every click listener and drops its own references to
 * the target and the kept views.
 */
package com.garnobex.union.features.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xstatecontroller.XStateController;

import com.garnobex.union.R;

/**
 * Binds HomeFragment's views and click handlers from a source view. unbind() must be called
 * exactly once to release them.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check at the top of unbind relies on this to detect a repeated
   * call.
   */
  private HomeFragment target;

  private View cityTextView;

  private View firstClickView;

  private View secondClickView;

  private View thirdClickView;

  /**
   * Runs on the UI thread. A missing id throws partway through, after any earlier fields have
   * already been assigned on the target.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.eq, "field 'toolbar'", Toolbar.class);
    // cityText is both a field and a click target, so the view is also kept in cityTextView to
    // detach its listener on unbind.
    view = Utils.findRequiredView(source, R.id.n9, "field 'cityText' and method 'clickEvent'");
    target.cityText = Utils.castView(view, R.id.n9, "field 'cityText'", TextView.class);
    cityTextView = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first one is
    // handled, so clickEvent does not run twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // The description strings are only used in the exception message when a view is not found.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id, "field 'recyclerView'", RecyclerView.class);
    target.stateController = Utils.findRequiredViewAsType(source, R.id.ic, "field 'stateController'", XStateController.class);
    target.returnToTopBtn = Utils.findRequiredViewAsType(source, R.id.ie, "field 'returnToTopBtn'", FloatingActionButton.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.ib, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // These three views only carry clicks and get no field on the target. Their references are
    // kept only so unbind can clear the listeners.
    view = Utils.findRequiredView(source, R.id.nb, "method 'clickEvent'");
    // clickEvent receives the clicked view as p0, and that view is what tells the four click
    // sources apart.
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.na, "method 'clickEvent'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.n_, "method 'clickEvent'");
    thirdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the fields can still be cleared after this.target is nulled.
    HomeFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the old view hierarchy be collected while the fragment itself lives on.
    target.toolbar = null;
    target.cityText = null;
    target.recyclerView = null;
    target.stateController = null;
    target.returnToTopBtn = null;
    target.refreshLayout = null;

    // Listeners are removed so the views no longer hold the fragment through the anonymous
    // listeners.
    cityTextView.setOnClickListener(null);
    cityTextView = null;
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    thirdClickView.setOnClickListener(null);
    thirdClickView = null;
  }
}
