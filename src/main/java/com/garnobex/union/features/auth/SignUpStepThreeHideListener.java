package com.garnobex.union.features.auth;

import com.garnobex.lib.alpha.router.Router;
import com.tapadoo.alerter.OnHideAlertListener;

/**
 * When the alert hides, opens sign-in with the sign-up mobile and finishes the fragment's
 * SignUpActivity; that fragment stays referenced while the listener lives.
 */
final class SignUpStepThreeHideListener implements OnHideAlertListener {

  private final SignUpStepThreeFragment fragment;

  private SignUpStepThreeHideListener(
      final SignUpStepThreeFragment fragment) {
    this.fragment = fragment;
  }

  public static OnHideAlertListener create(
      final SignUpStepThreeFragment fragment) {
    return new SignUpStepThreeHideListener(fragment);
  }

  @Override
  public void onHide() {
    Router.with(fragment.getActivity()).putString("mobile", fragment.activity.getMobile())
        .to(SignInActivity.class).launch();
    fragment.activity.finish();
  }
}
