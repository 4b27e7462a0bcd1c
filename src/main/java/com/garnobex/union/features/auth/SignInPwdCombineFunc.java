package com.garnobex.union.features.auth;

/**
 * Shared stateless two-input function; both values must be Booleans, or the cast fails. True
 * only when both are.
 */
final class SignInPwdCombineFunc implements rx.functions.Func2 {

  private static final SignInPwdCombineFunc INSTANCE =
      new SignInPwdCombineFunc();

  private SignInPwdCombineFunc() {
  }

  public static rx.functions.Func2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(final Object first,
      final Object second) {
    return (Boolean) first && (Boolean) second;
  }
}
