package com.garnobex.union.features.shop;

/**
 * Passes each emitted value to setTotal. A value that is not a Double throws.
 */
final class ShopDetailTotalAction implements d.d.c_2 {
  private final ShopDetailActivity activity;

  private ShopDetailTotalAction(ShopDetailActivity activity) {
    this.activity = activity;
  }

  public static d.d.c_2 create(ShopDetailActivity activity) {
    return new ShopDetailTotalAction(activity);
  }

  @Override
  public void call(Object total) {
    activity.setTotal((Double) total);
  }
}
