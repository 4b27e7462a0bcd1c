package com.garnobex.union.features.auth;

/**
 * Holds one fragment; each emitted value must be a Boolean, which enables or disables that
 * fragment's confirm button.
 */
final class ForgetPwdStepTwoEnableAction implements rx.functions.Action1 {

  private final ForgetPwdStepTwoFragment fragment;

  private ForgetPwdStepTwoEnableAction(
      final ForgetPwdStepTwoFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(
      final ForgetPwdStepTwoFragment fragment) {
    return new ForgetPwdStepTwoEnableAction(fragment);
  }

  @Override
  public void call(final Object value) {
    fragment.confirm.setEnabled(
        (Boolean) value);
  }
}
