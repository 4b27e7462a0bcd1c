package com.garnobex.union.features.shop;

import com.garnobex.union.model.net.ProductModel;

/**
 * Mirrors a row's quantity change in the full list into the cart: adds, removes at 0, or updates
 * the cart row, then refreshes the totals.
 */
final class ShopDetailItemQuantityListener implements ShopProductRecyclerAdapter.ItemQuantityListener {
  private final ShopDetailActivity activity;

  private ShopDetailItemQuantityListener(ShopDetailActivity activity) {
    this.activity = activity;
  }

  public static ShopProductRecyclerAdapter.ItemQuantityListener create(
      ShopDetailActivity activity) {
    return new ShopDetailItemQuantityListener(activity);
  }

  @Override
  public void onQuantityChange(int quantity, int position) {
    ProductModel.Product product =
        activity.productAdapter.getDataSource().get(position);
    int index = activity.selectedProductAdapter.getDataSource().indexOf(product);
    if (index == -1) {
      activity.selectedProductAdapter.addElement(product);
    } else if (quantity == 0) {
      activity.selectedProductAdapter.removeElement(index);
    } else {
      activity.selectedProductAdapter.updateElement(product, index);
    }
    activity.refreshTotals();
  }
}
