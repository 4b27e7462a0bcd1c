package com.garnobex.union.features.auth;

/**
 * Shared stateless function combining two CharSequence inputs; other types fail the cast.
 */
final class ResetAuthPwdCombineFunc implements rx.functions.Func2 {

  private static final ResetAuthPwdCombineFunc INSTANCE =
      new ResetAuthPwdCombineFunc();

  private ResetAuthPwdCombineFunc() {
  }

  public static rx.functions.Func2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(final Object first,
      final Object second) {
    return ResetAuthPwdActivity.access$2300(
        (CharSequence) first, (CharSequence) second);
  }
}
