package com.garnobex.union.features.shop;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Keeps the dialog given at creation and hands it, together with the clicked MaterialDialog and
 * the action, to onShopDialogAction.
 */
final class ShopDetailDialogCallback implements MaterialDialog.SingleButtonCallback {
  private final ShopDetailActivity activity;

  private final android.support.design.widget.BottomSheetDialog dialog;

  private ShopDetailDialogCallback(ShopDetailActivity activity,
      android.support.design.widget.BottomSheetDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  public static MaterialDialog.SingleButtonCallback create(ShopDetailActivity activity,
      android.support.design.widget.BottomSheetDialog dialog) {
    return new ShopDetailDialogCallback(activity, dialog);
  }

  @Override
  public void onClick(MaterialDialog materialDialog, DialogAction action) {
    activity.onShopDialogAction(dialog, materialDialog, action);
  }
}
