/*
 * Does the same dismissal as DismissDialogAction; ActivityRequestDelegate uses it to close its
 * progress dialog when the request subscription is released.
 */
package com.garnobex.union.base;

import com.afollestad.materialdialogs.MaterialDialog;

import rx.functions.Action0;

final class DismissDialogCallback implements Action0 {

  private final MaterialDialog dialog;

  private DismissDialogCallback(MaterialDialog dialog) {
    this.dialog = dialog;
  }

  public static Action0 create(MaterialDialog dialog) {
    return new DismissDialogCallback(dialog);
  }

  @Override public void call() {
    dialog.dismiss();
  }
}
