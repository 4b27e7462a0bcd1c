package com.garnobex.union.features.auth;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * On the positive button, finishes the SignUpActivity it was created with from the first step, or
 * from a later step returns it to the first step and drops the entered code.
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
    if (action == DialogAction.POSITIVE) {
      if (activity.stepperLayout.getCurrentStepPosition() == 0) {
        activity.finish();
      } else {
        activity.stepperLayout.setCurrentStepPosition(0);
        activity.setCode(null);
      }
    }
  }
}
