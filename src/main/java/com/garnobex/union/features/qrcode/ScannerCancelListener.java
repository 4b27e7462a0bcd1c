/*
 * Relays a dialog's cancel event to ScannerActivity.onDialogCanceled along with the canceled
 * dialog. The single activity reference is fixed when the static factory creates the listener.
 */
package com.garnobex.union.features.qrcode;

import android.content.DialogInterface;

final class ScannerCancelListener implements DialogInterface.OnCancelListener {
  private final ScannerActivity activity;

  private ScannerCancelListener(ScannerActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnCancelListener newInstance(ScannerActivity activity) {
    return new ScannerCancelListener(activity);
  }

  @Override public void onCancel(DialogInterface dialog) {
    activity.onDialogCanceled(dialog);
  }
}
