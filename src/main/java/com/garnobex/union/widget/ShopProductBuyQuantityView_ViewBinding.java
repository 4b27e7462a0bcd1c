/*
 * Assigns the three stepper views of ShopProductBuyQuantityView by id and clears them on unbind.
 * The view sets its own click listeners, so none are attached or removed here.
 */
package com.garnobex.union.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnobex.union.R;

public class ShopProductBuyQuantityView_ViewBinding implements Unbinder {
  private ShopProductBuyQuantityView target;

  @UiThread
  public ShopProductBuyQuantityView_ViewBinding(ShopProductBuyQuantityView target) {
    // Uses the stepper as its own source, because it inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public ShopProductBuyQuantityView_ViewBinding(ShopProductBuyQuantityView target, View source) {
    this.target = target;

    target.addIv = Utils.findRequiredViewAsType(source, R.id.p9, "field 'addIv'", ImageView.class);
    target.subtractIv = Utils.findRequiredViewAsType(source, R.id.p7, "field 'subtractIv'", ImageView.class);
    target.quantityTv = Utils.findRequiredViewAsType(source, R.id.p8, "field 'quantityTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopProductBuyQuantityView target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addIv = null;
    target.subtractIv = null;
    target.quantityTv = null;
  }
}
