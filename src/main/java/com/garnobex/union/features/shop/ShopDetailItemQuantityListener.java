package com.garnobex.union.features.shop;

/**
 * Forwards a row's quantity change to onItemQuantityChange, with the quantity first and the
 * position second.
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
    activity.onItemQuantityChange(quantity, position);
  }
}
