package com.garnobex.union.features.shop;

import com.garnobex.lib.alpha.util.NumberUtils;
import com.garnobex.union.util.DensityUtils;

import java.util.Locale;

/**
 * Writes each emitted points total into the cart sheet's earn text while that sheet is open. A
 * value that is not a Double throws.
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
    if (activity.earnText != null) {
      activity.earnText.setText(String.format(Locale.CHINA, "可获得福分:%s",
          DensityUtils.format(NumberUtils.round(String.valueOf((Double) total), 2))));
    }
  }
}
