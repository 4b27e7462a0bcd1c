package com.garnobex.union.features.auth;

/**
 * Holds one fragment; each emitted value must be a Boolean, which is passed to that fragment's
 * static helper.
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
    ForgetPwdStepTwoFragment.access$2300(fragment,
        (Boolean) value);
  }
}
