package com.garnobex.union.features.auth;

/**
 * Shared stateless two-input function; both values must be Booleans, and the result is true
 * only when both are.
 */
final class ForgetPwdStepOneCombineFunc implements rx.functions.Func2 {

  private static final ForgetPwdStepOneCombineFunc INSTANCE =
      new ForgetPwdStepOneCombineFunc();

  private ForgetPwdStepOneCombineFunc() {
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
