package com.garnobex.union.features.auth;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Holds no state, so one shared instance is reused. Any button press clears the stored auth.
 */
final class SignInDialogCallback implements MaterialDialog.SingleButtonCallback {
  private static final SignInDialogCallback instance = new SignInDialogCallback();

  private SignInDialogCallback() {}

  public static MaterialDialog.SingleButtonCallback getInstance() {
    return instance;
  }

  public void onClick(MaterialDialog dialog, DialogAction which) {
    AuthInfoStore.clear();
  }
}
