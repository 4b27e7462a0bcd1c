/*
 * Connects PayOrderActivity's view fields to views found under a root view, and clears them again.
 * The one-argument constructor uses the window's decor view as that root. The two-argument
 * constructor lets the base binding bind its own fields first, then looks up five views by id and
 * required type. unbind may run only once: it nulls the same five fields and then hands off to the
 * base class.
 */
package com.garnobex.union.features.pay;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.droidlover.xstatecontroller.XStateController;

import com.garnobex.lib.alpha.widget.RoundCornerBorderButton;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseActivity_ViewBinding;

public class PayOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PayOrderActivity target;

  @UiThread
  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOrderActivity_ViewBinding(PayOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type, so a layout mismatch surfaces at bind time.
    target.payProductRecycler = Utils.findRequiredViewAsType(source, R.id.f_, "field 'payProductRecycler'", XRecyclerView.class);
    target.xStateController = Utils.findRequiredViewAsType(source, R.id.f6, "field 'xStateController'", XStateController.class);
    target.payCashText = Utils.findRequiredViewAsType(source, R.id.fa, "field 'payCashText'", TextView.class);
    target.paySubmitBtn = Utils.findRequiredViewAsType(source, R.id.fb, "field 'paySubmitBtn'", RoundCornerBorderButton.class);
    target.payInputCodeLayout = Utils.findRequiredViewAsType(source, R.id.f9, "field 'payInputCodeLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PayOrderActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Clearing target before the fields makes any repeated call fail at the check above.
    this.target = null;

    target.payProductRecycler = null;
    target.xStateController = null;
    target.payCashText = null;
    target.paySubmitBtn = null;
    target.payInputCodeLayout = null;

    super.unbind();
  }
}
