/*
 * Routes a cancel event to ScannerActivity.onSecondaryDialogCanceled rather than onDialogCanceled.
 * This gives the activity a separate entry point for this dialog's cancel, apart from the one
 * ScannerCancelListener uses.
 */
package com.garnobex.union.features.qrcode;

import android.content.DialogInterface;

final class ScannerSecondaryCancelListener implements DialogInterface.OnCancelListener {
  private final ScannerActivity activity;

  private ScannerSecondaryCancelListener(ScannerActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnCancelListener newInstance(ScannerActivity activity) {
    return new ScannerSecondaryCancelListener(activity);
  }

  @Override public void onCancel(DialogInterface dialog) {
    activity.onSecondaryDialogCanceled(dialog);
  }
}
