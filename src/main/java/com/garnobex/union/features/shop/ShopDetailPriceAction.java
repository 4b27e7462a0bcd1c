package com.garnobex.union.features.shop;

/**
 * Passes each emitted value to setPrice. The value must be a Double or the cast throws.
 */
final class ShopDetailPriceAction implements rx.functions.Action1 {
  private final ShopDetailActivity activity;

  private ShopDetailPriceAction(ShopDetailActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(ShopDetailActivity activity) {
    return new ShopDetailPriceAction(activity);
  }

  @Override
  public void call(Object price) {
    activity.setPrice((Double) price);
  }
}
