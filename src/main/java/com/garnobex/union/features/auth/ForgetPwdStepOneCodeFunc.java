package com.garnobex.union.features.auth;

/**
 * Shared stateless function; the code text must be a CharSequence, and counts as complete at 6
 * or more characters.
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
    return ((CharSequence) value).length() >= 6;
  }
}
