/*
 * Connects PayOrderHeaderView's seven fields to views found by ID and clears them again. The
 * constructor looks up each view under the source root and checks its type. unbind nulls every
 * field and can run only once.
 */
package com.garnobex.union.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnobex.union.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class PayOrderHeaderView_ViewBinding implements Unbinder {
  private PayOrderHeaderView target;

  @UiThread
  public PayOrderHeaderView_ViewBinding(PayOrderHeaderView target) {
    // Uses the header view itself as the search root.
    this(target, target);
  }

  @UiThread
  public PayOrderHeaderView_ViewBinding(PayOrderHeaderView target, View source) {
    this.target = target;

    target.payOrderTotalFee = Utils.findRequiredViewAsType(source, R.id.o9, "field 'payOrderTotalFee'", TextView.class);
    target.payOrderPvFee = Utils.findRequiredViewAsType(source, R.id.o_, "field 'payOrderPvFee'", TextView.class);
    // This field must be a MaterialEditText, and the checkbox below must be a CheckBox. A view of
    // another type makes the lookup fail.
    target.payOrderFuyuanFee = Utils.findRequiredViewAsType(source, R.id.ob, "field 'payOrderFuyuanFee'", MaterialEditText.class);
    target.payOrderAllFuyuan = Utils.findRequiredViewAsType(source, R.id.oa, "field 'payOrderAllFuyuan'", TextView.class);
    target.payOrderMaxFuyuan = Utils.findRequiredViewAsType(source, R.id.oc, "field 'payOrderMaxFuyuan'", TextView.class);
    target.payOrderTypeTonglian = Utils.findRequiredViewAsType(source, R.id.oe, "field 'payOrderTypeTonglian'", CheckBox.class);
    target.payOrderShopName = Utils.findRequiredViewAsType(source, R.id.oh, "field 'payOrderShopName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayOrderHeaderView target = this.target;
    // A repeated unbind throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, setUpView or the view getters would find null fields.
    target.payOrderTotalFee = null;
    target.payOrderPvFee = null;
    target.payOrderFuyuanFee = null;
    target.payOrderAllFuyuan = null;
    target.payOrderMaxFuyuan = null;
    target.payOrderTypeTonglian = null;
    target.payOrderShopName = null;
  }
}
