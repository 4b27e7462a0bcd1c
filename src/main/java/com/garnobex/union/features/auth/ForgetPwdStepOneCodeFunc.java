package com.garnobex.union.features.auth;

/**
 * Shared stateless function; casts the code text to CharSequence for a ForgetPwdStepOneFragment
 * helper.
 */
final class ForgetPwdStepOneCodeFunc implements rx.functions.Func1 {

  private static final ForgetPwdStepOneCodeFunc INSTANCE =
      new ForgetPwdStepOneCodeFunc();

  private ForgetPwdStepOneCodeFunc() {
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(final Object value) {
    return ForgetPwdStepOneFragment.access$2400(
        (CharSequence) value);
  }
}
