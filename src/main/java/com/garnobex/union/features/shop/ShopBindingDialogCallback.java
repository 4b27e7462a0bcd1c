package com.garnobex.union.features.shop;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Sends every button press to the activity's onDialogAction with the dialog and the pressed
 * action, so the handler tells the buttons apart.
 */
final class ShopBindingDialogCallback implements MaterialDialog.SingleButtonCallback {
  private final ShopBindingActivity activity;

  private ShopBindingDialogCallback(ShopBindingActivity activity) {
    this.activity = activity;
  }

  public static MaterialDialog.SingleButtonCallback create(ShopBindingActivity activity) {
    return new ShopBindingDialogCallback(activity);
  }

  @Override
  public void onClick(MaterialDialog materialDialog, DialogAction action) {
    activity.onDialogAction(materialDialog, action);
  }
}
