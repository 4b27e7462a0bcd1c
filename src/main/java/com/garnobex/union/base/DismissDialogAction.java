/*
 * Action0 that dismisses the dialog it was created with; FragmentRequestDelegate runs it on
 * unsubscribe to close its progress dialog.
 */
package com.garnobex.union.base;

import com.afollestad.materialdialogs.MaterialDialog;

import rx.functions.Action0;

final class DismissDialogAction implements Action0 {

  private final MaterialDialog dialog;

  private DismissDialogAction(MaterialDialog dialog) {
    this.dialog = dialog;
  }

  public static Action0 create(MaterialDialog dialog) {
    return new DismissDialogAction(dialog);
  }

  @Override public void call() {
    dialog.dismiss();
  }
}
