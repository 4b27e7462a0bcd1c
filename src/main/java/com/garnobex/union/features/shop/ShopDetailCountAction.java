package com.garnobex.union.features.shop;

/**
 * Shows each emitted count and enables pay only while it is positive. The value must be an
 * Integer, not a Long.
 */
final class ShopDetailCountAction implements rx.functions.Action1 {
  private final ShopDetailActivity activity;

  private ShopDetailCountAction(ShopDetailActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(ShopDetailActivity activity) {
    return new ShopDetailCountAction(activity);
  }

  @Override
  public void call(Object count) {
    activity.quantityTotalText.setText(String.valueOf((Integer) count));
    activity.shopPayBtn.setEnabled((Integer) count > 0);
  }
}
