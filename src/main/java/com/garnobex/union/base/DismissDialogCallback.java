package com.garnobex.union.base;

import com.afollestad.materialdialogs.MaterialDialog;

import d.d.b_2;

/**
 * Closes the progress dialog opened by ActivityRequestDelegate.bindRequestWithDialog.
 */
final class DismissDialogCallback implements b_2 {

  private final MaterialDialog dialog;

  private DismissDialogCallback(MaterialDialog dialog) {
    this.dialog = dialog;
  }

  public static b_2 create(MaterialDialog dialog) {
    return new DismissDialogCallback(dialog);
  }

  @Override public void ʻ() {
    dialog.dismiss();
  }
}
