/*
 * Looks up the four views of a product row and stores them into the holder's fields; unbind clears
 * them again. The constructor throws if any id is missing or has the wrong view type, and the
 * message names the quoted field.
 */
package com.garnobex.union.features.shop;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garnobex.union.R;
import com.garnobex.union.widget.ShopProductBuyQuantityView;

public class ShopProductRecyclerAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private ShopProductRecyclerAdapter.ProductViewHolder target;

  @UiThread
  public ShopProductRecyclerAdapter$ProductViewHolder_ViewBinding(ShopProductRecyclerAdapter.ProductViewHolder target,
      View source) {
    this.target = target;

    target.shopProductName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.p_, "field 'shopProductName'", TextView.class);
    target.shopProductPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pc, "field 'shopProductPrice'", TextView.class);
    target.shopProductPv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pb, "field 'shopProductPv'", TextView.class);
    target.shopProductQuantity = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pa, "field 'shopProductQuantity'", ShopProductBuyQuantityView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopProductRecyclerAdapter.ProductViewHolder target = this.target;
    // A second unbind throws rather than passing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding stops referencing the holder even
    // though the fields are then nulled through the local copy.
    this.target = null;

    target.shopProductName = null;
    target.shopProductPrice = null;
    target.shopProductPv = null;
    target.shopProductQuantity = null;
  }
}
