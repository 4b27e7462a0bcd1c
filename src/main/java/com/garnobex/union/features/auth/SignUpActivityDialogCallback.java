package com.garnobex.union.features.auth;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Forwards a dialog button press, with the dialog and the pressed action, to SignUpActivity's
 * static handler for the activity it was created with.
 */
final class SignUpActivityDialogCallback implements MaterialDialog.SingleButtonCallback {

  private final SignUpActivity activity;

  private SignUpActivityDialogCallback(
      final SignUpActivity activity) {
    this.activity = activity;
  }

  public static MaterialDialog.SingleButtonCallback create(
      final SignUpActivity activity) {
    return new SignUpActivityDialogCallback(activity);
  }

  @Override
  public void onClick(final MaterialDialog dialog, final DialogAction action) {
    SignUpActivity.access$2000(activity, dialog,
        action);
  }
}
