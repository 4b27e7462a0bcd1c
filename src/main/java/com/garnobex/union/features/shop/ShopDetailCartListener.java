package com.garnobex.union.features.shop;

/**
 * Same shape as ShopDetailItemQuantityListener, but this one goes to onCartQuantityChange, so the
 * two must not be swapped when wiring.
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
    activity.onCartQuantityChange(quantity, position);
  }
}
