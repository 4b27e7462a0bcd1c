package com.garnobex.union.features.shop;

/**
 * Passes each emitted value to setCount. The value must be an Integer, not a Long.
 */
final class ShopDetailCountAction implements d.d.c_2 {
  private final ShopDetailActivity activity;

  private ShopDetailCountAction(ShopDetailActivity activity) {
    this.activity = activity;
  }

  public static d.d.c_2 create(ShopDetailActivity activity) {
    return new ShopDetailCountAction(activity);
  }

  @Override
  public void call(Object count) {
    activity.setCount((Integer) count);
  }
}
