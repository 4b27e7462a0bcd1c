package com.garnobex.union.features.shop;

import com.garnobex.lib.alpha.util.NumberUtils;
import com.garnobex.union.util.DensityUtils;

import java.util.Locale;

/**
 * Writes each emitted points value into the cart sheet's earn text while that sheet is open. The
 * value must be a Double or the cast throws.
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
    if (activity.earnText != null) {
      activity.earnText.setText(String.format(Locale.CHINA, "可获得福分:%s",
          DensityUtils.format(NumberUtils.round(String.valueOf((Double) amount), 2))));
    }
  }
}
