package com.garnobex.union.features.auth;

import com.garnobex.lib.alpha.router.Router;
import com.tapadoo.alerter.OnHideAlertListener;

/**
 * When the alert hides, opens sign-in with the fragment's mobile and finishes its host activity;
 * that fragment stays referenced while the listener lives.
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
    Router.with(fragment.getActivity()).to(SignInActivity.class)
        .putString("mobile", fragment.mobile).launch();
    fragment.getActivity().finish();
  }
}
