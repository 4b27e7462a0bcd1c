package com.garnobex.union.features.auth;

import com.garnobex.lib.alpha.router.Router;
import com.tapadoo.alerter.OnHideAlertListener;

/**
 * Once the alert hides, opens sign-in with the mobile of its ResetAuthPwdActivity and finishes
 * that activity; the activity stays referenced while the listener lives.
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
    Router.with(activity).to(SignInActivity.class).putString("mobile", activity.mobile).launch();
    activity.finish();
  }
}
