/*
 * Holds one activity reference and, when the dialog reports a button press, compares the action to
 * decide whether that activity finishes.
 */
package com.garnobex.union.features.shop;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Finishes the activity when the positive button is pressed; other buttons leave it open.
 */
final class ShopBindingDialogCallback implements MaterialDialog.SingleButtonCallback {
  private final ShopBindingActivity activity;

  private ShopBindingDialogCallback(ShopBindingActivity activity) {
    this.activity = activity;
  }

  /**
   * The private constructor makes this factory the only way to build one, and each call returns a
   * new instance.
   */
  public static MaterialDialog.SingleButtonCallback create(ShopBindingActivity activity) {
    return new ShopBindingDialogCallback(activity);
  }

  @Override
  public void onClick(MaterialDialog materialDialog, DialogAction action) {
    if (action == DialogAction.POSITIVE) {
      activity.finish();
    }
  }
}
