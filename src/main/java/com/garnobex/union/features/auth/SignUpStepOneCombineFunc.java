package com.garnobex.union.features.auth;

/**
 * Shared stateless two-input function; both values must be Booleans for the SignUpStepOneFragment
 * helper.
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
    return SignUpStepOneFragment.access$2300(
        (Boolean) first, (Boolean) second);
  }
}
