package com.garnobex.union.features.auth;

/**
 * Shared stateless function; casts its input to CharSequence for a SignInWithPwdFragment helper.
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
    return SignInWithPwdFragment.access$2300(
        (CharSequence) value);
  }
}
