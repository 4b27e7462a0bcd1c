package com.garnobex.union.features.auth;

/**
 * Holds one fragment; every emitted value must be a Boolean, which enables or disables that
 * fragment's verify button.
 */
final class ForgetPwdStepOneButtonAction implements rx.functions.Action1 {

  private final ForgetPwdStepOneFragment fragment;

  private ForgetPwdStepOneButtonAction(
      final ForgetPwdStepOneFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(
      final ForgetPwdStepOneFragment fragment) {
    return new ForgetPwdStepOneButtonAction(fragment);
  }

  @Override
  public void call(final Object value) {
    fragment.verifyBtn.setEnabled(
        (Boolean) value);
  }
}
