package com.garnobex.union.features.shop;

/**
 * Passes each emitted value to setAmount. The value must be a Double or the cast throws.
 */
final class ShopDetailAmountAction implements rx.functions.Action1 {
  private final ShopDetailActivity activity;

  private ShopDetailAmountAction(ShopDetailActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(ShopDetailActivity activity) {
    return new ShopDetailAmountAction(activity);
  }

  @Override
  public void call(Object amount) {
    activity.setAmount((Double) amount);
  }
}
