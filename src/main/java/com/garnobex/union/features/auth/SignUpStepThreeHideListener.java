package com.garnobex.union.features.auth;

import com.tapadoo.alerter.OnHideAlertListener;

/**
 * Calls back into the fragment it was created for when the alert hides; that fragment stays
 * referenced while the listener lives.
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
    SignUpStepThreeFragment.access$2000(fragment);
  }
}
