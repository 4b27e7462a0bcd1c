package com.garnobex.union.features.shop;

import android.content.DialogInterface;

/**
 * Sends every dismissal to the activity's onDismiss along with the dismissed dialog, so the
 * handler can tell which one closed.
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
    activity.onDismiss(dialogInterface);
  }
}
