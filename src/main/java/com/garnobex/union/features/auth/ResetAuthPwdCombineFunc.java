package com.garnobex.union.features.auth;

import com.garnobex.union.util.DensityUtils;

/**
 * Shared stateless function combining two CharSequence inputs into whether both trimmed passwords
 * are valid and equal; other types fail the cast.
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
    final String pwd = ((CharSequence) first).toString().trim();
    final String pwdConfirm = ((CharSequence) second).toString().trim();
    return DensityUtils.isValidPassword(pwd) && DensityUtils.isValidPassword(pwdConfirm)
        && pwd.equals(pwdConfirm);
  }
}
