package com.garnobex.union.features.shop;

import android.content.DialogInterface;

/**
 * Drops the activity's earn text on every dismissal, so the totals are no longer written to the
 * closed cart sheet.
 */
final class ShopDetailDismissListener implements DialogInterface.OnDismissListener {
  private final ShopDetailActivity activity;

  private ShopDetailDismissListener(ShopDetailActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnDismissListener create(ShopDetailActivity activity) {
    return new ShopDetailDismissListener(activity);
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    activity.earnText = null;
  }
}
