package com.garnobex.union.features.auth;

/**
 * Holds one fragment; each emitted value must be a Boolean, which enables or disables that
 * fragment's get-code button.
 */
final class ForgetPwdStepOneEnableAction implements rx.functions.Action1 {

  private final ForgetPwdStepOneFragment fragment;

  private ForgetPwdStepOneEnableAction(
      final ForgetPwdStepOneFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(
      final ForgetPwdStepOneFragment fragment) {
    return new ForgetPwdStepOneEnableAction(fragment);
  }

  @Override
  public void call(final Object value) {
    fragment.getCodeBtn.setEnabled(
        (Boolean) value);
  }
}
