package com.garnobex.union.features.auth;

/**
 * Shared stateless two-input function; both values must be Booleans, or the cast throws. True
 * only when both are.
 */
final class ResetAuthPwdBoolCombineFunc implements rx.functions.Func2 {

  private static final ResetAuthPwdBoolCombineFunc INSTANCE =
      new ResetAuthPwdBoolCombineFunc();

  private ResetAuthPwdBoolCombineFunc() {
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
