/*
 * Fills the fragment's three view fields from the given root in the constructor and clears them
 * again in unbind.
 */
package com.garnobex.union.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xstatecontroller.XStateController;

import com.garnobex.union.R;

public class BaseRecyclerFragment_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until unbind; unbind uses the null to detect a second call.
   */
  private BaseRecyclerFragment target;

  /**
   * There is no single-argument constructor, so the caller must supply the root view.
   */
  @UiThread
  public BaseRecyclerFragment_ViewBinding(BaseRecyclerFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so a layout without these ids fails here rather than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.hz, "field 'recyclerView'", RecyclerView.class);
    target.stateController =
        Utils.findRequiredViewAsType(source, R.id.hy, "field 'stateController'", XStateController.class);
    target.swipeRefreshLayout =
        Utils.findRequiredViewAsType(source, R.id.hx, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRecyclerFragment target = this.target;
    // A second unbind throws. After unbinding all three views are null, and the fragment must not
    // touch them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.stateController = null;
    target.swipeRefreshLayout = null;
  }
}
