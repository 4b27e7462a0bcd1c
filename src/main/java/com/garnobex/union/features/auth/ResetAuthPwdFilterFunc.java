package com.garnobex.union.features.auth;

/**
 * Shared stateless function; the input must be a CharSequence for the ResetAuthPwdActivity helper.
 */
final class ResetAuthPwdFilterFunc implements d.d.p {

  private static final ResetAuthPwdFilterFunc INSTANCE =
      new ResetAuthPwdFilterFunc();

  private ResetAuthPwdFilterFunc() {
  }

  public static d.d.p getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(final Object value) {
    return ResetAuthPwdActivity.access$2400(
        (CharSequence) value);
  }
}
