/*
 * Turns a MaterialDialog button press into a call to ScannerActivity.onDialogAction with the same
 * dialog and action. The activity therefore receives which of the dialog's buttons was pressed.
 * The target activity is fixed when the factory creates the callback.
 */
package com.garnobex.union.features.qrcode;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class ScannerDialogButtonListener implements MaterialDialog.SingleButtonCallback {
  private final ScannerActivity activity;

  private ScannerDialogButtonListener(ScannerActivity activity) {
    this.activity = activity;
  }

  public static MaterialDialog.SingleButtonCallback newInstance(ScannerActivity activity) {
    return new ScannerDialogButtonListener(activity);
  }

  @Override public void onClick(MaterialDialog dialog, DialogAction action) {
    activity.onDialogAction(dialog, action);
  }
}
