package com.garnobex.union.features.auth;

/**
 * Shared stateless function; the input must be a CharSequence, mapped to whether its trimmed text
 * has at least 6 characters.
 */
final class SignInPwdFilterFunc implements rx.functions.Func1 {

  private static final SignInPwdFilterFunc INSTANCE =
      new SignInPwdFilterFunc();

  private SignInPwdFilterFunc() {
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(final Object value) {
    return ((CharSequence) value).toString().trim().length() >= 6;
  }
}
