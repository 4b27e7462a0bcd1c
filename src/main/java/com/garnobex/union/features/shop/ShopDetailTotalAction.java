package com.garnobex.union.features.shop;

/**
 * Passes each emitted value to setTotal. A value that is not a Double throws.
 */
final class ShopDetailTotalAction implements rx.functions.Action1 {
  private final ShopDetailActivity activity;

  private ShopDetailTotalAction(ShopDetailActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(ShopDetailActivity activity) {
    return new ShopDetailTotalAction(activity);
  }

  @Override
  public void call(Object total) {
    activity.setTotal((Double) total);
  }
}
