package com.garnobex.union.features.auth;

/**
 * Shared stateless function; casts its input to CharSequence and maps it to whether its trimmed
 * text has at least 6 characters.
 */
final class SignInPwdMapFunc implements rx.functions.Func1 {

  private static final SignInPwdMapFunc INSTANCE =
      new SignInPwdMapFunc();

  private SignInPwdMapFunc() {
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(final Object value) {
    return ((CharSequence) value).toString().trim().length() >= 6;
  }
}
