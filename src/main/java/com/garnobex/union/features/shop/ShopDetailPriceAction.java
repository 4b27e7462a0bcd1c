package com.garnobex.union.features.shop;

import com.garnobex.lib.alpha.util.NumberUtils;
import com.garnobex.union.util.DensityUtils;

/**
 * Shows each emitted price total on the activity's total button. The value must be a Double or
 * the cast throws.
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
    activity.priceTotalBtn.setText(
        DensityUtils.format(NumberUtils.round(String.valueOf((Double) price), 2)));
  }
}
