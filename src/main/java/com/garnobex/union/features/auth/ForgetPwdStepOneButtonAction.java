package com.garnobex.union.features.auth;

/**
 * Holds one fragment; every emitted value must be a Boolean, which is forwarded to that fragment's
 * static helper.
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
    ForgetPwdStepOneFragment.access$2600(fragment,
        (Boolean) value);
  }
}
