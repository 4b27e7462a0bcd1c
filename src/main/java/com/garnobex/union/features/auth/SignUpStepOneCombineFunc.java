package com.garnobex.union.features.auth;

/**
 * Shared stateless two-input function; both values must be Booleans, and the result is true only
 * when both are.
 */
final class SignUpStepOneCombineFunc implements rx.functions.Func2 {

  private static final SignUpStepOneCombineFunc INSTANCE =
      new SignUpStepOneCombineFunc();

  private SignUpStepOneCombineFunc() {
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
