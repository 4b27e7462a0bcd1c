/*
 * Turns a dialog's dismiss event into a call to the QR code activity's onDialogDismissed. The
 * listener keeps only that activity reference and passes the dismissed dialog through unchanged.
 */
package com.garnobex.union.features.qrcode;

import android.content.DialogInterface;

final class QRCodeDismissListener implements DialogInterface.OnDismissListener {
  private final QRCodeActivity activity;

  private QRCodeDismissListener(QRCodeActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnDismissListener newInstance(QRCodeActivity activity) {
    return new QRCodeDismissListener(activity);
  }

  @Override public void onDismiss(DialogInterface dialog) {
    activity.onDialogDismissed(dialog);
  }
}
