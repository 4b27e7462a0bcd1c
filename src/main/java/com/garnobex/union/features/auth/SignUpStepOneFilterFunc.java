package com.garnobex.union.features.auth;

/**
 * Shared stateless function; the input must be a CharSequence passed to a SignUpStepOneFragment
 * helper.
 */
final class SignUpStepOneFilterFunc implements rx.functions.Func1 {

  private static final SignUpStepOneFilterFunc INSTANCE =
      new SignUpStepOneFilterFunc();

  private SignUpStepOneFilterFunc() {
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(final Object value) {
    return SignUpStepOneFragment.access$2000(
        (CharSequence) value);
  }
}
