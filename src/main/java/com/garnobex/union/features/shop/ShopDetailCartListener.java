package com.garnobex.union.features.shop;

import com.garnobex.union.model.net.ProductModel;

/**
 * Same shape as ShopDetailItemQuantityListener, but this one pushes a cart change back to the full
 * list, so the two must not be swapped when wiring.
 */
final class ShopDetailCartListener implements ShopProductRecyclerAdapter.ItemQuantityListener {
  private final ShopDetailActivity activity;

  private ShopDetailCartListener(ShopDetailActivity activity) {
    this.activity = activity;
  }

  public static ShopProductRecyclerAdapter.ItemQuantityListener create(
      ShopDetailActivity activity) {
    return new ShopDetailCartListener(activity);
  }

  @Override
  public void onQuantityChange(int quantity, int position) {
    ProductModel.Product product =
        activity.selectedProductAdapter.getDataSource().get(position);
    int index = activity.productAdapter.getDataSource().indexOf(product);
    activity.productAdapter.updateElement(product, index);
    if (quantity == 0) {
      activity.selectedProductAdapter.removeElement(position);
    }
    activity.refreshTotals();
  }
}
