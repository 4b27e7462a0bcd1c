package com.garnobex.union.base;

import com.afollestad.materialdialogs.MaterialDialog;

import d.d.b_2;

/**
 * Closes the progress dialog opened by FragmentRequestDelegate.bindRequestWithDialog.
 */
final class DismissDialogAction implements b_2 {

  private final MaterialDialog dialog;

  private DismissDialogAction(MaterialDialog dialog) {
    this.dialog = dialog;
  }

  public static b_2 create(MaterialDialog dialog) {
    return new DismissDialogAction(dialog);
  }

  @Override public void ʻ() {
    dialog.dismiss();
  }
}
