package com.garnobex.union.features.shop;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Finishes the activity on any button press of the error dialog. Unlike ShopDetailDialogCallback,
 * it carries no second dialog.
 */
final class ShopDetailConfirmDialogCallback implements MaterialDialog.SingleButtonCallback {
  private final ShopDetailActivity activity;

  private ShopDetailConfirmDialogCallback(ShopDetailActivity activity) {
    this.activity = activity;
  }

  public static MaterialDialog.SingleButtonCallback create(ShopDetailActivity activity) {
    return new ShopDetailConfirmDialogCallback(activity);
  }

  @Override
  public void onClick(MaterialDialog materialDialog, DialogAction action) {
    activity.finish();
  }
}
