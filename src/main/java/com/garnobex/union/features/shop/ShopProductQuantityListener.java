/*
 * Links a row's quantity widget to the adapter. Each instance is bound to the position and item
 * captured when the row was bound. It writes a copy of that item with the new num back into the
 * adapter, then forwards the change to the adapter's listener.
 */
package com.garnobex.union.features.shop;

import com.garnobex.union.model.net.ProductModel;
import com.garnobex.union.widget.ShopProductBuyQuantityView;

final class ShopProductQuantityListener implements ShopProductBuyQuantityView.QuantityChangeListener {
  private final ShopProductRecyclerAdapter adapter;

  private final int position;

  private final ProductModel.Product item;

  private ShopProductQuantityListener(ShopProductRecyclerAdapter adapter, int position,
      ProductModel.Product item) {
    this.adapter = adapter;
    this.position = position;
    this.item = item;
  }

  public static ShopProductBuyQuantityView.QuantityChangeListener create(
      ShopProductRecyclerAdapter adapter, int position, ProductModel.Product item) {
    return new ShopProductQuantityListener(adapter, position, item);
  }

  @Override
  public void onQuantityChanged(int quantity) {
    timber.log.Timber.d("onQuantityChange quantity: %d , position: %d ", quantity, position);
    // The item is rebuilt rather than changed in place, so each change starts from the item
    // captured at bind time.
    adapter.updateElement(ProductModel.Product.newBuilder(item).num(quantity).build(), position);
    // The listener is optional; without one, only the adapter row is updated.
    if (adapter.quantityListener != null) {
      adapter.quantityListener.onQuantityChange(quantity, position);
    }
  }
}
