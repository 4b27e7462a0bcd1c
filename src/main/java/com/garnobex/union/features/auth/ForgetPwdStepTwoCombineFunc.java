package com.garnobex.union.features.auth;

/**
 * Combines two CharSequence inputs through a ForgetPwdStepTwoFragment helper; any other type fails
 * the cast.
 */
final class ForgetPwdStepTwoCombineFunc implements rx.functions.Func2 {

  private static final ForgetPwdStepTwoCombineFunc INSTANCE =
      new ForgetPwdStepTwoCombineFunc();

  private ForgetPwdStepTwoCombineFunc() {
  }

  public static rx.functions.Func2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(final Object first,
      final Object second) {
    return ForgetPwdStepTwoFragment.access$2000(
        (CharSequence) first, (CharSequence) second);
  }
}
