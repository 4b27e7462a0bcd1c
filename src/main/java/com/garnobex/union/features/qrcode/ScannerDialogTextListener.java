/*
 * Works like the plain scanner button callback but is also bound to a string captured at creation.
 * Each button press calls ScannerActivity.onTextDialogAction with that string, the dialog and the
 * pressed action.
 */
package com.garnobex.union.features.qrcode;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class ScannerDialogTextListener implements MaterialDialog.SingleButtonCallback {
  private final ScannerActivity activity;
  /**
   * Fixed for each instance, so a dialog tied to a different string needs its own listener from
   * newInstance.
   */
  private final String text;

  private ScannerDialogTextListener(ScannerActivity activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  public static MaterialDialog.SingleButtonCallback newInstance(ScannerActivity activity, String text) {
    return new ScannerDialogTextListener(activity, text);
  }

  @Override public void onClick(MaterialDialog dialog, DialogAction action) {
    activity.onTextDialogAction(text, dialog, action);
  }
}
