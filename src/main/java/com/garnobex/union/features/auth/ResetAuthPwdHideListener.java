package com.garnobex.union.features.auth;

import com.tapadoo.alerter.OnHideAlertListener;

/**
 * Calls back into its ResetAuthPwdActivity once the alert hides; the activity stays referenced
 * while the listener lives.
 */
final class ResetAuthPwdHideListener implements OnHideAlertListener {

  private final ResetAuthPwdActivity activity;

  private ResetAuthPwdHideListener(
      final ResetAuthPwdActivity activity) {
    this.activity = activity;
  }

  public static OnHideAlertListener create(
      final ResetAuthPwdActivity activity) {
    return new ResetAuthPwdHideListener(activity);
  }

  @Override
  public void onHide() {
    ResetAuthPwdActivity.access$2000(activity);
  }
}
