package com.garnobex.union.features.auth;

import com.tapadoo.alerter.OnHideAlertListener;

/**
 * Calls back into the fragment it was created for when the alert hides; that fragment stays
 * referenced while the listener lives.
 */
final class ForgetPwdStepTwoHideListener implements OnHideAlertListener {

  private final ForgetPwdStepTwoFragment fragment;

  private ForgetPwdStepTwoHideListener(
      final ForgetPwdStepTwoFragment fragment) {
    this.fragment = fragment;
  }

  public static OnHideAlertListener create(
      final ForgetPwdStepTwoFragment fragment) {
    return new ForgetPwdStepTwoHideListener(fragment);
  }

  @Override
  public void onHide() {
    ForgetPwdStepTwoFragment.access$2400(fragment);
  }
}
