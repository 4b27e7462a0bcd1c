/*
 * Connects OrderDetailHeaderView's eight TextView fields to views found by ID, and clears them
 * again. The constructor looks up each view under a source root and assigns it to the field.
 * unbind nulls every field and can run only once per binding.
 */
package com.garnobex.union.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnobex.union.R;

public class OrderDetailHeaderView_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the binding as cleared.
   */
  private OrderDetailHeaderView target;

  @UiThread
  public OrderDetailHeaderView_ViewBinding(OrderDetailHeaderView target) {
    // Uses the view itself as the root to search for its child views.
    this(target, target);
  }

  @UiThread
  public OrderDetailHeaderView_ViewBinding(OrderDetailHeaderView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the ID is missing or the view is not a TextView. The
    // quoted field name is used in that error message.
    target.orderDetailStatus = Utils.findRequiredViewAsType(source, R.id.np, "field 'orderDetailStatus'", TextView.class);
    target.orderDetailNumber = Utils.findRequiredViewAsType(source, R.id.nq, "field 'orderDetailNumber'", TextView.class);
    target.orderDetailTime = Utils.findRequiredViewAsType(source, R.id.nr, "field 'orderDetailTime'", TextView.class);
    target.orderDetailFufenTotal = Utils.findRequiredViewAsType(source, R.id.ns, "field 'orderDetailFufenTotal'", TextView.class);
    target.orderDetailPayTotal = Utils.findRequiredViewAsType(source, R.id.nt, "field 'orderDetailPayTotal'", TextView.class);
    target.orderDetailPvPay = Utils.findRequiredViewAsType(source, R.id.nu, "field 'orderDetailPvPay'", TextView.class);
    target.orderDetailCashPay = Utils.findRequiredViewAsType(source, R.id.nv, "field 'orderDetailCashPay'", TextView.class);
    target.orderDetailShopName = Utils.findRequiredViewAsType(source, R.id.nw, "field 'orderDetailShopName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailHeaderView target = this.target;
    // A second unbind throws IllegalStateException, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the view's fields are null, so a later setUpView call on the view would throw
    // NullPointerException.
    target.orderDetailStatus = null;
    target.orderDetailNumber = null;
    target.orderDetailTime = null;
    target.orderDetailFufenTotal = null;
    target.orderDetailPayTotal = null;
    target.orderDetailPvPay = null;
    target.orderDetailCashPay = null;
    target.orderDetailShopName = null;
  }
}
