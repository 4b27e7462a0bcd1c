package com.garnobex.union.features.auth;

/**
 * Shared stateless function; the input must be a CharSequence for the ResetAuthPwdActivity helper.
 */
final class ResetAuthPwdFilterFunc implements rx.functions.Func1 {

  private static final ResetAuthPwdFilterFunc INSTANCE =
      new ResetAuthPwdFilterFunc();

  private ResetAuthPwdFilterFunc() {
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(final Object value) {
    return ResetAuthPwdActivity.access$2400(
        (CharSequence) value);
  }
}
